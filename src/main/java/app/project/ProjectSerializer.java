/*
 * Converts Project to and from kotlinx.serialization formats through a nine-element descriptor.
 * serialize wraps Project.write$Accessors in a structure; deserialize loops over element indexes
 * from the decoder, fills locals, ORs one bit per element into seen, and hands everything to the
 * mask-taking Project constructor, which rejects input lacking any of the first seven elements and
 * fills the version and properties defaults. The nested properties object is delegated to
 * ProjectPropertiesSerializer.
 */
package app.project;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Generated serializer of {@link Project}.
 */
public final class ProjectSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, which passes it to the descriptor.
     */
    public static final ProjectSerializer INSTANCE = new ProjectSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Project project = (Project) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        Project.write$Accessors(project, compositeEncoder, serialDesc);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // One bit per decoded field, checked by the Project constructor
        int seen = 0;
        String id = null;
        // Locals start at zero or null; when an element is absent its bit stays clear, so the
        // constructor either rejects the input or, for version, stores 2 instead of this 0.
        long editTime = 0L;
        String name = null;
        String folderPath = null;
        String thumbnailPath = null;
        long durationMs = 0L;
        float originalAspectRatio = 0.0F;
        int version = 0;
        ProjectProperties properties = null;
        boolean reading = true;
        // Loops until the decoder reports -1 (DECODE_DONE), then ends the structure and builds the
        // Project.
        while (true) {
            if (!reading) {
                compositeDecoder.endStructure(serialDesc);
                // Example: input lacking version and properties gives seen = 127, so version
                // becomes 2 and properties null; input lacking thumbnail_path gives seen = 111 and
                // the build fails.
                return new Project(
                        seen,
                        id,
                        editTime,
                        name,
                        folderPath,
                        thumbnailPath,
                        durationMs,
                        originalAspectRatio,
                        version,
                        properties);
            }
            // Indexes arrive in input order, not necessarily 0 to 8; a repeated element is decoded
            // again and sets the same bit again.
            int i = compositeDecoder.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    editTime = compositeDecoder.decodeLongElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = compositeDecoder.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    folderPath = compositeDecoder.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    thumbnailPath = compositeDecoder.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    durationMs = compositeDecoder.decodeLongElement(serialDesc, 5);
                    seen |= 32;
                    break;
                case 6:
                    originalAspectRatio = compositeDecoder.decodeFloatElement(serialDesc, 6);
                    seen |= 64;
                    break;
                // Only bits 128 and 256 may be missing; the constructor checks the low seven bits
                // against 127.
                case 7:
                    version = compositeDecoder.decodeIntElement(serialDesc, 7);
                    seen |= 128;
                    break;
                case 8:
                    // properties is read through ProjectPropertiesSerializer, which itself
                    // requires project_id inside the nested object.
                    properties = (ProjectProperties) compositeDecoder.decodeNullableSerializableElement(serialDesc, 8,
                            ProjectPropertiesSerializer.INSTANCE, properties);
                    seen |= 256;
                    break;
                // Any index the descriptor does not define ends decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(i);
            }
        }
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] childSerializers() {
        // Must stay in the same index order as the names in the static block and the cases in deserialize.
        // Only properties, the field that defaults to null, goes through getNullable.
        kotlinx.serialization.KSerializer nullableProperties = BuiltinSerializersKt.getNullable(ProjectPropertiesSerializer.INSTANCE);
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kotlinx.serialization.internal.LongSerializer longHolder = LongSerializer.INSTANCE;
        // Indexes 1 and 5 share the long serializer, and 0, 2, 3 and 4 the string one, matching
        // the element types.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[9];
        serializers[0] = stringSerializer;
        serializers[1] = longHolder;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = longHolder;
        serializers[6] = FloatSerializer.INSTANCE;
        serializers[7] = IntSerializer.INSTANCE;
        serializers[8] = nullableProperties;
        return serializers;
    }

    static {
        // The serial name and element names decide the keys in encoded output; the element names
        // match the @SerializedName keys on the fields of Project.
        final String clsName = "com.lanvavia.projects.data.Project";
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor(clsName, INSTANCE, 9);
        p.addElement("id", false);
        p.addElement("edit_time", false);
        p.addElement("name", false);
        p.addElement("folder_path", false);
        p.addElement("thumbnail_path", false);
        p.addElement("duration_ms", false);
        p.addElement("original_aspect_ratio", false);
        // true marks version and properties optional, the two elements that write$Accessors may
        // skip and the constructor defaults.
        p.addElement("version", true);
        p.addElement("properties", true);
        descriptor = p;
    }
}
