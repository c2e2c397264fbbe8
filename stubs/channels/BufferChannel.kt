// The name EditorTaskLambda variant 6 gives the drag node's event channel: a kotlinx Channel.
package channels

typealias BufferChannel = kotlinx.coroutines.channels.Channel<Any?>
