/*
 * TextStyleDto bundles five nested style objects and an optional font name into one immutable
 * value with field-by-field equality and hashing. The int-first constructor is the decoding path
 * and throws unless all six presence bits are set. The plain constructor stores whatever it is
 * given.
 */
package dto;

@kotlinx.serialization.Serializable
public final class TextStyleDto {
    public static final TextStyleDtoCompanion Companion = new TextStyleDtoCompanion();

    public final BasicDto basic;
    public final StrokeDto stroke;
    public final ShadowDto shadow;
    public final BackgroundDto background;
    public final LayoutDto layout;
    /**
     * This is the only field whose hash handles null; the five nested objects are hashed directly.
     */
    public final String font;

    public TextStyleDto(int seen, BasicDto basic, StrokeDto stroke, ShadowDto shadow, BackgroundDto background, LayoutDto layout, String font) {
        // All six elements are required.
        if (63 != (seen & 63)) {
            // With background missing, seen is 55, and 55 & 63 is 55, not 63, so this throws.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 63, TextStyleDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.basic = basic;
        this.stroke = stroke;
        this.shadow = shadow;
        this.background = background;
        this.layout = layout;
        this.font = font;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyleDto)) {
            return false;
        }
        TextStyleDto textStyleDto = (TextStyleDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.basic, textStyleDto.basic)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stroke, textStyleDto.stroke)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shadow, textStyleDto.shadow)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.background, textStyleDto.background)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layout, textStyleDto.layout)) {
            return false;
        }
        // Nested values are compared with their own equals; font may be null on either side.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.font, textStyleDto.font);
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. font is
        // added last without a multiply, with null counting as 0.
        int basicPart = this.basic.hashCode() * 31;
        int strokePart = (this.stroke.hashCode() + basicPart) * 31;
        int shadowPart = (this.shadow.hashCode() + strokePart) * 31;
        int backgroundPart = (this.background.hashCode() + shadowPart) * 31;
        int layoutPart = (this.layout.hashCode() + backgroundPart) * 31;
        String font = this.font;
        return layoutPart + (font == null ? 0 : font.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextStyleDto(basic=");
        sb.append(this.basic);
        sb.append(", stroke=");
        sb.append(this.stroke);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", font=");
        return t.DrawContextUtil.finishString(sb, this.font, ')');
    }

    /**
     * Stores the six arguments as given; unlike the decoding constructor, it makes no presence or
     * null check.
     */
    public TextStyleDto(BasicDto basic, StrokeDto stroke, ShadowDto shadow, BackgroundDto background, LayoutDto layout, String font) {
        this.basic = basic;
        this.stroke = stroke;
        this.shadow = shadow;
        this.background = background;
        this.layout = layout;
        this.font = font;
    }
}
