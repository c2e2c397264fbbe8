package dto;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class StickerDto extends BaseDto {
    public static final StickerDtoCompanion Companion = new StickerDtoCompanion();
    public final String blendMode;
    public final int height;
    public final String id;
    public final List effects;
    public final long animationDurationUs;
    public final long durationUs;
    public final int layer;
    public final String file;
    public final float frameRate;
    public final TrackingDto tracking;
    public final float opacity;
    public final List opacityKeyframes;
    public final List positionKeyframes;
    public final long positionUs;
    public final String repeat;
    public final AnchorDto position;
    public final int width;
    // Lazily created child serializers; null where the element needs none.
    public static final kotlin.Lazy[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(2)), null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(3)), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(4))};

    public StickerDto(int seen, String id, long positionUs, long durationUs, AnchorDto position, int layer, TrackingDto trackingDto, String file, int width, int height, float frameRate, long animationDurationUs, String repeat, List positionKeyframes, String blendMode, float opacity, List opacityKeyframes, List effects) {
        super();
        // Each bit of seen marks a property present in the decoded data; the first nine are required.
        if ((seen & 511) != 511) {
            // The helper receives both the actual and the required mask, and the descriptor
            // supplies the property names for its message.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 511, StickerDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = trackingDto;
        this.file = file;
        this.width = width;
        this.height = height;
        // Bit 2 to the power n matches the property at index n in constructor order, so 512 is
        // frameRate (index 9) and 65536 is effects (index 16); a clear bit selects the default.
        if ((seen & 512) == 0) {
            this.frameRate = 30.0f;
        } else {
            this.frameRate = frameRate;
        }
        if ((seen & 1024) == 0) {
            // A missing animationDurationUs falls back to the already assigned durationUs rather
            // than a constant; durationUs 2000000 without bit 1024 gives animationDurationUs
            // 2000000.
            this.animationDurationUs = durationUs;
        } else {
            this.animationDurationUs = animationDurationUs;
        }
        if ((seen & 2048) == 0) {
            this.repeat = "LOOP";
        } else {
            this.repeat = repeat;
        }
        // One shared empty list instance serves all three absent list properties.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if ((seen & 4096) == 0) {
            this.positionKeyframes = emptyList;
        } else {
            this.positionKeyframes = positionKeyframes;
        }
        if ((seen & 8192) == 0) {
            this.blendMode = "NORMAL";
        } else {
            this.blendMode = blendMode;
        }
        if ((seen & 16384) == 0) {
            this.opacity = 1.0f;
        } else {
            this.opacity = opacity;
        }
        if ((seen & 32768) == 0) {
            this.opacityKeyframes = emptyList;
        } else {
            this.opacityKeyframes = opacityKeyframes;
        }
        if ((seen & 65536) == 0) {
            this.effects = emptyList;
        } else {
            this.effects = effects;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerDto)) {
            return false;
        }
        StickerDto stickerDto = (StickerDto) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, stickerDto.id)) {
            return false;
        }
        // Longs and ints compare with !=, while reference properties use areEqual, which treats
        // two nulls as equal.
        if (this.positionUs != stickerDto.positionUs) {
            return false;
        }
        if (this.durationUs != stickerDto.durationUs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, stickerDto.position)) {
            return false;
        }
        if (this.layer != stickerDto.layer) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tracking, stickerDto.tracking)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, stickerDto.file)) {
            return false;
        }
        if (this.width != stickerDto.width) {
            return false;
        }
        if (this.height != stickerDto.height) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f.
        if (Float.compare(this.frameRate, stickerDto.frameRate) != 0) {
            return false;
        }
        if (this.animationDurationUs != stickerDto.animationDurationUs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.repeat, stickerDto.repeat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positionKeyframes, stickerDto.positionKeyframes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blendMode, stickerDto.blendMode)) {
            return false;
        }
        // The first differing property ends the check with false; these last three are only
        // reached when all earlier ones match.
        return Float.compare(this.opacity, stickerDto.opacity) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.opacityKeyframes, stickerDto.opacityKeyframes) && kotlin.jvm.internal.Intrinsics.areEqual(this.effects, stickerDto.effects);
    }

    public final int hashCode() {
        // Folds the properties in roughly the order equals checks them, passing 31 as the
        // multiplier to each helper.
        int result = snapshot.HashUtil.combineLong(this.durationUs, snapshot.HashUtil.combineLong(this.positionUs, this.id.hashCode() * 31, 31), 31);
        result = snapshot.HashUtil.combineInt(this.layer, (result + this.position.hashCode()) * 31, 31);
        TrackingDto trackingDto = this.tracking;
        // tracking is null-checked here and contributes 0 when absent.
        result = t.DrawContextUtil.combineString(this.file, (result + (trackingDto == null ? 0 : trackingDto.hashCode())) * 31, 31);
        result = snapshot.HashUtil.combineInt(this.height, snapshot.HashUtil.combineInt(this.width, result, 31), 31);
        result = snapshot.HashUtil.combineLong(this.animationDurationUs, snapshot.HashUtil.combineFloat(this.frameRate, result, 31), 31);
        result = snapshot.HashUtil.combineObject(t.DrawContextUtil.combineString(this.repeat, result, 31), 31, this.positionKeyframes);
        result = snapshot.HashUtil.combineFloat(this.opacity, t.DrawContextUtil.combineString(this.blendMode, result, 31), 31);
        // effects is added last, without a further multiply.
        return this.effects.hashCode() + snapshot.HashUtil.combineObject(result, 31, this.opacityKeyframes);
    }

    /**
     * Lists every property in constructor order, with the helper appending effects and the closing
     * parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StickerDto(id=");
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
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", animationDurationUs=");
        sb.append(this.animationDurationUs);
        sb.append(", repeat=");
        sb.append(this.repeat);
        sb.append(", positionKeyframes=");
        sb.append(this.positionKeyframes);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", opacityKeyframes=");
        sb.append(this.opacityKeyframes);
        sb.append(", effects=");
        return snapshot.HashUtil.appendAndClose(sb, this.effects, ')');
    }

    /**
     * Builds a sticker with every value supplied; only id, repeat and blendMode are checked for
     * null, and the lists are stored as given.
     */
    public StickerDto(String id, long positionUs, long durationUs, AnchorDto position, int layer, TrackingDto tracking, String file, int width, int height, float frameRate, long animationDurationUs, String repeat, ArrayList positionKeyframes, String blendMode, float opacity, ArrayList opacityKeyframes, ArrayList effects) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repeat, "repeat");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.file = file;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.animationDurationUs = animationDurationUs;
        this.repeat = repeat;
        this.positionKeyframes = positionKeyframes;
        this.blendMode = blendMode;
        this.opacity = opacity;
        this.opacityKeyframes = opacityKeyframes;
        this.effects = effects;
    }
}
