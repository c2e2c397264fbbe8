// Stand-in for the obfuscated name el.y_2 under which the decompiled Java calls
// kotlinx.coroutines.channels.SendChannel.trySend (R8 member name n, MixedActionHandler kind 16:
// the drag node's event channel); the type itself is SendChannel. Java can't call trySend (its
// ChannelResult return is an inline class, so the JVM name is mangled): n hands on to it.
package el

import kotlinx.coroutines.channels.SendChannel

object y_2 {
    @JvmStatic
    fun n(channel: SendChannel<Any?>, element: Any?): Any? = channel.trySend(element)
}
