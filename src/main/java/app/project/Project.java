/*
 * Holds a saved project's metadata in immutable fields, mapped for Gson by @SerializedName and for
 * kotlinx.serialization by ProjectSerializer, whose decoder feeds the seen-mask constructor and
 * whose encoder calls write$Accessors. getEffectiveAspectRatio prefers the ratio in
 * ProjectProperties over the stored original, and aspectRatio returns the same value. New variants
 * are made with copy$default, whose mask chooses which values come from the source.
 */
package app.project;

import com.lanvavia.editor.dto.AspectRatio;

/**
 * A saved editing project.
 */
@kotlinx.serialization.Serializable
public final class Project {
    /**
     * Static holder whose serializer() returns ProjectSerializer.INSTANCE.
     */
    public static final ProjectCompanion Companion = new ProjectCompanion();
    /**
     * The Gson keys on these fields match the element names in ProjectSerializer's descriptor, so
     * both mappings read and write the same JSON keys; change them together.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final String id;
    @com.google.gson.annotations.SerializedName("edit_time")
    private final long editTime;
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("folder_path")
    private final String folderPath;
    @com.google.gson.annotations.SerializedName("thumbnail_path")
    private final String thumbnailPath;
    @com.google.gson.annotations.SerializedName("duration_ms")
    private final long durationMs;
    @com.google.gson.annotations.SerializedName("original_aspect_ratio")
    private final float originalAspectRatio;
    @com.google.gson.annotations.SerializedName("version")
    private final int version;
    @com.google.gson.annotations.SerializedName("properties")
    private final ProjectProperties properties;

    /**
     * The aspect ratio set in the properties, or the original one when none is set.
     */
    public final float getEffectiveAspectRatio() {
        // Falls back in two steps: a null properties or a null aspect ratio inside it both yield
        // originalAspectRatio; otherwise the y field of that AspectRatio is returned.
        float effectiveRatio;
        if (this.properties != null) {
            AspectRatio aspectRatio = this.properties.getAspectRatio();
            if (aspectRatio != null) {
                effectiveRatio = aspectRatio.y;
                return effectiveRatio;
            }
        }
        effectiveRatio = this.originalAspectRatio;
        return effectiveRatio;
    }

    /** The effective aspect ratio under the name the preview render calls. */
    public final float aspectRatio() {
        return getEffectiveAspectRatio();
    }

    public final String getId() {
        return this.id;
    }

