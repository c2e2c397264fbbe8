// Stand-in for kotlinx.serialization json's private defer(deferred) descriptor under the decompiled
// name sl.o_2 (JsonElementSerializer's element descriptors): a SerialDescriptor that builds the
// wrapped one on first use and hands every member on to it.
package sl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class o_2(deferred: () -> SerialDescriptor) : SerialDescriptor {
    private val original: SerialDescriptor by lazy(deferred)

    /** The form JsonElementSerializer's Java builds over a ProviderFactory kind (a () -> Any? giving the descriptor). */
    @Suppress("UNCHECKED_CAST")
    constructor(deferred: ads.rewarded.ProviderFactory) : this(deferred as () -> SerialDescriptor)

    override val serialName: String get() = original.serialName
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
