// Stand-in for the library class androidx.collection.ArrayMap.
package u;

import androidx.collection.ArrayMap;

public class f_2 extends ArrayMap<Object, Object> {
    public f_2(int capacity) {
        super(capacity);
    }
}
