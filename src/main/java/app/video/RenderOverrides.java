/*
 * Immutable value describing per-draw overrides for the video preview: an optional keyframed
 * position property, an optional stabilization tracking and an effects flag. Callers derive new
 * instances with copyWith$default, whose bit mask chooses which fields carry over from the source.
 * getFramePosition resolves the position keyframe at a given frame. Equality, hashing and toString
 * work by value over the three fields, and a fixed isOffscreenRendering=false is folded into the
 * hash and the text.
 */
package app.video;

import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class RenderOverrides {
    public final KeyframesProperty position;
    public final Tracking stabilization;
    public final boolean isEffectsEnabled;

    /**
     * Only bit 4 of the mask matters. For new RenderOverrides(15), 15 & 4 = 4, so effects are on,
     * while position and stabilization start as null.
     */
    public RenderOverrides(int mask) {
        this(null, null, (mask & 4) != 0);
    }

    /** copyWith$default under the name OffsetClampFunction and ProcessTextLambda call. */
    public static RenderOverrides copyWith(RenderOverrides renderOverrides, KeyframesProperty keyframesProperty, Tracking tracking, boolean isEffectsEnabled, int mask) {
        return copyWith$default(renderOverrides, keyframesProperty, tracking, isEffectsEnabled, mask);
    }

    /**
     * A set bit keeps the source's field and a clear bit takes the argument. For example, mask 14
     * (bits 2, 4 and 8) takes the new position and keeps the source's stabilization and effects
     * flag, ignoring the tracking and boolean passed in.
     */
    public static RenderOverrides copyWith$default(RenderOverrides renderOverrides, KeyframesProperty keyframesProperty, Tracking tracking, boolean isEffectsEnabled, int mask) {
        if ((mask & 1) != 0) {
            keyframesProperty = renderOverrides.position;
        }
        if ((mask & 2) != 0) {
            tracking = renderOverrides.stabilization;
        }
        if ((mask & 4) != 0) {
            isEffectsEnabled = renderOverrides.isEffectsEnabled;
        }
        return new RenderOverrides(keyframesProperty, tracking, isEffectsEnabled);
    }

    public final Keyframe getFramePosition(FrameState frameState) {
        KeyframesProperty keyframesProperty = this.position;
        // Returns null when there is no position property or no frame. Otherwise it samples the
        // property at the frame's position within its clip, in microseconds.
        if (keyframesProperty != null && frameState != null) {
            return (Keyframe) keyframesProperty.valueAt(frameState.positionInClipUs);
        }
        return null;
    }

    /** getFramePosition under the name the scale gesture (SwitchLambda kind 3) calls. */
    public final Keyframe transformFor(FrameState frameState) {
        return getFramePosition(frameState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderOverrides)) {
            return false;
        }
        RenderOverrides renderOverrides = (RenderOverrides) obj;
        return Intrinsics.areEqual(this.position, renderOverrides.position) && Intrinsics.areEqual(this.stabilization, renderOverrides.stabilization) && this.isEffectsEnabled == renderOverrides.isEffectsEnabled;
    }

    @Override
    public final int hashCode() {
        KeyframesProperty keyframesProperty = this.position;
        int hashCode = (keyframesProperty == null ? 0 : keyframesProperty.hashCode()) * 31;
        Tracking tracking = this.stabilization;
        // Adds Boolean.hashCode(false), which is 1237, as the fixed contribution of the
        // isOffscreenRendering value that toString reports as false.
        int combined = HashUtil.combineHash((hashCode + (tracking != null ? tracking.hashCode() : 0)) * 31, 31, this.isEffectsEnabled);
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        return "RenderOverrides(position=" + this.position + ", stabilization=" + this.stabilization + ", isEffectsEnabled=" + this.isEffectsEnabled + ", isOffscreenRendering=false)";
    }

    public RenderOverrides(KeyframesProperty keyframesProperty, Tracking tracking, boolean isEffectsEnabled) {
        this.position = keyframesProperty;
        this.stabilization = tracking;
        this.isEffectsEnabled = isEffectsEnabled;
    }
}
