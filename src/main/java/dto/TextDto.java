/*
 * Immutable record of a text element: id, positionUs and durationUs, an anchor, a layer, nullable
 * tracking, the text with its style, plus keyframe lists, a blend mode, opacity and effects. Two
 * constructors fill it: the mask constructor used when decoding, which gives each absent optional
 * element its default, and a direct constructor that null-checks id, text and blendMode and stores
 * everything as given. The static serializers table holds lazy serializers only at the element
 * indices that need one, and equals, hashCode and toString cover all thirteen fields.
 */
package dto;

import java.util.ArrayList;
import java.util.List;

import t.DrawContextUtil;
import kotlin.LazyThreadSafetyMode;
import snapshot.HashUtil;

@kotlinx.serialization.Serializable
public final class TextDto extends BaseDto {

    public static final TextDtoCompanion Companion = new TextDtoCompanion();

    /**
     * Indexed by element number: entries 8, 11 and 12 (positionKeyframes, opacityKeyframes,
     * effects) are lazy serializers, and every other entry is null.
     */
    public static final kotlin.Lazy[] serializers;

    public final String id;

    public final long positionUs;

    public final long durationUs;

    public final AnchorDto position;

    public final int layer;

    /**
     * May be null; hashCode maps a null tracking to 0.
     */
    public final TrackingDto tracking;

    public final String text;

    public final TextStyleDto textStyle;

    public final List positionKeyframes;

    public final String blendMode;

    public final float opacity;

    public final List opacityKeyframes;

    public final List effects;

    public TextDto(int seenMask, String id, long positionUs, long durationUs, AnchorDto position, int layer, TrackingDto tracking, String text, TextStyleDto textStyle, List positionKeyframes, String blendMode, float opacity, List opacityKeyframes, List effects) {
        // Bits 0 to 7, id through textStyle, are required: masking with 255 keeps only those bits,
        // so any one missing makes the result differ and construction aborts with the
        // missing-field list.
        if (255 != (seenMask & 255)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 255, TextDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.text = text;
        this.textStyle = textStyle;
        // Bits 8 to 12 mark the optional elements, and each absent one takes a default instead of
        // the passed value. For example seenMask 255 | 1024 = 1279 keeps the decoded opacity but
        // gives empty keyframe and effect lists and blendMode NORMAL.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if ((seenMask & 256) == 0) {
            this.positionKeyframes = emptyList;
        } else {
            this.positionKeyframes = positionKeyframes;
        }
        if ((seenMask & 512) == 0) {
            // NORMAL is the blend mode used when the input omits one.
            this.blendMode = "NORMAL";
        } else {
            this.blendMode = blendMode;
        }
        // An absent opacity becomes 1.0f rather than whatever placeholder the decoder passed.
        this.opacity = (seenMask & 1024) == 0 ? 1.0f : opacity;
        if ((seenMask & 2048) == 0) {
            this.opacityKeyframes = emptyList;
        } else {
            this.opacityKeyframes = opacityKeyframes;
        }
        if ((seenMask & 4096) == 0) {
            this.effects = emptyList;
        } else {
            this.effects = effects;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDto)) {
            return false;
        }
        TextDto that = (TextDto) other;
        // Stops at the first differing field; opacity uses Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.positionUs != that.positionUs) {
            return false;
        }
        if (this.durationUs != that.durationUs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }
        if (this.layer != that.layer) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tracking, that.tracking)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textStyle, that.textStyle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positionKeyframes, that.positionKeyframes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blendMode, that.blendMode)) {
            return false;
        }
        if (Float.compare(this.opacity, that.opacity) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.opacityKeyframes, that.opacityKeyframes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.effects, that.effects)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains all thirteen fields, each step taking the running result and the factor 31, so
        // equal objects produce equal hashes.
        int result = this.id.hashCode() * 31;
        int result2 = HashUtil.combineLong(this.positionUs, result, 31);
        int result3 = HashUtil.combineLong(this.durationUs, result2, 31);
        int result4 = HashUtil.combineInt(this.layer, (this.position.hashCode() + result3) * 31, 31);
        TrackingDto trackingDto = this.tracking;
        // tracking is the one nullable object field, so null contributes 0 here instead of
        // throwing.
        int result5 = (result4 + (trackingDto == null ? 0 : trackingDto.hashCode())) * 31;
        int result6 = DrawContextUtil.combineString(this.text, result5, 31);
        int result7 = HashUtil.combineObject((this.textStyle.hashCode() + result6) * 31, 31, this.positionKeyframes);
        int result8 = DrawContextUtil.combineString(this.blendMode, result7, 31);
        int result9 = HashUtil.combineObject(HashUtil.combineFloat(this.opacity, result8, 31), 31, this.opacityKeyframes);
        return this.effects.hashCode() + result9;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TextDto(id=");
        sb.append(this.id);
        sb.append(", positionUs=");
        sb.append(this.positionUs);
        sb.append(", durationUs=");
        sb.append(this.durationUs);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", layer=");
        sb.append(this.layer);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", positionKeyframes=");
        sb.append(this.positionKeyframes);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", opacityKeyframes=");
        sb.append(this.opacityKeyframes);
        sb.append(", effects=");
        return HashUtil.appendAndClose(sb, this.effects, ')');
    }

    static {
        SerializerProvider provider = new SerializerProvider(5);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Length 13, one slot per field, so the slot index equals the element index.
        serializers = new kotlin.Lazy[]{null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(lazyMode, provider), null, null, kotlin.LazyKt.lazy(lazyMode, new SerializerProvider(6)), kotlin.LazyKt.lazy(lazyMode, new SerializerProvider(7))};
    }

    /**
     * Only id, text and blendMode are checked for null, and optional values get no defaults here,
     * so callers must supply the lists, opacity and blendMode themselves.
     */
    public TextDto(String id, long positionUs, long durationUs, AnchorDto position, int layer, TrackingDto tracking, String text, TextStyleDto textStyle, ArrayList positionKeyframes, String blendMode, float opacity, ArrayList opacityKeyframes, ArrayList effects) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.text = text;
        this.textStyle = textStyle;
        this.positionKeyframes = positionKeyframes;
        this.blendMode = blendMode;
        this.opacity = opacity;
        this.opacityKeyframes = opacityKeyframes;
        this.effects = effects;
    }
}
