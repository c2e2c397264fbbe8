// Stand-in for kotlinx.serialization's TripleSerializer under the decompiled name rl.o1_2: a, b, c
// the element serializers its descriptor is built from (first, second, third).
package rl

import kotlinx.serialization.KSerializer

class o1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
