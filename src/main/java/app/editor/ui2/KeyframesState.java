/*
 * Immutable snapshot of keyframe editing for one clip, the window: the edited property,
 * clip-relative positions of the keyframe and the interpolator, the easing, an optional editing
 * original and a visibility flag. The constructor derives four read-only flags from those inputs,
 * and copy rebuilds a state from an old one plus replacements chosen by a bit mask. equals,
 * hashCode and toString cover only the nine constructor values, which is enough because the
 * derived flags follow from them.
 */
package app.editor.ui2;

import app.support.DensityUtils;
import app.timeline2.Clip;
import app.timeline2.Easing;
import app.timeline2.KeyframesProperty;
import kotlin.jvm.internal.Intrinsics;

public final class KeyframesState {

    /**
     * Keyframe marker size: 14 passed through DensityUtils.dp, computed once when the class loads.
     */
    public static final float KEYFRAME_SIZE = DensityUtils.dp(14.0f);

    /**
     * The clip being edited, and the only constructor argument that is rejected when null.
     */
    public final Clip window;
    public final KeyframesProperty property;
    /**
     * An int that copy can never change; only a direct constructor call sets a different value.
     */
    public final int propertyName;
    /**
     * Nullable microsecond positions; equals compares them with null-aware equality, and each adds
     * 0 to the hash when null.
     */
    public final Long keyframePositionInClipUs;
    public final boolean isBetweenKeyframes;
    public final Easing interpolator;
    public final Long interpolatorPositionInClipUs;
    /**
     * Whether this is non-null is the only thing that drives hasInterpolatorEditingOriginal and,
     * through it, both isActive and active.
     */
    public final KeyframesProperty interpolatorEditingOriginal;
    public final boolean isVisible;
    public final boolean hasInterpolatorEditingOriginal;
    // The name the timeline controller reads it under (as KeyframeEditor.isActive does).
    public final boolean isActive;
    // The same flag under the name TimelineStateCheck reads it.
    public final boolean active;
    // The name PlayerControls reads isVisible under (the keyframe controls show).
    public final boolean showControls;

    public KeyframesState(Clip window, KeyframesProperty property, int propertyName,
                          Long keyframePositionInClipUs, boolean isBetweenKeyframes,
                          Easing interpolator, Long interpolatorPositionInClipUs,
                          KeyframesProperty interpolatorEditingOriginal, boolean isVisible) {
        Intrinsics.checkNotNullParameter(window, "window");
        this.window = window;
        this.property = property;
        this.propertyName = propertyName;
        this.keyframePositionInClipUs = keyframePositionInClipUs;
        this.isBetweenKeyframes = isBetweenKeyframes;
        this.interpolator = interpolator;
        this.interpolatorPositionInClipUs = interpolatorPositionInClipUs;
        this.interpolatorEditingOriginal = interpolatorEditingOriginal;
        this.isVisible = isVisible;
        // The derived flags are computed once here. A state built with a non-null original reports
        // true for hasInterpolatorEditingOriginal, isActive and active, and showControls always
        // equals isVisible.
        this.hasInterpolatorEditingOriginal = interpolatorEditingOriginal != null;
        this.isActive = this.hasInterpolatorEditingOriginal;
        this.active = this.isActive;
        this.showControls = isVisible;
    }

