/*
 * Base for the visual clips of the timeline, with copyWith rebuilding any concrete clip with
 * changed values. copyWith first resolves each field from either the base clip or its arguments by
 * bits of a mask, then switches on the concrete type. Video clips are re-trimmed through
 * VideoClip.copy so that a new timeline length maps onto their source; text clips go through
 * TextClip.copyWith; image and sticker clips are constructed anew with their own media fields
 * carried over. Subclasses supply blend mode, effects and opacity.
 */
package app.timeline2;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.VisualClip;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.tracking.Tracking;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class Clip2 implements TrackedClip {

    /** copyWith and the timeline length under the names StateReducer's trims call. */
    public static Clip2 copy(Clip2 base, String id, long positionUs, long timelineLength, KeyframesProperty position, int layer, Tracking tracking, Speed speed, KeyframesProperty opacity, BlendMode blendMode, ArrayList effects, int mask) {return copyWith(base, id, positionUs, timelineLength, position, layer, tracking, speed, opacity, blendMode, effects, mask);}
    public long getOffsetUs() {return getTimelineLength();}

    // Values whose bit is set in mask are taken from base instead of the arguments.
    /** copyWith under the name BlendModeReducer calls. */
    public static Clip2 copyWith$default(Clip2 base, String id, long positionUs, long timelineLength, KeyframesProperty position, int layer, Tracking tracking, Speed speed, KeyframesProperty opacity, BlendMode blendMode, ArrayList effects, int mask) {return copyWith(base, id, positionUs, timelineLength, position, layer, tracking, speed, opacity, blendMode, effects, mask);}
    /**
     * Mask bits: 1 id, 2 position, 4 timeline length, 8 position keyframes, 0x10 layer, 0x20
     * tracking, 0x40 speed, 0x80 opacity, 0x100 blend mode, 0x200 effects. These differ from the
     * bits VideoClip.copy reads for the same fields, so a mask meant for one cannot be passed to
     * the other.
     */
    public static Clip2 copyWith(Clip2 base, String id, long positionUs, long timelineLength, KeyframesProperty position, int layer, Tracking tracking, Speed speed, KeyframesProperty opacity, BlendMode blendMode, ArrayList effects, int mask) {
        String newId;
        if ((mask & 1) != 0) {
            newId = base.getId();
        } else {
            newId = id;
        }
        if ((mask & 2) != 0) {
            positionUs = base.getPositionUs();
        }
        if ((mask & 4) != 0) {
            timelineLength = base.getTimelineLength();
        }
        KeyframesProperty newPosition;
        if ((mask & 8) != 0) {
            newPosition = base.getPosition();
        } else {
            newPosition = position;
        }
        if ((mask & 0x10) != 0) {
            layer = base.getLayer();
        }
        Tracking newTracking;
        if ((mask & 0x20) != 0) {
            newTracking = base.getTracking();
        } else {
            newTracking = tracking;
        }
        Speed newSpeed;
        if ((mask & 0x40) != 0) {
            // Only Clip3 clips have a speed; for any other base the kept speed is null, and speed
            // is read again only in the video branch.
            Clip3 speedClip;
            if (base instanceof Clip3) {
                speedClip = (Clip3) base;
            } else {
                speedClip = null;
            }
            if (speedClip != null) {
                newSpeed = speedClip.getCurve();
            } else {
                newSpeed = null;
            }
        } else {
            newSpeed = speed;
        }
        KeyframesProperty newOpacity;
        if ((mask & 0x80) != 0) {
            newOpacity = base.getOpacity();
        } else {
            newOpacity = opacity;
        }
        BlendMode newBlendMode;
        if ((mask & 0x100) != 0) {
            newBlendMode = base.getBlendMode();
        } else {
            newBlendMode = blendMode;
        }
        List newEffects;
        if ((mask & 0x200) != 0) {
            newEffects = base.getEffects();
        } else {
            newEffects = effects;
        }
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newPosition, "position");
        Intrinsics.checkNotNullParameter(newOpacity, "opacity");
        Intrinsics.checkNotNullParameter(newBlendMode, "blendMode");
        Intrinsics.checkNotNullParameter(newEffects, "effects");

        if (base instanceof VideoClip) {
            VideoClip video = (VideoClip) base;
            // apply the new values and speed first, keeping the old position and trim
            VideoClip withSpeed = VideoClip.copy(video, newId, 0, 0L, 0L, 0L, newTracking, newPosition, 0.0F, layer,
                    newSpeed == null ? video.speed : newSpeed, newOpacity, newBlendMode, newEffects, 21502);
            // Mask 21502 takes index, position, trim and volume from video and the rest from the
            // resolved values, and a null speed falls back to the video's own. The trim math below
            // uses this clip's speed and its still unchanged position.
            Speed realSpeed = withSpeed.speed;
            long startOffsetUs = withSpeed.positionUs;

            // timeline length unchanged: only move the clip
            if (timelineLength == withSpeed.getTimelineLength()) {
                return VideoClip.copy(withSpeed, null, 0, positionUs, 0L, 0L, null, null, 0.0F, 0, null, null, null, null, 524283);
            }

            // Maps the timeline shift of each edge onto source time. Example: speed factor 2, old
            // position 1,000,000, new 1,500,000, old length 4,000,000, new 3,000,000: the start
            // moves 1,000,000 into the source, endOffset is 4,000,000 + 1,000,000 - 4,500,000 =
            // 500,000, and the end moves back 1,000,000.
            long realStartOffsetUs = MathKt.roundToLong(realSpeed.getSpeedFactor() * (positionUs - startOffsetUs));
            float endOffset = withSpeed.getTimelineLength() + startOffsetUs - (positionUs + timelineLength);
            long realEndUs = MathKt.roundToLong(realSpeed.getSpeedFactor() * endOffset);

            // The new window is clamped to the source: start no lower than 0 and end no higher
            // than sourceDurationUs.
            long start = withSpeed.startInClipUs + realStartOffsetUs;
            if (start < 0L) {
                start = 0L;
            }
            long end = withSpeed.endInClipUs - realEndUs;
            long sourceDurationUs = withSpeed.sourceDurationUs;
            if (end > sourceDurationUs) {
                end = sourceDurationUs;
            }

            long dur = end - start;
            long newEnd;
            // below 100 ms: extend the end if it fits the source, else move the start back if that fits
            if (dur < 100000L) {
                // Example: source 5,000,000, start 4,950,000, end 5,000,000 gives dur 50,000;
                // extending would pass the source, so start moves to 4,900,000. If neither fits,
                // the clip stays shorter than 100,000.
                long missingUs = 100000 - dur;
                newEnd = end + missingUs;
                if (newEnd > sourceDurationUs) {
                    long shiftStart = start - missingUs;
                    if (shiftStart >= 0L) {
                        newEnd = end;
                        start = shiftStart;
                    } else {
                        newEnd = end;
                    }
                }
            } else {
                newEnd = end;
            }

            // Mask 523515 takes only position, start and end from the arguments.
            return VideoClip.copy(withSpeed, null, 0, positionUs, start, newEnd, null, null, 0.0F, 0, null, null, null, null, 523515);
        }
        if (base instanceof TextClip) {
            // Text clips go to TextClip.copyWith with the resolved values and mask 192.
            return TextClip.copyWith((TextClip) base, newId, positionUs, timelineLength, newPosition, layer, newTracking, null, null, newOpacity, newBlendMode, newEffects, 192);
        }
        if (base instanceof ImageClip) {
            ImageClip image = (ImageClip) base;
            File file = image.file;
            int width = image.width;
            int height = image.height;
            List frames = image.animations;
            Intrinsics.checkNotNullParameter(file, "file");
            // Image clips keep their file, size and animation frames; every other field comes from
            // the resolved values.
            return new ImageClip(newId, positionUs, timelineLength, newPosition, layer, newTracking, file, width, height, frames, newOpacity, newBlendMode, newEffects);
        }
        if (!(base instanceof StickerClip)) {
            // Only the four clip types handled here can be copied; any other subclass throws.
            throw new NoWhenBranchMatchedException();
        }
        StickerClip sticker = (StickerClip) base;
        File file = sticker.file;
        int width = sticker.width;
        int height = sticker.height;
        long animationDurationUs = sticker.animationDurationUs;
        float animationSpeed = sticker.frameRate;
        VisualClip.Sticker.RepeatMode repeatMode = sticker.repeatMode;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        // Sticker clips keep file, size, animation duration, frame rate and repeat mode from the
        // base.
        return new StickerClip(newId, positionUs, timelineLength, newPosition, layer, newTracking, file, width, height, animationDurationUs, animationSpeed, repeatMode, newOpacity, newBlendMode, newEffects);
    }

    public abstract BlendMode getBlendMode();

    public abstract List getEffects();

    public abstract KeyframesProperty getOpacity();
}
