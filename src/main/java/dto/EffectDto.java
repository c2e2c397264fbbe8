package dto;

@kotlinx.serialization.Serializable
public final class EffectDto {
    public static final EffectDtoCompanion Companion = new EffectDtoCompanion();
    public final String id;
    public final String name;
    public final KeyframesPropertiesDto properties;
    public final boolean isVisible;

    public EffectDto(int i, String str, String str2, KeyframesPropertiesDto keyframesPropertiesDto, boolean z) {
        // Bits 0 to 2 (mask 7) mark id, name and properties. If any is missing, rl.z0_2.j is
        // called, and the throw null keeps the branch from falling through, raising
        // NullPointerException if reached.
        if (7 != (i & 7)) {
            rl.z0_2.j(i, 7, EffectDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        this.properties = keyframesPropertiesDto;
        // Bit 3 marks isVisible. Mask 7 gives true, while mask 15 takes z.
        if ((i & 8) == 0) {
            this.isVisible = true;
        } else {
            this.isVisible = z;
        }
    }

    public EffectDto(String id, String name, KeyframesPropertiesDto properties, boolean z) {
        qk.k_2.g(id, "id");
        qk.k_2.g(name, "name");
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
        return qk.k_2.c(this.id, effectDto.id) && qk.k_2.c(this.name, effectDto.name) && qk.k_2.c(this.properties, effectDto.properties) && this.isVisible == effectDto.isVisible;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isVisible) + ((this.properties.hashCode() + t.g1_2.c(this.name, this.id.hashCode() * 31, 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EffectDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", isVisible=");
        return t.g1_2.m(sb, this.isVisible, ')');
    }
}
