/*
 * Edits a layer clip's opacity through keyframes. getDefaultProperty picks the clip's opacity,
 * applyValue turns an animated float into a LayerState, and createEntry rebuilds the clip with a
 * given property. createEntry and applyValue resolve the blend mode the same way: they prefer an
 * entry in blendModes keyed by clip id over the clip's own mode. createEntry, getDefaultProperty
 * and applyValue accept only Clip2 and throw IllegalStateException for any other clip.
 */
package app.layers;

import com.lanvavia.editor.dto.BlendMode;

import java.util.Map;

import editor.state.PlaybackComponent;

import kotlin.jvm.internal.Intrinsics;

import app.timeline2.Animatable;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.FloatVector;
import app.timeline2.KeyframesProperty;

import app.editor.ui2.KeyframeEditor;

public final class BlendModeReducer
extends KeyframeEditor {
    /**
     * Optional per-clip overrides keyed by Clip2 id; a null map or a missing key falls back to the
     * clip's own blend mode. For example, with clip id a mapped to X, clip a resolves to X and any
     * other clip resolves to its getBlendMode().
     */
    public Map blendModes;

    public BlendModeReducer(PlaybackComponent playbackComponent, Object object, int n, int n2, boolean bl) {
        super(playbackComponent, object, n, n2, bl);
    }

    @Override
    public Clip2 createEntry(Clip clip, KeyframesProperty keyframesProperty) {
        Intrinsics.checkNotNullParameter(clip, "<this>");
        Intrinsics.checkNotNullParameter(keyframesProperty, "property");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        Map map = this.blendModes;
        BlendMode blendMode = map != null ? (BlendMode)map.get(((Clip2)clip).getId()) : null;
        if (blendMode == null) {
            blendMode = ((Clip2)clip).getBlendMode();
        }
        // Returns a copy built by copyWith$default with the given property and the resolved blend
        // mode supplied.
        return Clip2.copyWith$default((Clip2)clip, null, 0L, 0L, null, 0, null, null, keyframesProperty, blendMode, null, 639);
    }

    @Override
    public KeyframesProperty getDefaultProperty(Clip clip) {
        Intrinsics.checkNotNullParameter(clip, "<this>");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        return ((Clip2)clip).getOpacity();
    }

    @Override
    public Object applyValue(Object object, Animatable animatable, Clip clip) {
        LayerState layerState = (LayerState)object;
        // The animatable must be a FloatVector, and its value becomes the new opacity.
        float f = ((FloatVector)animatable).value;
        Intrinsics.checkNotNullParameter(layerState, "$this$updateState");
        Intrinsics.checkNotNullParameter(clip, "window");
        if (!(clip instanceof Clip2)) {
            throw new IllegalStateException("Check failed.");
        }
        Map map = this.blendModes;
        BlendMode blendMode = map != null ? (BlendMode)map.get(((Clip2)clip).getId()) : null;
        if (blendMode == null) {
            blendMode = ((Clip2)clip).getBlendMode();
        }
        // A null resolved blend mode fails here, before any LayerState is built.
        Intrinsics.checkNotNullParameter((Object)blendMode, "blendMode");
        return new LayerState(f, blendMode);
    }

    @Override
    public void onFinish() {
        this.resetSelection();
        this.editor.getPlayer().refreshEditState();
    }

    @Override
    public boolean isEditable(Clip clip) {
        // Only Clip2 clips count as editable, matching the instanceof checks in the other
        // overrides.
        return clip instanceof Clip2;
    }
}
