/*
 * Immutable pair of a layer's opacity and blend mode, produced by the opacity keyframe editor and
 * read by each row item to mark the active mode.
 */
package app.layers;

import com.lanvavia.editor.dto.BlendMode;

import kotlin.jvm.internal.Intrinsics;

public final class LayerState {
    public final float opacity;
    public final BlendMode blendMode;

    public LayerState(float f, BlendMode blendMode) {
        Intrinsics.checkNotNullParameter((Object)blendMode, "blendMode");
        this.opacity = f;
        this.blendMode = blendMode;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LayerState)) {
            return false;
        }
        LayerState layerState = (LayerState)object;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // the bit-based Float.hashCode used below.
        if (Float.compare(this.opacity, layerState.opacity) != 0) {
            return false;
        }
        return this.blendMode == layerState.blendMode;
    }

    public int hashCode() {
        int n = Float.hashCode(this.opacity);
        return n * 31 + this.blendMode.hashCode();
    }

    public String toString() {
        // The label reads State rather than the class name.
        return "State(opacity=" + this.opacity + ", blendMode=" + this.blendMode + ")";
    }
}
