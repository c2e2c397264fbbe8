// Stand-in for kotlinx.serialization's PolymorphicSerializer under the decompiled name
// app.dispatch.e_2 (R8 placed it in this package): a the base class (its descriptor is built by
// MultiTaskLambda kind 0 with ih.b_2 kind 11).
package app.dispatch

import kotlin.reflect.KClass

class e_2(@JvmField val a: KClass<*>)
