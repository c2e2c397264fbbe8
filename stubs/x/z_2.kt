// Stand-in for Compose foundation's DragEvent.DragDelta under its R8 name x.z_2: `a` the delta (a
// packed Offset), as MixedActionHandler kind 16 sends it.
package x

class z_2(@JvmField val a: Long)
