/*
 * Immutable still-image clip for the timeline. It holds an id, a start and a duration in
 * microseconds, keyframed position and opacity, a layer, optional tracking, the source file and
 * size, optional animations, a blend mode and effects. These are exposed through the Clip2 getters
 * and compared by value over every field. The masked constructor fills in defaults for duration,
 * position, layer, opacity, blend mode and effects.
 */
package app.timeline2;

import com.lanvavia.editor.dto.BlendMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class ImageClip extends Clip2 {
    /**
     * May be null: the constructor does not check it, and hashCode counts a null list as 0.
     */
    public final List animations;
    public final BlendMode blendMode;
    public final List effects;
    public final File file;
    /**
     * width and height are stored as given and take part in equality; nothing here relates them to
     * the file's contents.
     */
    public final int height;
    /**
     * Non-null. Because equality compares every field, two clips with the same id that differ
     * anywhere else are unequal.
     */
    public final String id;
    public final KeyframesProperty opacity;
    public final long positionUs;
    public final int width;
    public final long durationUs;
    public final KeyframesProperty position;
    public final int layer;
    /**
     * May be null, like animations; the constructor null-checks every other reference field.
     */
    public final Tracking tracking;

    /**
     * Only null checks run here. Durations, sizes and layer are stored with no range check, and
     * the lists are kept by reference.
     */
    public ImageClip(String id, long positionUs, long durationUs, KeyframesProperty position, int layer, Tracking tracking, File file, int width, int height, List animations, KeyframesProperty opacity, BlendMode blendMode, List effects) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(file, "file");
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
        this.animations = animations;
        this.opacity = opacity;
        this.blendMode = blendMode;
        this.effects = effects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageClip)) {
            return false;
        }
        ImageClip imageClip = (ImageClip) obj;
        // Checks the fields in declaration order and stops at the first difference; blendMode is
        // compared by identity.
        if (!Intrinsics.areEqual(this.id, imageClip.id) || this.positionUs != imageClip.positionUs || this.durationUs != imageClip.durationUs || !Intrinsics.areEqual(this.position, imageClip.position) || this.layer != imageClip.layer || !Intrinsics.areEqual(this.tracking, imageClip.tracking) || !Intrinsics.areEqual(this.file, imageClip.file) || this.width != imageClip.width || this.height != imageClip.height || !Intrinsics.areEqual(this.animations, imageClip.animations) || !Intrinsics.areEqual(this.opacity, imageClip.opacity) || this.blendMode != imageClip.blendMode || !Intrinsics.areEqual(this.effects, imageClip.effects)) {
            return false;
        }
        return true;
    }

    /**
     * Together with the other Clip2 overrides below, these getters let code that works on Clip2
     * read timing, layer, tracking, blend mode, effects and keyframes without knowing which kind
     * of clip it holds.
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
        // Builds the hash in the same field order as equals, multiplying by 31 between steps;
        // tracking and animations each add 0 when null.
        int hashCodeHashLong = HashUtil.hashLong(this.durationUs, HashUtil.hashLong(this.positionUs, this.id.hashCode() * 31, 31), 31);
        int iHashInt = HashUtil.hashInt(this.layer, (this.position.hashCode() + hashCodeHashLong) * 31, 31);
        Tracking tracking = this.tracking;
        int iHashCode = (this.file.hashCode() + ((iHashInt + (tracking == null ? 0 : tracking.hashCode())) * 31)) * 31;
        int iHashInt2 = HashUtil.hashInt(this.height, HashUtil.hashInt(this.width, iHashCode, 31), 31);
        List list = this.animations;
        return this.effects.hashCode() + ((this.blendMode.hashCode() + ((this.opacity.hashCode() + ((iHashInt2 + (list != null ? list.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(id=");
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
        sb.append(", animations=");
        sb.append(this.animations);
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

    /** Bits set in {@code mask} select the default value for the matching parameter. */
    public ImageClip(String id, long positionUs, long durationUs, KeyframesProperty position, int layer, Tracking tracking, File file, int width, int height, KeyframesProperty opacity, BlendMode blendMode, ArrayList effects, int mask) {
        // Flag 0x4 gives a 5,000,000 µs (5 s) duration, 0x10 gives layer -1 and 0x400 gives
        // opacity 1.0. Example: mask = 0x14 keeps every argument except duration and layer.
        // animations is always null on this path, whatever the flags.
        this(id, positionUs, (mask & 4) != 0 ? 5000000L : durationUs, (mask & 8) != 0 ? new KeyframesProperty(Keyframe.DEFAULT_POSITION) : position, (mask & 0x10) != 0 ? -1 : layer, tracking,
                file, width, height, null, (mask & 0x400) != 0 ? new KeyframesProperty(new FloatVector(1.0f)) : opacity,
                (mask & 0x800) != 0 ? BlendMode.NORMAL : blendMode, (mask & 0x1000) != 0 ? bk.w_2.y : effects);
    }
}
