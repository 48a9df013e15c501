// Stand-in for androidx.compose.runtime.MutableState; hands on to it.
package state

import androidx.compose.runtime.MutableState

class MutableValue(private val state: MutableState<Any?>) {
    fun getValue(): Any? = state.value
}
