// Stand-in for coil's RealMemoryCache under the decompiled name z8.c_2: the strong cache and the
// weak cache it evicts into.
package z8

class c_2(@JvmField val strong: Any?, @JvmField val weak: Any?)
