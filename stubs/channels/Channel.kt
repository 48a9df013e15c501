// Stand-in for kotlinx.coroutines.channels.Channel.
package channels

typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
