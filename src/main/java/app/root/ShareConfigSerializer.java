/*
 * Encodes ShareConfig as a structure of two elements, isRoot at index 0 and work at index 1, and
 * decodes it back through ShareConfig's mask constructor. The descriptor built in the static block
 * marks isRoot optional and work required. Both directions pass that descriptor to every element
 * call.
 */
package app.root;

import app.project.Work;
import app.project.WorkSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class ShareConfigSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final ShareConfigSerializer INSTANCE = new ShareConfigSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ShareConfig value = (ShareConfig) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        boolean isRoot = value.isRoot;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ShareConfigSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ShareConfigCompanion companion = ShareConfig.Companion;
        // isRoot is left out when it is false unless the encoder asks for defaults, because false
        // is what ConfigBase assumes when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || isRoot) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, isRoot);
        }
        compositeEncoder.encodeSerializableElement(descriptor, 1, WorkSerializer.INSTANCE, value.work);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, WorkSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ShareConfigSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Work work = null;
        boolean decoding = true;
        int seenMask = 0;
        boolean isRoot = false;
        // Elements may arrive in any order. The loop ends when decodeElementIndex returns -1, the
        // decoder's done marker.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                isRoot = compositeDecoder.decodeBooleanElement(descriptor, 0);
                // seenMask records which elements were present: bit 1 for isRoot and bit 2 for
                // work. For example, input with only work gives mask 2, so ConfigBase sets isRoot
                // to false. Input with only isRoot gives mask 1, which the ShareConfig constructor
                // does not accept.
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The earlier decoded work, or null, is passed as the previous value when the
                // element repeats.
                work = (Work) compositeDecoder.decodeSerializableElement(descriptor, 1, WorkSerializer.INSTANCE, work);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ShareConfig(seenMask, isRoot, work);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.root.RootComponent.Config.Share", INSTANCE, 2);
        pluginDescriptor.addElement("isRoot", true);
        pluginDescriptor.addElement("work", false);
        descriptor = pluginDescriptor;
    }
}
