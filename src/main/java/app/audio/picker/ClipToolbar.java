/*
 * Draws the clip toolbar: a fixed row of buttons for split, speed, effects, delete, volume, blend
 * and duplicate, plus an extract-audio button only when the editing state allows it. Content
 * obtains an EditingState holder from the model through qc_2.e, seeded with defaultState. It reads
 * split, delete, isMuted and extractAudio from that holder to enable buttons, choose an icon or
 * add the last button. Each click action wraps the model with a numeric case and is built again
 * only when the model bits equal 4 or when P returns Composer.Empty. Whether the body runs or V is
 * called instead, the recompose scope's d field ends up with a SheetContentLambda holding the
 * model and the caller's flags.
 */
package app.audio.picker;

import app.editor.actions.SheetContentLambda;
import app.anim.EditorActionRunner;
import app.editor.screen.ValueSelector;

import com.lanvavia.app.R;
import com.lanvavia.root.Analytics;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.support.k1_2;
import app.support.qc_2;

public abstract class ClipToolbar {

    /**
     * Seed value handed to qc_2.e together with the model, built from four false arguments.
     */
    public static final EditingState defaultState = new EditingState(false, false, false, false);
    /**
     * Passed as the source to every addAudioButton call in this toolbar.
     */
    public static final Analytics.Source source = Analytics.Source.TOOLBAR_CLIP;

