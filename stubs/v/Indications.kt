// Stand-ins for Compose foundation's indication values under the decompiled names v.j (an
// indication's four colors or alphas a, b, c, d) and v.i_2 (the node-side copy built from them).
package v

open class j(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class i_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
