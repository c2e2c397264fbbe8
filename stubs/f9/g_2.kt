// Stand-in for coil's maximum bitmap size (a Size in pixels) under the decompiled name f9.g_2.
package f9

class g_2(@JvmField val width: Int, @JvmField val height: Int)
