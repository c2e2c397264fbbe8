package app.core

import app.support.ChannelReads
import java.io.Serializable
import java.util.Collections

/** Reads the whole content channel of [clientChannel] and decodes the result. */
suspend fun readChannelBody(clientChannel: yi.b_2): Serializable {
    // The whole channel is read before decoding, so decode always sees the complete packet.
    val packet = ChannelReads.readAll(clientChannel.c())
    return PacketDecoding.decode(packet)
}

/**
 * Loads the set from android.text.EmojiConsistency through reflection. An empty set is
 * returned when the class or method cannot be used, when it yields null, or when the set
 * holds anything other than int arrays.
 */
object EmojiConsistencyLoader {
    fun loadEmojiConsistencySet(): Set<*> {
        return try {
            val clazz = Class.forName("android.text.EmojiConsistency")
            val method = clazz.getMethod("getEmojiConsistencySet")
            val result = method.invoke(null)

            // Only a set made entirely of int arrays is accepted.
            if (result == null) {
                Collections.emptySet<Any>()
            } else {
                // A non-Set result throws ClassCastException here, which the catch turns into an
                // empty set.
                val set = result as Set<*>
                // all() is true on an empty set, so an empty result is returned as is.
                val allValid = set.all { it is IntArray }
                if (allValid) set else Collections.emptySet<Any>()
            }
        } catch (e: Throwable) {
            // Throwable also covers ClassNotFoundException and NoSuchMethodException where the
            // class or method is absent.
            Collections.emptySet<Any>()
        }
    }
}
