// Stand-in for androidx.savedstate.Recreator / SavedStateHandleAttacher (a lifecycle observer chosen by kind).
package savedstate

import androidx.lifecycle.t_2

class SavedStateObserver(val kind: Int, val owner: t_2)
