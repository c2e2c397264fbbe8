package dto;

import core.VectorDtoMapper;
import app.timeline2.Animatable;
import app.timeline2.EnumValue;

public final class EnumVectorMapper extends VectorDtoMapper {

    public final Enum defaultValue;
    public final kotlin.reflect.KClass enumClass;

    public EnumVectorMapper(Enum defaultValue, kotlin.reflect.KClass enumClass) {
        this.defaultValue = defaultValue;
        this.enumClass = enumClass;
    }

    @Override
    public final ParamDto toDto(Animatable animatable) {
        // Only EnumValue is accepted; any other animatable raises IllegalArgumentException naming
        // the enum's simple class name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatable, "vector");
        if (!(animatable instanceof EnumValue)) {
            StringBuilder sb = new StringBuilder("Invalid vector type for EnumVectorMapper<");
            kotlin.reflect.KClass enumClass = this.enumClass;
            sb.append(enumClass.getSimpleName());
            sb.append('>');
            throw new IllegalArgumentException(sb.toString());
        }
        EnumValue enumValue = (EnumValue) animatable;
        // The name is stored rather than the ordinal, so reordering the enum's constants keeps
        // stored data readable.
        return new StringVectorDto(enumValue.value.name());
    }

    @Override
    public final Animatable fromDto(ParamDto paramDto) {
        if (!(paramDto instanceof StringVectorDto)) {
            StringBuilder sb = new StringBuilder("Invalid DTO type for EnumVectorMapper<");
            kotlin.reflect.KClass enumClass = this.enumClass;
            sb.append(enumClass.getSimpleName());
            sb.append('>');
            throw new IllegalArgumentException(sb.toString());
        }
        String str = ((StringVectorDto) paramDto).value;
        kotlin.reflect.KClass enumClass = this.enumClass;
        Enum fallback = this.defaultValue;
        // Look the constant up by name; unknown names fall back to the default value.
        Object[] enumConstants = kotlin.jvm.JvmClassMappingKt.getJavaClass(enumClass).getEnumConstants();
        // getEnumConstants returns null when the class is not an enum, and then the default is
        // returned.
        if (enumConstants != null) {
            Object match = null;
            int length = enumConstants.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Object constant = enumConstants[i];
                // Matching is an exact, case-sensitive equals on the name; with constants A and B,
                // "B" yields B while "b" or "C" yields defaultValue.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((Enum) constant).name(), str)) {
                    match = constant;
                    break;
                }
                i++;
            }
            if (match != null) {
                return new EnumValue((Enum) match);
            }
        }
        return new EnumValue(fallback);
    }
}
