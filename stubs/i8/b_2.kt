// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester helpers (e is bringIntoView); nothing to bring here.
package i8

import kotlin.coroutines.Continuation

object b_2 {
    /**
     * Returns at once without scrolling, unlike bringIntoView, which asks parents to scroll.
     */
    @JvmStatic
    fun e(target: Any?, rect: Any?, continuation: Continuation<Any?>): Any? = Unit
}
