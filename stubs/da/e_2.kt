// Stand-in for kotlinx.coroutines.channels.Channel.
package da

typealias e_2 = kotlinx.coroutines.channels.Channel<Any?>
