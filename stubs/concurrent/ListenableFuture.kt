// Stand-in for com.google.common.util.concurrent.ListenableFuture.
package concurrent

typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
