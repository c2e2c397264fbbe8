// Stand-in for kotlinx.coroutines' Channel under the decompiled name el.i_2 (the channel of drag
// events a drag node holds, as EditorTasks' channel step casts it); the same type as BufferChannel.
package el

typealias i_2 = kotlinx.coroutines.channels.Channel<Any?>
