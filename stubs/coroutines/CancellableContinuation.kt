// Stand-in for kotlinx.coroutines.CancellableContinuation.
package coroutines

typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