    public final long getEditTime() {
        return this.editTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFolderPath() {
        return this.folderPath;
    }

    /** The project folder under the name the archive export calls. */
    public final String getDirPath() {
        return getFolderPath();
    }

    public final String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final float getOriginalAspectRatio() {
        return this.originalAspectRatio;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ProjectProperties getProperties() {
        return this.properties;
    }

    /**
     * Plain constructor used by copy$default; it applies no defaults and no checks.
     */
    public Project(String id, long editTime, String name, String folderPath, String thumbnailPath, long durationMs, float originalAspectRatio, int version, ProjectProperties properties) {
        super();
        this.id = id;
        this.editTime = editTime;
        this.name = name;
        this.folderPath = folderPath;
        this.thumbnailPath = thumbnailPath;
        this.durationMs = durationMs;
        this.originalAspectRatio = originalAspectRatio;
        this.version = version;
        this.properties = properties;
    }

    /**
     * Used by the serializer; {@code seen} has one bit per decoded field. The first seven
     * fields are required, version defaults to 2 and properties to null.
     */
    public Project(int seen, String id, long editTime, String name, String folderPath, String thumbnailPath, long durationMs, float originalAspectRatio, int version, ProjectProperties properties) {
        // 0x7f covers the bits of the first seven elements, id through original_aspect_ratio; any
        // clear bit means a required element was absent.
        if (127 != (seen & 0x7f)) {
            rl.z0_2.j(seen, 127, ProjectSerializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException should the preceding call return, so no
            // Project is ever built with a required field missing.
            throw null;
        }
        this.id = id;
        this.editTime = editTime;
        this.name = name;
        this.folderPath = folderPath;
        this.thumbnailPath = thumbnailPath;
        this.durationMs = durationMs;
        this.originalAspectRatio = originalAspectRatio;
        // Bit 0x80 is version and 0x100 properties; for example seen = 0x17F keeps the decoded
        // properties but sets version to 2.
        if ((seen & 0x80) == 0) {
            this.version = 2;
        } else {
            this.version = version;
        }
        if ((seen & 0x100) == 0) {
            this.properties = null;
        } else {
            this.properties = properties;
        }
    }

    /**
     * Same argument order and mask as copy$default, to which it forwards.
     */
    public static Project copy(Project source, String id, long editTime, String name, String folderPath, String thumbnailPath, int version, ProjectProperties properties, int mask) {
        return copy$default(source, id, editTime, name, folderPath, thumbnailPath, version, properties, mask);
    }

    /**
     * Copies {@code source}, taking each value whose bit is set in {@code mask} from the source.
     * Duration and original aspect ratio are always taken from the source.
     */
    public static Project copy$default(Project source, String id, long editTime, String name, String folderPath, String thumbnailPath, int version, ProjectProperties properties, int mask) {
        // Example: mask 509 (every bit up to 256 except 2) keeps each source value except
        // editTime, which comes from the argument; mask 0 uses every argument given.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            editTime = source.editTime;
        }

        if ((mask & 4) != 0) {
            name = source.name;
        }

        if ((mask & 8) != 0) {
            folderPath = source.folderPath;
        }

        if ((mask & 16) != 0) {
            thumbnailPath = source.thumbnailPath;
        }

        // Bits 32 and 64 are never consulted, since there are no parameters for these two values.
        long durationMs = source.durationMs;
        float originalAspectRatio = source.originalAspectRatio;

        if ((mask & 128) != 0) {
            version = source.version;
        }

        if ((mask & 256) != 0) {
            properties = source.properties;
        }

        return new Project(id, editTime, name, folderPath, thumbnailPath, durationMs, originalAspectRatio, version, properties);
    }

    public String toString() {
        // Prints every field, with properties shown through its own toString.
        return "Project(id=" + this.id + ", editTime=" + this.editTime + ", name=" + this.name + ", folderPath=" + this.folderPath + ", thumbnailPath=" + this.thumbnailPath + ", durationMs=" + this.durationMs + ", originalAspectRatio=" + this.originalAspectRatio + ", version=" + this.version + ", properties=" + this.properties + ")";
    }

    public int hashCode() {
        // Each field is folded in declaration order with multiplier 31; a null id makes this throw
        // NullPointerException.
        int result = this.id.hashCode() * 31;
        result = snapshot.HashUtil.combineLong(this.editTime, result, 31);
        result = t.DrawContextUtil.combineString(this.name, result, 31);
        result = t.DrawContextUtil.combineString(this.folderPath, result, 31);
        result = t.DrawContextUtil.combineString(this.thumbnailPath, result, 31);
        result = snapshot.HashUtil.combineLong(this.durationMs, result, 31);
        result = snapshot.HashUtil.combineFloat(this.originalAspectRatio, result, 31);
        result = snapshot.HashUtil.combineInt(this.version, result, 31);
        // A null properties contributes 0, and this last term is added without a further multiply
        // by 31.
        return result + (this.properties == null ? 0 : this.properties.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Project)) {
            return false;
        } else {
            Project that = (Project)other;
            // Fields are compared in declaration order and the first difference returns false.
            if (!qk.k_2.c(this.id, that.id)) {
                return false;
            } else if (this.editTime != that.editTime) {
                return false;
            } else if (!qk.k_2.c(this.name, that.name)) {
                return false;
            } else if (!qk.k_2.c(this.folderPath, that.folderPath)) {
                return false;
            } else if (!qk.k_2.c(this.thumbnailPath, that.thumbnailPath)) {
                return false;
            } else if (this.durationMs != that.durationMs) {
                return false;
            } else if (Float.compare(this.originalAspectRatio, that.originalAspectRatio) != 0) {
                return false;
            } else if (this.version != that.version) {
                return false;
            } else {
                return qk.k_2.c(this.properties, that.properties);
            }
        }
    }

    /**
     * Writes the fields; version and properties are skipped while they hold their defaults
     * unless the format asks for defaults.
     */
    public static final void write$Accessors(Project self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // Elements 0 to 6 are always written, in descriptor order.
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeLongElement(serialDesc, 1, self.editTime);
        output.encodeStringElement(serialDesc, 2, self.name);
        output.encodeStringElement(serialDesc, 3, self.folderPath);
        output.encodeStringElement(serialDesc, 4, self.thumbnailPath);
        output.encodeLongElement(serialDesc, 5, self.durationMs);
        output.encodeFloatElement(serialDesc, 6, self.originalAspectRatio);
        // version is written only when the format encodes defaults or it differs from 2, the same
        // default the seen-mask constructor supplies; properties likewise only when non-null or
        // defaults are wanted.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.version != 2) {
            output.encodeIntElement(serialDesc, 7, self.version);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.properties != null) {
            // properties goes out as a nullable element through ProjectPropertiesSerializer, which
            // writes project_id and only those optional fields that are set.
            output.encodeNullableSerializableElement(serialDesc, 8, ProjectPropertiesSerializer.INSTANCE, self.properties);
        }
    }
}
