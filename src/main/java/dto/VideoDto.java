/*
 * Immutable record of a video item holding an id, a file with width and height, several long time
 * values, a tracking object, an AnchorDto frame position, volume, layer, an audio flag, speed,
 * blend mode, opacity and keyframe and effect lists. It is built either directly or by
 * kotlinx.serialization through VideoDtoSerializer. The second constructor checks the decoded mask
 * and then fills each absent optional field with its default. $childSerializers holds lazy
 * serializers for five fields, indexed by element position.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class VideoDto extends BaseDto {
    public static final VideoDtoCompanion Companion = new VideoDtoCompanion();
    // Lazily created serializers for the fields that need one, by field index.
    public static final Lazy[] $childSerializers;
    public final String id;
    public final long positionUs;
    public final String file;
    public final int width;
    public final int height;
    /**
     * Element 5; both constructors can leave it as the shared empty list.
     */
    public final List keyFrames;
    public final long videoDurationUs;
    public final long frameDurationUs;
    public final long startUs;
    public final long endUs;
    public final TrackingDto tracking;
    public final AnchorDto framePosition;
    public final float volume;
    public final List positionKeyframes;
    public final int layer;
    /**
     * Boxed so it can be null, which is also its default when the element was not decoded.
     */
    public final Boolean hasAudio;
    public final SpeedDto speed;
    public final String blendMode;
    public final float opacity;
    public final List opacityKeyframes;
    public final List effects;

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VideoDto(id=");
        builder.append(this.id);
        builder.append(", positionUs=");
        builder.append(this.positionUs);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", keyFramesUs=");
        builder.append(this.keyFrames);
        builder.append(", videoDurationUs=");
        builder.append(this.videoDurationUs);
        builder.append(", frameDurationUs=");
        builder.append(this.frameDurationUs);
        builder.append(", startUs=");
        builder.append(this.startUs);
        builder.append(", endUs=");
        builder.append(this.endUs);
        builder.append(", tracking=");
        builder.append(this.tracking);
        builder.append(", framePosition=");
        builder.append(this.framePosition);
        builder.append(", volume=");
        builder.append(this.volume);
        builder.append(", positionKeyframes=");
        builder.append(this.positionKeyframes);
        builder.append(", layer=");
        builder.append(this.layer);
        builder.append(", hasAudio=");
        builder.append(this.hasAudio);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(", blendMode=");
        builder.append(this.blendMode);
        builder.append(", opacity=");
        builder.append(this.opacity);
        builder.append(", opacityKeyframes=");
        builder.append(this.opacityKeyframes);
        builder.append(", effects=");
        builder.append(this.effects);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // Combines all 21 fields in declaration order with multiplier 31. Only tracking and
        // hasAudio are treated as nullable, each counting 0 when null; the other reference fields
        // are expected to be non-null here.
        int result = this.id.hashCode();
        result = result * 31 + Long.hashCode(this.positionUs);
        result = result * 31 + this.file.hashCode();
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + this.keyFrames.hashCode();
        result = result * 31 + Long.hashCode(this.videoDurationUs);
        result = result * 31 + Long.hashCode(this.frameDurationUs);
        result = result * 31 + Long.hashCode(this.startUs);
        result = result * 31 + Long.hashCode(this.endUs);
        int hasAudioHash = 0;
        int trackingHash;
        if (this.tracking == null) {
            trackingHash = 0;
        } else {
            trackingHash = this.tracking.hashCode();
        }

        result = result * 31 + trackingHash;
        result = result * 31 + this.framePosition.hashCode();
        result = result * 31 + Float.hashCode(this.volume);
        result = result * 31 + this.positionKeyframes.hashCode();
        result = result * 31 + Integer.hashCode(this.layer);
        if (this.hasAudio != null) {
            hasAudioHash = this.hasAudio.hashCode();
        }

        result = result * 31 + hasAudioHash;
        result = result * 31 + this.speed.hashCode();
        result = result * 31 + this.blendMode.hashCode();
        result = result * 31 + Float.hashCode(this.opacity);
        result = result * 31 + this.opacityKeyframes.hashCode();
        return result * 31 + this.effects.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoDto)) {
            return false;
        } else {
            VideoDto video = (VideoDto)other;
            // Compares the same fields in declaration order and stops at the first difference.
            // Floats use Float.compare, so NaN matches NaN and 0.0 differs from -0.0, consistent
            // with hashCode.
            if (!Intrinsics.areEqual(this.id, video.id)) {
                return false;
            } else if (this.positionUs != video.positionUs) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, video.file)) {
                return false;
            } else if (this.width != video.width) {
                return false;
            } else if (this.height != video.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyFrames, video.keyFrames)) {
                return false;
            } else if (this.videoDurationUs != video.videoDurationUs) {
                return false;
            } else if (this.frameDurationUs != video.frameDurationUs) {
                return false;
            } else if (this.startUs != video.startUs) {
                return false;
            } else if (this.endUs != video.endUs) {
                return false;
            } else if (!Intrinsics.areEqual(this.tracking, video.tracking)) {
                return false;
            } else if (!Intrinsics.areEqual(this.framePosition, video.framePosition)) {
                return false;
            } else if (Float.compare(this.volume, video.volume) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.positionKeyframes, video.positionKeyframes)) {
                return false;
            } else if (this.layer != video.layer) {
                return false;
            } else if (!Intrinsics.areEqual(this.hasAudio, video.hasAudio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speed, video.speed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.blendMode, video.blendMode)) {
                return false;
            } else if (Float.compare(this.opacity, video.opacity) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.opacityKeyframes, video.opacityKeyframes)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.effects, video.effects);
            }
        }
    }

    /**
     * Direct construction always leaves keyFrames empty, since no parameter carries it. The
     * ArrayList arguments are stored as given.
     */
    public VideoDto(String id, long positionUs, String file, int width, int height, long videoDurationUs, long frameDurationUs, long startUs, long endUs, TrackingDto tracking, AnchorDto framePosition, float volume, ArrayList positionKeyframes, int layer, Boolean hasAudio, SpeedDto speed, String blendMode, float opacity, ArrayList opacityKeyframes, ArrayList effects) {
        super();
        // A null id or blendMode fails before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.id = id;
        this.positionUs = positionUs;
        this.file = file;
        this.width = width;
        this.height = height;
        this.keyFrames = EmptyList.INSTANCE;
        this.videoDurationUs = videoDurationUs;
        this.frameDurationUs = frameDurationUs;
        this.startUs = startUs;
        this.endUs = endUs;
        this.tracking = tracking;
        this.framePosition = framePosition;
        this.volume = volume;
        this.positionKeyframes = positionKeyframes;
        this.layer = layer;
        this.hasAudio = hasAudio;
        this.speed = speed;
        this.blendMode = blendMode;
        this.opacity = opacity;
        this.opacityKeyframes = opacityKeyframes;
        this.effects = effects;
    }

    // Deserialization constructor: the bits of seen1 tell which fields were read.
    public VideoDto(int seen1, String id, long positionUs, String file, int width, int height, List keyFrames, long videoDurationUs, long frameDurationUs, long startUs, long endUs, TrackingDto tracking, AnchorDto framePosition, float volume, List positionKeyframes, int layer, Boolean hasAudio, SpeedDto speed, String blendMode, float opacity, List opacityKeyframes, List effects) {
        super();
        // 3039 is binary 101111011111, so bits 0 to 4, 6 to 9 and 11 must be set. That makes id,
        // positionUs, file, width, height, videoDurationUs, frameDurationUs, startUs, endUs and
        // framePosition required. For example, a record holding just those ten gives seen1 = 3039
        // and passes, with every other field defaulted below; dropping framePosition leaves 991
        // and throws.
        if (3039 != (seen1 & 3039)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3039, VideoDtoSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
        this.positionUs = positionUs;
        this.file = file;
        this.width = width;
        this.height = height;
        // Bit 32 is element 5, keyFrames; an absent list becomes the shared empty list, not null.
        if ((seen1 & 32) == 0) {
            this.keyFrames = EmptyList.INSTANCE;
        } else {
            this.keyFrames = keyFrames;
        }

        this.videoDurationUs = videoDurationUs;
        this.frameDurationUs = frameDurationUs;
        this.startUs = startUs;
        this.endUs = endUs;
        // Bit 1024 is element 10, tracking, which defaults to null.
        if ((seen1 & 1024) == 0) {
            this.tracking = null;
        } else {
            this.tracking = tracking;
        }

        // framePosition is bit 2048, already required by the mask, so no default applies.
        this.framePosition = framePosition;
        // Elements 12 to 20 map to bits 4096 up to 1048576 (1 << 20), and each gets a default when
        // absent. volume and opacity default to 1.0, layer to 0, hasAudio to null, blendMode to
        // "NORMAL", and the keyframe and effect lists to empty.
        if ((seen1 & 4096) == 0) {
            this.volume = 1.0F;
        } else {
            this.volume = volume;
        }

        if ((seen1 & 8192) == 0) {
            this.positionKeyframes = EmptyList.INSTANCE;
        } else {
            this.positionKeyframes = positionKeyframes;
        }

        if ((seen1 & 16384) == 0) {
            this.layer = 0;
        } else {
            this.layer = layer;
        }

        if ((seen1 & 32768) == 0) {
            this.hasAudio = null;
        } else {
            this.hasAudio = hasAudio;
        }

        if ((seen1 & 65536) == 0) {
            // An absent speed gets a new RegularDto(1.0F) for each instance rather than a shared
            // default object.
            this.speed = new RegularDto(1.0F);
        } else {
            this.speed = speed;
        }

        if ((seen1 & 131072) == 0) {
            this.blendMode = "NORMAL";
        } else {
            this.blendMode = blendMode;
        }

        if ((seen1 & 262144) == 0) {
            this.opacity = 1.0F;
        } else {
            this.opacity = opacity;
        }

        if ((seen1 & 524288) == 0) {
            this.opacityKeyframes = EmptyList.INSTANCE;
        } else {
            this.opacityKeyframes = opacityKeyframes;
        }

        if ((seen1 & 1048576) == 0) {
            this.effects = EmptyList.INSTANCE;
        } else {
            this.effects = effects;
        }

    }

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Array positions equal element indices: keyFrames 5, positionKeyframes 13, speed 16,
        // opacityKeyframes 19 and effects 20 get lazy serializers, and the other 16 entries are
        // null. In PUBLICATION mode a provider may run more than once on concurrent first access,
        // but only one result is kept.
        Lazy[] serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, new SerializerProvider(8)), null, null, null, null, null, null, null, LazyKt.lazy(mode, new SerializerProvider(9)), null, null, LazyKt.lazy(mode, new SerializerProvider(10)), null, null, LazyKt.lazy(mode, new SerializerProvider(11)), LazyKt.lazy(mode, new SerializerProvider(12))};
        $childSerializers = serializers;
    }

    /**
     * The same array as $childSerializers under a second name.
     */
    public static final Lazy[] childSerializers = $childSerializers;
}
