// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (H is handleException).
package ba;

import g9.h_2;

public interface u_2 {
    void H(h_2 context, Throwable throwable) throws Exception;
}