    /**
     * Button order is fixed: split, speed, effects, delete, volume, blend, duplicate, then the
     * optional extract audio. When S returns false, V is called and no button is emitted.
     */
    public static final void Content(final PlaybackComponent model, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.c0(-35525592);
        int $changed2;
        // Bit 4 marks the model as changed since the last composition, bit 2 as unchanged.
        if (($changed & 6) == 0) {
            // The model is consulted only when the caller left both bits of mask 6 clear. Example:
            // $changed 0 with f returning true gives $changed2 4, and with f returning false gives
            // 2.
            $changed2 = ($composer.f(model) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        // The second argument is false only when the low two bits equal 2. Example: $changed2 2
        // gives false, while 4 or 5 give true, since 4 & 3 is 0 and 5 & 3 is 1.
        if ($composer.S($changed2 & 1, ($changed2 & 3) != 2)) {
            // Keeps only the model bits (mask 14). Each action below compares this to 4 to decide
            // whether a new action object is built even when P returns something other than
            // Composer.Empty.
            int $changed$iv$iv = $changed2 & 14;
            Object selector = $composer.P();
            if (selector == androidx.compose.runtime.Composer.Empty) {
                // Built only when P returns Composer.Empty. Unlike the actions, it has no model
                // check, so a changed model does not replace it.
                selector = new ValueSelector(14);
                $composer.l0(selector);
            }
            // 0xc30 is OR-ed onto the model bits for this call. The resulting state is the only
            // source of the split, delete, isMuted and extractAudio values read below.
            State state = qc_2.e(model, defaultState, (kotlin.jvm.functions.Function1) selector, $composer, $changed$iv$iv | 0xc30);
            String splitLabel = k1_2.a(R.string.split, $composer);
            Boolean splitEnabled = ((EditingState) state.getValue()).split;
            // True only when the model bits equal exactly 4. Any other value, such as 2 or 6,
            // keeps whatever P returned unless that is Composer.Empty.
            boolean invalid$iv = $changed$iv$iv == 4;
            Object action$iv = $composer.P();
            if (invalid$iv || action$iv == androidx.compose.runtime.Composer.Empty) {
                // Split, speed and effects use EditorActionRunner with cases 27, 28 and 29. The
                // remaining buttons use EditingActionLambda with cases 0 to 4.
                action$iv = new EditorActionRunner(model, 27);
                $composer.l0(action$iv);
            }
            // Split and delete pass a null modifier, an enabled flag from the state and trailing
            // ints 27648 and 65. The other buttons pass Modifier.Companion, a null enabled flag
            // and 27654 and 96.
            AudioPickerComponents.addAudioButton(null, R.drawable.ic_split, splitLabel, Analytics.Action.SPLIT, source, splitEnabled, null, (kotlin.jvm.functions.Function0) action$iv, $composer, 27648, 65);
            String speedLabel = k1_2.a(R.string.speed, $composer);
            boolean invalid$iv2 = $changed$iv$iv == 4;
            Object action$iv2 = $composer.P();
            if (invalid$iv2 || action$iv2 == androidx.compose.runtime.Composer.Empty) {
                action$iv2 = new EditorActionRunner(model, 28);
                $composer.l0(action$iv2);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_speed, speedLabel, Analytics.Action.SPEED, source, null, null, (kotlin.jvm.functions.Function0) action$iv2, $composer, 27654, 96);
            String effectsLabel = k1_2.a(R.string.effects, $composer);
            boolean invalid$iv3 = $changed$iv$iv == 4;
            Object action$iv3 = $composer.P();
            if (invalid$iv3 || action$iv3 == androidx.compose.runtime.Composer.Empty) {
                action$iv3 = new EditorActionRunner(model, 29);
                $composer.l0(action$iv3);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_star_shine, effectsLabel, Analytics.Action.EFFECTS, source, null, null, (kotlin.jvm.functions.Function0) action$iv3, $composer, 27654, 96);
            String deleteLabel = k1_2.a(R.string.delete, $composer);
            Boolean deleteEnabled = ((EditingState) state.getValue()).delete;
            boolean invalid$iv4 = $changed$iv$iv == 4;
            Object action$iv4 = $composer.P();
            if (invalid$iv4 || action$iv4 == androidx.compose.runtime.Composer.Empty) {
                action$iv4 = new EditingActionLambda(model, 0);
                $composer.l0(action$iv4);
            }
            AudioPickerComponents.addAudioButton(null, R.drawable.ic_delete, deleteLabel, Analytics.Action.DELETE, source, deleteEnabled, null, (kotlin.jvm.functions.Function0) action$iv4, $composer, 27648, 65);
            // isMuted true shows ic_volume_off and false shows ic_volume_up. The label and action
            // are the same in both cases.
            int volumeIcon = ((EditingState) state.getValue()).isMuted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up;
            String volumeLabel = k1_2.a(R.string.volume, $composer);
            boolean invalid$iv5 = $changed$iv$iv == 4;
            Object action$iv5 = $composer.P();
            if (invalid$iv5 || action$iv5 == androidx.compose.runtime.Composer.Empty) {
                action$iv5 = new EditingActionLambda(model, 1);
                $composer.l0(action$iv5);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, volumeIcon, volumeLabel, Analytics.Action.VOLUME, source, null, null, (kotlin.jvm.functions.Function0) action$iv5, $composer, 27654, 96);
            String blendLabel = k1_2.a(R.string.blend, $composer);
            boolean invalid$iv6 = $changed$iv$iv == 4;
            Object action$iv6 = $composer.P();
            if (invalid$iv6 || action$iv6 == androidx.compose.runtime.Composer.Empty) {
                action$iv6 = new EditingActionLambda(model, 2);
                $composer.l0(action$iv6);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_opacity, blendLabel, Analytics.Action.BLEND, source, null, null, (kotlin.jvm.functions.Function0) action$iv6, $composer, 27654, 96);
            String duplicateLabel = k1_2.a(R.string.duplicate, $composer);
            boolean invalid$iv7 = $changed$iv$iv == 4;
            Object action$iv7 = $composer.P();
            if (invalid$iv7 || action$iv7 == androidx.compose.runtime.Composer.Empty) {
                action$iv7 = new EditingActionLambda(model, 3);
                $composer.l0(action$iv7);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_copy, duplicateLabel, Analytics.Action.DUPLICATE, source, null, null, (kotlin.jvm.functions.Function0) action$iv7, $composer, 27654, 96);
            // Extract audio is the only optional button here. Each branch calls a0 with its own
            // key, and both reach the same p(false) after the if.
            if (((EditingState) state.getValue()).extractAudio) {
                $composer.a0(-1778965851);
                String extractAudioLabel = k1_2.a(R.string.extract_audio_toolbar_title, $composer);
                boolean invalid$iv8 = $changed$iv$iv == 4;
                Object action$iv8 = $composer.P();
                if (invalid$iv8 || action$iv8 == androidx.compose.runtime.Composer.Empty) {
                    action$iv8 = new EditingActionLambda(model, 4);
                    $composer.l0(action$iv8);
                }
                AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_extract_audio, extractAudioLabel, Analytics.Action.EXTRACT_AUDIO, source, null, null, (kotlin.jvm.functions.Function0) action$iv8, $composer, 27654, 96);
            } else {
                $composer.a0(-1782507942);
            }
            $composer.p(false);
        } else {
            $composer.V();
        }
        // Reached on both the drawn and the skipped path. The lambda receives the caller's
        // original $changed, not $changed2, along with case 4.
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new SheetContentLambda(model, $changed, 4);
        }
    }
}
