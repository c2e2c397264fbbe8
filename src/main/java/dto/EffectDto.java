/*
 * Holds one serializable effect entry: an id, a name, a nullable keyframed properties object and a
 * visibility flag, with value equality over all four. One constructor serves decoding and takes a
 * bitmask of the fields that were present. The other builds instances directly and throws on a
 * null id or name.
 */
package dto;

@kotlinx.serialization.Serializable
public final class EffectDto {
    public static final EffectDtoCompanion Companion = new EffectDtoCompanion();
    public final String id;
    public final String name;
    public final KeyframesPropertiesDto properties;
    public final boolean isVisible;

    public EffectDto(int i, String str, String str2, KeyframesPropertiesDto keyframesPropertiesDto, boolean z) {
        // Bits 0 to 2 mark id, name and properties, and all three must be present. A mask lacking
        // one, such as 5, throws a missing-field exception.
        if (7 != (i & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 7, EffectDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.properties = keyframesPropertiesDto;
        // Bit 3 marks isVisible; when it is absent the flag defaults to true, so mask 7 yields a
        // visible effect.
        if ((i & 8) == 0) {
            this.isVisible = true;
        } else {
            this.isVisible = z;
        }
    }

    public EffectDto(String id, String name, KeyframesPropertiesDto properties, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.properties = properties;
        this.isVisible = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectDto)) {
            return false;
        }
        EffectDto effectDto = (EffectDto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, effectDto.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, effectDto.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.properties, effectDto.properties) && this.isVisible == effectDto.isVisible;
    }

    public int hashCode() {
        // A null properties contributes 0 to the hash, which matches equals, where two null
        // properties compare equal.
        return Boolean.hashCode(this.isVisible) + (((this.properties == null ? 0 : this.properties.hashCode()) + t.DrawContextUtil.combineString(this.name, this.id.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EffectDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", isVisible=");
        return t.DrawContextUtil.appendBoolean(sb, this.isVisible, ')');
    }
}
