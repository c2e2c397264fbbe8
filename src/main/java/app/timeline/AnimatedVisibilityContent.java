/*
 * Content lambda for an AnimatedVisibility block. Each call draws the volume button of the track's
 * editor component, using a modifier that TrackEditorComposables.fadeEdgeModifier builds from the
 * stored width and visibility flag.
 */
package app.timeline;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import app.editor.screen.TimelineData;
import app.editor.screen.TrackEditorComposables;

import editor.state.PlaybackComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements Function3 {
    public final TimelineData track;
    public final float width;
    public final boolean visible;

    public AnimatedVisibilityContent(TimelineData track, float width, boolean visible) {
        this.track = track;
        this.width = width;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        PlaybackComponent volumeButton = track.editor;
        // The leading 0 and the caller's composer are passed straight through to
        // PlayerControls.VolumeButton.
        PlayerControls.VolumeButton(0, TrackEditorComposables.fadeEdgeModifier(width, visible, composer), volumeButton, composer);
        return Unit.INSTANCE;
    }
}
