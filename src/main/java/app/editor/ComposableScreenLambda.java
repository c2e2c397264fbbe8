/*
 * Wraps one of eight composable calls, chosen by variant, as a Function2 that the composer invokes
 * with itself and a changed value. Every branch passes the same modifier and playback component.
 * The branches differ only in the target call, in their argument order and in the fixed value sent
 * through x0.b_2.D.
 */
package app.editor;

import kotlin.Unit;

import app.editor.screen.OverlayKt;
import app.editor.screen.TrackEditorComposables;

import app.support.InterpolatorEditorKt;

import app.timeline.PlayerControls;

import editor.state.PlaybackComponent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableScreenLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final PlaybackComponent editor;

    /**
     * Fixes variant 6, so invoke renders PlayerControls.AddButton.
     */
    public ComposableScreenLambda(Modifier modifier, PlaybackComponent playbackComponent, int flags) {
        this.variant = 6;
        this.modifier = modifier;
        this.editor = playbackComponent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Variants 0 to 6 each map to one call. Any other value, such as 7, reaches curveEditor.
        switch (variant) {
            case 0:
                MotionTrackerUi.showMotionEditor(x0.b_2.D(1), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            case 1:
                // Both control bars pass 49 through D, where the other branches pass 1.
                TrackEditorComposables.playbackControls(x0.b_2.D(49), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            case 2:
                TrackEditorComposables.transportControls(x0.b_2.D(49), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            case 3:
                TrackEditorComposables.toolIconButton(x0.b_2.D(1), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            case 4:
                // MetricCard and curveEditor take the component first and the flags last, unlike
                // the other calls.
                OverlayKt.MetricCard(this.editor, this.modifier, composer, x0.b_2.D(1));
                return Unit.INSTANCE;
            case 5:
                PlayerControls.VolumeButton(x0.b_2.D(1), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            case 6:
                PlayerControls.AddButton(x0.b_2.D(1), this.modifier, this.editor, composer);
                return Unit.INSTANCE;
            default:
                InterpolatorEditorKt.curveEditor(this.editor, this.modifier, composer, x0.b_2.D(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose any variant. Values outside 0 to 6 select the curve editor.
     */
    public ComposableScreenLambda(PlaybackComponent playbackComponent, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.editor = playbackComponent;
        this.modifier = modifier;
    }
}
