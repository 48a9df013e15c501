// Stand-in for androidx.savedstate.Recreator / SavedStateHandleAttacher (a lifecycle observer chosen by kind).
package savedstate

import androidx.lifecycle.t_2

class SavedStateObserver(kind: Int, owner: t_2)
