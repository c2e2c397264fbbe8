/*
 * Immutable animated-sticker clip for the timeline. It carries the same timing, placement,
 * tracking, opacity, blend and effects data as the image clip, plus the length of one animation
 * cycle, a frame rate and a repeat mode. animationProgress turns a time offset into an animation
 * position according to the repeat mode, and progressAt forwards to it. The rest is value
 * equality, hashing and the Clip2 getters.
 */
package app.timeline2;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.VisualClip;

import java.io.File;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.MathUtils;
import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class StickerClip extends Clip2 {
    /**
     * Length of one animation cycle in microseconds. animationProgress divides by it, so 0 makes
     * the ratio Infinity under float rules, or NaN at offset 0.
     */
    public final long animationDurationUs;
    public final BlendMode blendMode;
    public final List effects;
    public final File file;
    public final Tracking tracking;
    public final float frameRate;
    public final int height;
    public final String id;
    public final KeyframesProperty opacity;
    public final KeyframesProperty position;
    public final int layer;
    public final long durationUs;
    public final long positionUs;
    public final int width;
    /**
     * Non-null; its ordinal selects the branch in animationProgress, which handles ordinals 0 to
     * 2.
     */
    public final VisualClip.Sticker.RepeatMode repeatMode;

    /**
     * Null checks cover id, position, file, repeatMode, opacity, blendMode and effects. tracking
     * may be null, and the numbers are not range-checked.
     */
    public StickerClip(String id, long positionUs, long durationUs, KeyframesProperty position, int layer, Tracking tracking, File file, int width, int height, long animationDurationUs, float frameRate, VisualClip.Sticker.RepeatMode repeatMode, KeyframesProperty opacity, BlendMode blendMode, List effects) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(repeatMode, "repeatMode");
        Intrinsics.checkNotNullParameter(opacity, "opacity");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.file = file;
        this.width = width;
        this.height = height;
        this.animationDurationUs = animationDurationUs;
        this.frameRate = frameRate;
        this.repeatMode = repeatMode;
        this.opacity = opacity;
        this.blendMode = blendMode;
        this.effects = effects;
    }

    /** Animation progress in 0..1 at the given time, following the repeat mode. */
    public final float animationProgress(long offsetUs) {
        // The ratio counts whole and partial cycles. Example: with animationDurationUs =
        // 2,000,000, offsetUs = 2,500,000 gives 1.25. The long duration is widened to float for
        // the division.
        float cycles = ((float) offsetUs) / this.animationDurationUs;
        int ordinalIndex = this.repeatMode.ordinal();
        if (ordinalIndex != 0) {
            if (ordinalIndex != 1) {
                if (ordinalIndex != 2) {
                    // Reached for any ordinal above 2.
                    throw new NoWhenBranchMatchedException();
                }
                // Runs forward on even cycles and backward on odd ones. Example: 1.25 gives a
                // phase of 1.25, so the method returns 2 − 1.25 = 0.75.
                float phase = cycles % 2.0f;
                return phase > 1.0f ? 2.0f - phase : phase;
            }
            // Wraps to the fractional part, so 1.25 gives 0.25. Java's % keeps the sign of the
            // dividend, so a negative offset gives a result below 0 here and in the branch above.
            return cycles % 1.0f;
        }
        // Ordinal 0 does not repeat: the ratio goes to MathUtils.clamp with bounds 0 and 1, so
        // 1.25 is passed with those bounds rather than wrapped.
        return MathUtils.clamp(cycles, 0.0f, 1.0f);
    }

    /** animationProgress under the name the sticker presenter (OverlayController) calls. */
    public final float progressAt(long offsetUs) {
        return animationProgress(offsetUs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerClip)) {
            return false;
        }
        StickerClip stickerClip = (StickerClip) obj;
        // The check is split in two only for length; together the two parts compare all 15 fields.
        if (!Intrinsics.areEqual(this.id, stickerClip.id) || this.positionUs != stickerClip.positionUs || this.durationUs != stickerClip.durationUs || !Intrinsics.areEqual(this.position, stickerClip.position) || this.layer != stickerClip.layer || !Intrinsics.areEqual(this.tracking, stickerClip.tracking) || !Intrinsics.areEqual(this.file, stickerClip.file)) {
            return false;
        }
        int i = stickerClip.width;
        if (this.width != i || this.height != stickerClip.height || this.animationDurationUs != stickerClip.animationDurationUs || Float.compare(this.frameRate, stickerClip.frameRate) != 0 || this.repeatMode != stickerClip.repeatMode || !Intrinsics.areEqual(this.opacity, stickerClip.opacity) || this.blendMode != stickerClip.blendMode || !Intrinsics.areEqual(this.effects, stickerClip.effects)) {
            return false;
        }
        return true;
    }

    /**
     * These overrides, like the ones below, give Clip2 callers the same view of this clip that
     * they get of the image clip.
     */
    @Override // app.timeline2.Clip2
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // app.timeline2.Clip2
    public final long getPositionUs() {
        return this.positionUs;
    }

    @Override // app.timeline2.Clip2
    public final Tracking getTracking() {
        return this.tracking;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals, with multiplier 31; a null tracking adds 0.
        int hashCodeHashLong = HashUtil.hashLong(this.durationUs, HashUtil.hashLong(this.positionUs, this.id.hashCode() * 31, 31), 31);
        int iHashInt = HashUtil.hashInt(this.layer, (this.position.hashCode() + hashCodeHashLong) * 31, 31);
        Tracking tracking = this.tracking;
        int iHashInt2 = HashUtil.hashInt(this.height, HashUtil.hashInt(this.width, (this.file.hashCode() + ((iHashInt + (tracking == null ? 0 : tracking.hashCode())) * 31)) * 31, 31), 31);
        return this.effects.hashCode() + ((this.blendMode.hashCode() + ((this.opacity.hashCode() + ((this.repeatMode.hashCode() + HashUtil.hashFloat(this.frameRate, HashUtil.hashLong(this.animationDurationUs, iHashInt2, 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Sticker(id=");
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
        sb.append(", animationDurationUs=");
        sb.append(this.animationDurationUs);
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", repeatMode=");
        sb.append(this.repeatMode);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", effects=");
        return HashUtil.appendList(sb, this.effects, ')');
    }

    @Override // app.timeline2.Clip2
    public final String getId() {
        return this.id;
    }

    @Override // app.timeline2.Clip2
    public final KeyframesProperty getPosition() {
        return this.position;
    }

    @Override // app.timeline2.Clip2
    public final int getLayer() {
        return this.layer;
    }

    @Override // app.timeline2.Clip2
    public final BlendMode getBlendMode() {
        return this.blendMode;
    }

    @Override // app.timeline2.Clip2
    public final List getEffects() {
        return this.effects;
    }

    @Override // app.timeline2.Clip2
    public final KeyframesProperty getOpacity() {
        return this.opacity;
    }
}
