// Stand-in for kotlinx.serialization's ContextDescriptor under the decompiled name pl.b_2: the
// original descriptor (b) with the class it was captured for (a); every member hands on to b.
package pl

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class b_2(@JvmField val b: SerialDescriptor, @JvmField val a: KClass<*>) : SerialDescriptor {
    override val serialName: String get() = "${b.serialName}<${a.simpleName}>"
    override val kind: SerialKind get() = b.kind
    override val elementsCount: Int get() = b.elementsCount
    override val isNullable: Boolean get() = b.isNullable
    override val annotations: List<Annotation> get() = b.annotations

    override fun getElementName(index: Int): String = b.getElementName(index)
    override fun getElementIndex(name: String): Int = b.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = b.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = b.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = b.isElementOptional(index)
}

/**
 * Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor as MultiTaskLambda kind 7
 * reads it (decompiled pl.h_2): k the number of elements whose names are required.
 */
open class h_2(@JvmField val k: Int)
