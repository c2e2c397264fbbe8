package app.project;

import com.lanvavia.editor.dto.AspectRatio;

import kotlin.LazyThreadSafetyMode;

import app.scroll.ChildSerializersLambda;

/**
 * Per-project settings: aspect ratio and optional start and end positions.
 */
@kotlinx.serialization.Serializable
public final class ProjectProperties {
    public static final ProjectPropertiesCompanion Companion = new ProjectPropertiesCompanion();
    @com.google.gson.annotations.SerializedName("project_id")
    private final String projectId;
    @com.google.gson.annotations.SerializedName("aspect_ratio")
    private final AspectRatio aspectRatio;
    /**
     * These use their field names as serial names, startPositionUs and endPositionUs, unlike the
     * snake_case names above.
     */
    public final Long startPositionUs;
    public final Long endPositionUs;
    /** Lazily created field serializers; only index 1 (aspect ratio) has one. */
    public static final kotlin.Lazy[] childSerializers = new kotlin.Lazy[]{
            null, ak.a_2.c(LazyThreadSafetyMode.PUBLICATION, new ChildSerializersLambda(4)), null, null
    };

    public final String getProjectId() {
        return this.projectId;
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    /** A new project's properties: its id and nothing set (the video importer's form). */
    public ProjectProperties(String projectId) {
        this(projectId, null, 14);
    }

    /** The aspect ratio under the name the projects list reads it by. */
    public final AspectRatio getAspect() {
        return this.aspectRatio;
    }

    /**
     * This constructor makes no checks, but hashCode needs projectId to be non-null.
     */
    public ProjectProperties(String projectId, AspectRatio aspectRatio, Long startPositionUs, Long endPositionUs) {
        super();
        this.projectId = projectId;
        this.aspectRatio = aspectRatio;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    /**
     * Used by the serializer; {@code seen} has one bit per decoded field. Only the project id
     * is required, the others default to null.
     */
    public ProjectProperties(int seen, String projectId, AspectRatio aspectRatio, Long startPositionUs, Long endPositionUs) {
        // Bit 1 (project_id) must be set. For example, seen 14 (2 | 4 | 8) fails, because 14 & 1
        // is 0.
        if (1 != (seen & 1)) {
            rl.z0_2.j(seen, 1, ProjectPropertiesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.projectId = projectId;
        if ((seen & 2) == 0) {
            this.aspectRatio = null;
        } else {
            this.aspectRatio = aspectRatio;
        }
        if ((seen & 4) == 0) {
            this.startPositionUs = null;
        } else {
            this.startPositionUs = startPositionUs;
        }
        if ((seen & 8) == 0) {
            this.endPositionUs = null;
        } else {
            this.endPositionUs = endPositionUs;
        }
    }

    /**
     * Copies {@code source}, taking each value whose bit is set in {@code mask} from the source.
     * Start and end positions are always taken from the source.
     */
    public static ProjectProperties copy$default(ProjectProperties source, String projectId, AspectRatio aspectRatio, int mask) {
        // A set bit takes the source's value. Mask 3 copies both fields from the source, and mask
        // 0 uses both arguments.
        if ((mask & 1) != 0) {
            projectId = source.projectId;
        }

        if ((mask & 2) != 0) {
            aspectRatio = source.aspectRatio;
        }

        // Always taken from the source, so mask bits 4 and 8 have no effect.
        Long startPositionUs = source.startPositionUs;
        Long endPositionUs = source.endPositionUs;

        return new ProjectProperties(projectId, aspectRatio, startPositionUs, endPositionUs);
    }

    public String toString() {
        return "ProjectProperties(projectId=" + this.projectId + ", aspectRatio=" + this.aspectRatio + ", startPositionUs=" + this.startPositionUs + ", endPositionUs=" + this.endPositionUs + ")";
    }

    public int hashCode() {
        // projectId is dereferenced directly, so a null projectId throws here.
        int result = this.projectId.hashCode();
        result = result * 31 + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode());
        result = result * 31 + (this.startPositionUs == null ? 0 : this.startPositionUs.hashCode());
        result = result * 31 + (this.endPositionUs == null ? 0 : this.endPositionUs.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProjectProperties)) {
            return false;
        } else {
            ProjectProperties that = (ProjectProperties)other;
            if (!qk.k_2.c(this.projectId, that.projectId)) {
                return false;
            } else if (this.aspectRatio != that.aspectRatio) {
                return false;
            } else if (!qk.k_2.c(this.startPositionUs, that.startPositionUs)) {
                return false;
            } else {
                return qk.k_2.c(this.endPositionUs, that.endPositionUs);
            }
        }
    }

    /** Creates properties without positions; bit 2 of {@code mask} drops the aspect ratio. */
    public ProjectProperties(String projectId, AspectRatio aspectRatio, int mask) {
        // For example, mask 2 creates properties that hold only the project id.
        this(projectId, (mask & 2) != 0 ? null : aspectRatio, null, null);
    }

    /**
     * Writes the fields; the nullable ones are skipped while null unless the format asks for
     * defaults.
     */
    public static final void write$Accessors(ProjectProperties self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.projectId);
        // Each null field is omitted. The decoding constructor restores null when the bit is
        // missing, so the written output reads back equal.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.aspectRatio != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, (kotlinx.serialization.KSerializer)childSerializers[1].getValue(), self.aspectRatio);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.startPositionUs != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.LongSerializer.INSTANCE, self.startPositionUs);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.endPositionUs != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.LongSerializer.INSTANCE, self.endPositionUs);
        }

    }
}
