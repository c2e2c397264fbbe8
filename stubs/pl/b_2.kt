// Stand-in for the obfuscated name pl.b_2 under which MultiTaskLambda kind 0 (a copy of
// PolymorphicSerializer's descriptor block) wraps a descriptor with the class it was captured for:
// R8's pl.b_2 is the library's private ContextDescriptor, which only the library's (internal)
// withContext builds, so pl.b_2 here is a function handing on to it; the value is a SerialDescriptor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

fun b_2(descriptor: SerialDescriptor, context: KClass<*>): SerialDescriptor = descriptor.withContext(context)

/**
 * Stand-in for kotlinx.serialization's SerialDescriptorImpl as MultiTaskLambda kind 7 (a copy of
 * its private hash block, which no caller builds) reads it (decompiled pl.h_2): k its type
 * parameters' count. The real class keeps typeParametersDescriptors private.
 */
open class h_2(@JvmField val k: Int)
