// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf); hands on to it.
package state

import androidx.compose.runtime.mutableStateOf

object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableValue = MutableValue(mutableStateOf<Any?>(value))
}
