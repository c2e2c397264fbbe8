/*
 * Immutable, deprecated record of a video clip: id and file, width and height, a keyFramesUs list,
 * duration, frame duration, start and end values, a stabilization map, frame position, volume,
 * position keyframes, an optional hasAudio flag and a speed. Its one constructor takes a
 * seen-element mask, rejects input lacking any of nine required elements and fills the six
 * optional ones with defaults. The serializers table supplies lazy serializers for four elements,
 * and equals, hashCode and toString use all fifteen fields.
 */
package dto;

import java.util.List;
import java.util.Map;

import t.DrawContextUtil;
import kotlin.LazyThreadSafetyMode;
import snapshot.HashUtil;

@Deprecated
@kotlinx.serialization.Serializable
public final class VideoClipDto {

    public static final VideoClipDtoCompanion Companion = new VideoClipDtoCompanion();

    /**
     * Slots 4, 9, 12 and 14 (keyFramesUs, stabilization, positionKeyframes, speed) hold lazy
     * serializers; the other eleven slots are null.
     */
    public static final kotlin.Lazy[] serializers;

    public final String id;

    public final String file;

    public final int width;

    public final int height;

    public final List keyFramesUs;

    public final long videoDurationUs;

    public final long frameDurationUs;

    public final long startUs;

    public final long endUs;

    public final Map stabilization;

    public final AnchorDto framePosition;

    public final float volume;

    public final List positionKeyframes;

    /**
     * Null when the input omitted it, and hashCode counts null as 0.
     */
    public final Boolean hasAudio;

    public final SpeedDto speed;

    public VideoClipDto(int seenMask, String id, String file, int width, int height, List keyFramesUs, long videoDurationUs, long frameDurationUs, long startUs, long endUs, Map stabilization, AnchorDto framePosition, float volume, List positionKeyframes, Boolean hasAudio, SpeedDto speed) {
        // 1519 is bits 0-3, 5-8 and 10 (1024+256+128+64+32+8+4+2+1): the required elements id,
        // file, width, height, videoDurationUs, frameDurationUs, startUs, endUs and framePosition.
        // Missing any of them aborts with MissingFieldException.
        if (1519 != (seenMask & 1519)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1519, VideoClipDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        this.file = file;
        this.width = width;
        this.height = height;
        // Optional elements at bits 4, 9, 11, 12, 13 and 14 fall back to empty lists, an empty
        // map, volume 1.0f, null hasAudio and a RegularDto speed of 1.0f. For example seenMask
        // 1519 | 2048 = 3567 keeps the decoded volume and takes every other default.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if ((seenMask & 16) == 0) {
            this.keyFramesUs = emptyList;
        } else {
            this.keyFramesUs = keyFramesUs;
        }
        this.videoDurationUs = videoDurationUs;
        this.frameDurationUs = frameDurationUs;
        this.startUs = startUs;
        this.endUs = endUs;
        this.stabilization = (seenMask & 512) == 0 ? kotlin.collections.MapsKt.emptyMap() : stabilization;
        this.framePosition = framePosition;
        if ((seenMask & 2048) == 0) {
            this.volume = 1.0f;
        } else {
            this.volume = volume;
        }
        if ((seenMask & 4096) == 0) {
            this.positionKeyframes = emptyList;
        } else {
            this.positionKeyframes = positionKeyframes;
        }
        if ((seenMask & 8192) == 0) {
            this.hasAudio = null;
        } else {
            this.hasAudio = hasAudio;
        }
        // A new RegularDto(1.0f) is made for each object lacking speed, and equals compares speed
        // with equals rather than identity.
        this.speed = (seenMask & 16384) == 0 ? new RegularDto(1.0f) : speed;
    }

    public boolean equals(Object other) {
        // Stops at the first differing field; volume uses Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoClipDto)) {
            return false;
        }
        VideoClipDto that = (VideoClipDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, that.file)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyFramesUs, that.keyFramesUs)) {
            return false;
        }
        if (this.videoDurationUs != that.videoDurationUs) {
            return false;
        }
        if (this.frameDurationUs != that.frameDurationUs) {
            return false;
        }
        if (this.startUs != that.startUs) {
            return false;
        }
        if (this.endUs != that.endUs) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stabilization, that.stabilization)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.framePosition, that.framePosition)) {
            return false;
        }
        if (Float.compare(this.volume, that.volume) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.positionKeyframes, that.positionKeyframes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hasAudio, that.hasAudio)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.speed, that.speed)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains all fifteen fields in declaration order, each helper taking the running result
        // and the factor 31; hasAudio, the one nullable field, contributes 0 when null.
        int result = this.id.hashCode() * 31;
        int result2 = DrawContextUtil.combineString(this.file, result, 31);
        int result3 = HashUtil.combineInt(this.width, result2, 31);
        int result4 = HashUtil.combineObject(HashUtil.combineInt(this.height, result3, 31), 31, this.keyFramesUs);
        int result5 = HashUtil.combineLong(this.videoDurationUs, result4, 31);
        int result6 = HashUtil.combineLong(this.frameDurationUs, result5, 31);
        int result7 = HashUtil.combineLong(this.startUs, result6, 31);
        int result8 = HashUtil.combineLong(this.endUs, result7, 31);
        int result9 = (this.stabilization.hashCode() + result8) * 31;
        int result10 = (this.framePosition.hashCode() + result9) * 31;
        int result11 = HashUtil.combineObject(HashUtil.combineFloat(this.volume, result10, 31), 31, this.positionKeyframes);
        int result12 = (result11 + (this.hasAudio == null ? 0 : this.hasAudio.hashCode())) * 31;
        return this.speed.hashCode() + result12;
    }

    public String toString() {
        return "VideoClipDto(id=" + this.id + ", file=" + this.file + ", width=" + this.width + ", height=" + this.height + ", keyFramesUs=" + this.keyFramesUs + ", videoDurationUs=" + this.videoDurationUs + ", frameDurationUs=" + this.frameDurationUs + ", startUs=" + this.startUs + ", endUs=" + this.endUs + ", stabilization=" + this.stabilization + ", framePosition=" + this.framePosition + ", volume=" + this.volume + ", positionKeyframes=" + this.positionKeyframes + ", hasAudio=" + this.hasAudio + ", speed=" + this.speed + ")";
    }

    static {
        SerializerProvider provider = new SerializerProvider(21);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Length 15 gives one slot per element, so the table can be indexed by element number.
        serializers = new kotlin.Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(lazyMode, provider), null, null, null, null, kotlin.LazyKt.lazy(lazyMode, new SerializerProvider(22)), null, null, kotlin.LazyKt.lazy(lazyMode, new SerializerProvider(23)), null, kotlin.LazyKt.lazy(lazyMode, new SerializerProvider(24))};
    }
}