    // Copies the state, taking each field whose bit is set in mask from the original;
    // propertyName is always taken from the original
    public static KeyframesState copy(KeyframesState $this, Clip window, KeyframesProperty property,
                                      Long keyframePositionInClipUs,
                                      boolean isBetweenKeyframes, Easing interpolator,
                                      Long interpolatorPositionInClipUs,
                                      KeyframesProperty interpolatorEditingOriginal,
                                      boolean isVisible, int mask) {
        // Example: mask 0x1FE has every bit from 0x2 to 0x100 set but 0x1 clear, so only window
        // comes from the argument and everything else from $this. Mask 0 takes every argument. Bit
        // 0x4 is never tested, since propertyName has no parameter.
        Clip actualWindow = (mask & 1) != 0 ? $this.window : window;
        KeyframesProperty actualProperty = (mask & 2) != 0 ? $this.property : property;
        int actualPropertyName = $this.propertyName;
        Long actualKfPos = (mask & 8) != 0 ? $this.keyframePositionInClipUs : keyframePositionInClipUs;
        boolean actualIsBetween = (mask & 0x10) != 0 ? $this.isBetweenKeyframes : isBetweenKeyframes;
        Easing actualInterp = (mask & 0x20) != 0 ? $this.interpolator : interpolator;
        Long actualKfPos2 = (mask & 0x40) != 0 ? $this.interpolatorPositionInClipUs : interpolatorPositionInClipUs;
        KeyframesProperty actualOrig = (mask & 0x80) != 0 ? $this.interpolatorEditingOriginal : interpolatorEditingOriginal;
        boolean actualVisible = (mask & 0x100) != 0 ? $this.isVisible : isVisible;

        // This check runs after the selection because window may come from either source; a null
        // argument with bit 0x1 clear fails here.
        Intrinsics.checkNotNullParameter(actualWindow, "window");
        return new KeyframesState(actualWindow, actualProperty, actualPropertyName, actualKfPos,
                actualIsBetween, actualInterp, actualKfPos2, actualOrig, actualVisible);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyframesState)) {
            return false;
        }
        KeyframesState other = (KeyframesState) o;
        if (!Intrinsics.areEqual(this.window, other.window)) {
            return false;
        }
        // property is dereferenced directly, so equals and hashCode expect it to be non-null even
        // though the constructor does not enforce that.
        if (!this.property.equals(other.property)) {
            return false;
        }
        if (this.propertyName != other.propertyName) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyframePositionInClipUs, other.keyframePositionInClipUs)) {
            return false;
        }
        if (this.isBetweenKeyframes != other.isBetweenKeyframes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interpolator, other.interpolator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interpolatorPositionInClipUs, other.interpolatorPositionInClipUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interpolatorEditingOriginal, other.interpolatorEditingOriginal)) {
            return false;
        }
        // The derived flags are skipped because equal inputs always give equal flags.
        return this.isVisible == other.isVisible;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain over the same nine fields that equals compares, in the
        // same order. Each null nullable field adds 0, which keeps hashCode consistent with
        // equals.
        int result = this.window.hashCode();
        result = result * 31 + this.property.hashCode();
        result = result * 31 + this.propertyName;
        int h = this.keyframePositionInClipUs == null ? 0 : this.keyframePositionInClipUs.hashCode();
        result = result * 31 + h;
        result = result * 31 + Boolean.hashCode(this.isBetweenKeyframes);
        int h2 = this.interpolator == null ? 0 : this.interpolator.hashCode();
        result = result * 31 + h2;
        int h3 = this.interpolatorPositionInClipUs == null ? 0 : this.interpolatorPositionInClipUs.hashCode();
        result = result * 31 + h3;
        int h4 = this.interpolatorEditingOriginal == null ? 0 : this.interpolatorEditingOriginal.hashCode();
        result = result * 31 + h4;
        return result * 31 + Boolean.hashCode(this.isVisible);
    }

    @Override
    public String toString() {
        // Prints only the nine constructor fields; the derived flags are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("KeyframesState(window=");
        sb.append(this.window);
        sb.append(", property=");
        sb.append(this.property);
        sb.append(", propertyName=");
        sb.append(this.propertyName);
        sb.append(", keyframePositionInClipUs=");
        sb.append(this.keyframePositionInClipUs);
        sb.append(", isBetweenKeyframes=");
        sb.append(this.isBetweenKeyframes);
        sb.append(", interpolator=");
        sb.append(this.interpolator);
        sb.append(", interpolatorPositionInClipUs=");
        sb.append(this.interpolatorPositionInClipUs);
        sb.append(", interpolatorEditingOriginal=");
        sb.append(this.interpolatorEditingOriginal);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(')');
        return sb.toString();
    }
}
