// Stand-in for Compose foundation's drag gesture node under its R8 name x.p0_2, with the members
// MixedActionHandler kind 16 (the drag's per-change step) reads: V the drag offset so far (a packed
// Offset), S the channel the drag events go to (a real SendChannel; null while none is attached).
package x

open class p0_2 {
    @JvmField var V: Long = 0L
    @JvmField var S: kotlinx.coroutines.channels.SendChannel<Any?>? = null
}
