// Stand-in for androidx.compose.runtime.collection.MutableVector (its content array).
package vectors

class ObjectVector(@JvmField val content: Array<Any?>)
