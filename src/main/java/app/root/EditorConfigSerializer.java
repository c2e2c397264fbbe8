/*
 * Reads and writes EditorConfig as a two-element structure. The isRoot element, at index 0, is
 * optional, and the project element, at index 1, is required and delegated to ProjectSerializer.
 * Decoding collects the elements in any order into a bit mask and hands it to EditorConfig's
 * serializer constructor, which rejects input that has no project.
 */
package app.root;

import app.project.Project;
import app.project.ProjectSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class EditorConfigSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final EditorConfigSerializer INSTANCE = new EditorConfigSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The serial name and the element order fix the wire format, so the indices 0 and 1 used
        // in serialize and deserialize must stay in step with it.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedSerializer = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.root.RootComponent.Config.Editor", INSTANCE, 2);
        generatedSerializer.addElement("isRoot", true);
        generatedSerializer.addElement("project", false);
        descriptor = generatedSerializer;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        EditorConfig self = (EditorConfig) value;
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        EditorConfigCompanion editorConfigCompanion = EditorConfig.Companion;
        // The default isRoot value is only written when the encoder asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || self.isRoot) {
            beginStructure.encodeBooleanElement(serialDesc, 0, self.isRoot);
        }
        beginStructure.encodeSerializableElement(serialDesc, 1, ProjectSerializer.INSTANCE, self.project);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order of this array follows the element indices: Boolean for isRoot, then Project.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, ProjectSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        boolean z3 = true;
        boolean z4 = false;
        int i2 = 0;
        Project project2 = null;
        while (z3) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            // An index of -1 ends the loop; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                z3 = false;
            } else if (index == 0) {
                z4 = beginStructure.decodeBooleanElement(serialDesc, 0);
                i2 |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // If project appears twice, the earlier value is passed in as the old value and
                // the later read wins; bit 2 stays set.
                project2 = (Project) beginStructure.decodeSerializableElement(serialDesc, 1, ProjectSerializer.INSTANCE, project2);
                i2 |= 2;
            }
        }
        beginStructure.endStructure(serialDesc);
        // An input that has only isRoot gives mask 1 and fails the project check; a missing isRoot
        // leaves it false.
        return new EditorConfig(i2, z4, project2);
    }
}
