/*
 * Calls one of eight composable functions, chosen by switchIndex, so one Function2 class can stand
 * in for several composable lambdas. Each instance captures a Modifier, a PlaybackComponent and an
 * int of flags when it is built. invoke then receives the Composer and an int, and forwards the
 * captured values and the Composer to the chosen function. Instances share no state, and the only
 * requirement on the caller is to pass a Composer first.
 */
package app.anim;

import ak.y_2;

import app.audio.picker.AudioPickerComponents;
import app.audio.picker.ToolbarButtons;
import app.core.EditorControls;
import app.core.EditorOverlays;
import app.editor.MotionTrackerUi;
import app.editor.screen.TrackEditorComposables;
import app.ui2.EditorContent;

import com.google.android.gms.internal.mlkit_common.u_2;

import editor.state.PlaybackComponent;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction: values 0 to 6 each pick one target, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int switchIndex;
    public final androidx.compose.ui.Modifier viewModel;
    public final PlaybackComponent state;
    /**
     * Always combined with 1 before it goes through x0.b_2.D, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    public ComposableDispatcher(PlaybackComponent state, androidx.compose.ui.Modifier viewModel, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Differs from the first constructor only in the order of the Modifier and PlaybackComponent
     * parameters; both fill the same four fields, so either one builds an identical instance.
     */
    public ComposableDispatcher(androidx.compose.ui.Modifier viewModel, PlaybackComponent state, int flags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModel = viewModel;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Number) o2).intValue();
        // The second argument is unboxed but its value is never used; only switchIndex decides
        // which branch runs.
        switch (this.switchIndex) {
            case 0:
                u_2.a(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 1:
                EditorOverlays.overlay(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 2:
                MotionTrackerUi.showEditorSection(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 3:
                TrackEditorComposables.timeCodeDisplay(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 4:
                AudioPickerComponents.addAudioSection(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 5:
                ToolbarButtons.addOverlayButton(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            case 6:
                EditorControls.controls(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
            default:
                EditorContent.content(x0.b_2.D(this.flags | 1), this.viewModel, this.state, composer);
                return y_2.a;
        }
    }
}
