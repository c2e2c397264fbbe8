// Stand-in for coil's weak memory cache under the decompiled name y9.m_2 (built with its initial
// capacity and a flag byte; the strong cache evicts into it). Nothing is cached weakly here.
package y9

class m_2(@JvmField val capacity: Int, @JvmField val flags: Byte)
