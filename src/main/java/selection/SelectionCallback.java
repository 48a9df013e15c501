package selection;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * MaterialSpinner's item listener in the (position, item) form the app's listeners implement.
 */
public interface SelectionCallback extends MaterialSpinner.OnItemSelectedListener<Object> {
    void accept(int position, Object item);

    @Override
    default void onItemSelected(final MaterialSpinner view, final int position, final long id, final Object item) {
        accept(position, item);
    }
}
