/*
 * Draws the overlay toolbar. Split, effects, duplicate, a replace section, delete and blend always
 * appear, while style, speed, volume and extract audio depend on an EditingOverlyState obtained
 * from the model through qc_2.e. Content reads text, speed, muted and extractAudio from that state
 * to decide which optional buttons exist and which volume icon is shown. ReplaceSection instead
 * derives its enablement from the model's player. It keeps a loading flag, a visibility flag and a
 * GetContent launcher, and passes the launcher only into the content of the material3 r_2.a call.
 * Both functions store a SheetContentLambda holding the model and the caller's flags in the
 * recompose scope.
 */
package app.audio.picker;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.h7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor.actions.SheetContentLambda;
import app.editor.screen.ValueSelector;
import app.projects.ProjectsScreenKt;

import com.lanvavia.app.R;
import com.lanvavia.root.Analytics;

import editor.state.PlaybackComponent;
import editor.state.TimelineController;

import app.core.m7_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;

import app.support.k1_2;
import app.support.qc_2;

public abstract class OverlayToolbar {

    /**
     * Seed for qc_2.e, built from five false arguments and a null in the fourth position.
     */
    public static final EditingOverlyState defaultState = new EditingOverlyState(false, false, false, null, false, false);
    /**
     * Passed with every button in this file, including the replace button inside ReplaceSection.
     */
    public static final Analytics.Source source = Analytics.Source.TOOLBAR_OVERLAY;

    /**
     * Emission order: split, optional style, effects, duplicate, the replace section, delete,
     * optional speed, blend, optional volume, then optional extract audio.
     */
    public static final void Content(final PlaybackComponent model, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.c0(-171240204);
        int $changed2;
        // Bit 4 marks the model as changed since the last composition, bit 2 as unchanged.
        if (($changed & 6) == 0) {
            // Example: $changed 0 with f true yields 4, with f false yields 2. A caller that
            // already set a bit in mask 6 skips the check.
            $changed2 = ($composer.f(model) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if ($composer.S($changed2 & 1, ($changed2 & 3) != 2)) {
            // Model bits only (mask 14). This value is always nonzero within mask 6, because
            // either the caller's bits or the 4 or 2 added above are set. So when it is passed to
            // ReplaceSection as $changed, that function never runs its own f(model) check.
            int $changed$iv$iv = $changed2 & 14;
            Object selector = $composer.P();
            if (selector == androidx.compose.runtime.Composer.Empty) {
                // Case 16 here, while ReplaceSection uses 15 for the player and ClipToolbar uses
                // 14.
                selector = new ValueSelector(16);
                $composer.l0(selector);
            }
            State state = qc_2.e(model, defaultState, (kotlin.jvm.functions.Function1) selector, $composer, $changed$iv$iv | 0xc30);
            String splitLabel = k1_2.a(R.string.split, $composer);
            Boolean splitEnabled = ((EditingOverlyState) state.getValue()).split;
            boolean invalid$iv = $changed$iv$iv == 4;
            Object action$iv = $composer.P();
            if (invalid$iv || action$iv == androidx.compose.runtime.Composer.Empty) {
                // Overlay actions use EditingActionLambda cases 5 through 13, none shared with the
                // clip toolbar's 0 to 4.
                action$iv = new EditingActionLambda(model, 5);
                $composer.l0(action$iv);
            }
            AudioPickerComponents.addAudioButton(null, R.drawable.ic_split, splitLabel, Analytics.Action.SPLIT, source, splitEnabled, null, (kotlin.jvm.functions.Function0) action$iv, $composer, 27648, 65);
            // Style appears only for text overlays. When shown it is always enabled and passes
            // 224256, the same flag value as delete, rather than split's 27648.
            if (((EditingOverlyState) state.getValue()).text) {
                $composer.a0(1004598349);
                String styleLabel = k1_2.a(R.string.text_param_style, $composer);
                Boolean styleEnabled = Boolean.TRUE;
                boolean invalid$iv2 = $changed$iv$iv == 4;
                Object action$iv2 = $composer.P();
                if (invalid$iv2 || action$iv2 == androidx.compose.runtime.Composer.Empty) {
                    action$iv2 = new EditingActionLambda(model, 6);
                    $composer.l0(action$iv2);
                }
                AudioPickerComponents.addAudioButton(null, R.drawable.ic_style, styleLabel, Analytics.Action.STYLE, source, styleEnabled, null, (kotlin.jvm.functions.Function0) action$iv2, $composer, 224256, 65);
            } else {
                // The hidden branches of style, speed and extract audio all pass the same key
                // 1001001326, while each shown branch has its own.
                $composer.a0(1001001326);
            }
            $composer.p(false);
            String effectsLabel = k1_2.a(R.string.effects, $composer);
            boolean invalid$iv3 = $changed$iv$iv == 4;
            Object action$iv3 = $composer.P();
            if (invalid$iv3 || action$iv3 == androidx.compose.runtime.Composer.Empty) {
                action$iv3 = new EditingActionLambda(model, 7);
                $composer.l0(action$iv3);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_star_shine, effectsLabel, Analytics.Action.EFFECTS, source, null, null, (kotlin.jvm.functions.Function0) action$iv3, $composer, 27654, 96);
            String duplicateLabel = k1_2.a(R.string.duplicate, $composer);
            boolean invalid$iv4 = $changed$iv$iv == 4;
            Object action$iv4 = $composer.P();
            if (invalid$iv4 || action$iv4 == androidx.compose.runtime.Composer.Empty) {
                action$iv4 = new EditingActionLambda(model, 8);
                $composer.l0(action$iv4);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_copy, duplicateLabel, Analytics.Action.DUPLICATE, source, null, null, (kotlin.jvm.functions.Function0) action$iv4, $composer, 27654, 96);
            // Runs inline between duplicate and delete, receiving only the model bits as its
            // flags.
            ReplaceSection(model, $composer, $changed$iv$iv);
            String deleteLabel = k1_2.a(R.string.delete, $composer);
            // Always enabled here, unlike ClipToolbar, where delete follows the state's delete
            // flag.
            Boolean deleteEnabled = Boolean.TRUE;
            boolean invalid$iv5 = $changed$iv$iv == 4;
            Object action$iv5 = $composer.P();
            if (invalid$iv5 || action$iv5 == androidx.compose.runtime.Composer.Empty) {
                action$iv5 = new EditingActionLambda(model, 9);
                $composer.l0(action$iv5);
            }
            AudioPickerComponents.addAudioButton(null, R.drawable.ic_delete, deleteLabel, Analytics.Action.DELETE, source, deleteEnabled, null, (kotlin.jvm.functions.Function0) action$iv5, $composer, 224256, 65);
            // Speed is optional for overlays, whereas the clip toolbar always shows it.
            if (((EditingOverlyState) state.getValue()).speed) {
                $composer.a0(-1353032298);
                String speedLabel = k1_2.a(R.string.speed, $composer);
                boolean invalid$iv6 = $changed$iv$iv == 4;
                Object action$iv6 = $composer.P();
                if (invalid$iv6 || action$iv6 == androidx.compose.runtime.Composer.Empty) {
                    action$iv6 = new EditingActionLambda(model, 10);
                    $composer.l0(action$iv6);
                }
                AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_speed, speedLabel, Analytics.Action.SPEED, source, null, null, (kotlin.jvm.functions.Function0) action$iv6, $composer, 27654, 96);
            } else {
                $composer.a0(1001001326);
            }
            $composer.p(false);
            String blendLabel = k1_2.a(R.string.blend, $composer);
            boolean invalid$iv7 = $changed$iv$iv == 4;
            Object action$iv7 = $composer.P();
            if (invalid$iv7 || action$iv7 == androidx.compose.runtime.Composer.Empty) {
                action$iv7 = new EditingActionLambda(model, 11);
                $composer.l0(action$iv7);
            }
            AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_opacity, blendLabel, Analytics.Action.BLEND, source, null, null, (kotlin.jvm.functions.Function0) action$iv7, $composer, 27654, 96);
            // No volume button while the overlay has no audio state.
            Boolean isMuted = ((EditingOverlyState) state.getValue()).muted;
            // Three cases: null draws nothing, TRUE shows ic_volume_off and FALSE shows
            // ic_volume_up. Each arm calls a0 with its own key and its own p(false), instead of
            // sharing one after the if.
            if (isMuted == null) {
                $composer.a0(1006213727);
                $composer.p(false);
            } else {
                $composer.a0(1006213728);
                int volumeIcon = isMuted.booleanValue() ? R.drawable.ic_volume_off : R.drawable.ic_volume_up;
                String volumeLabel = k1_2.a(R.string.volume, $composer);
                boolean invalid$iv8 = $changed$iv$iv == 4;
                Object action$iv8 = $composer.P();
                if (invalid$iv8 || action$iv8 == androidx.compose.runtime.Composer.Empty) {
                    action$iv8 = new EditingActionLambda(model, 12);
                    $composer.l0(action$iv8);
                }
                AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, volumeIcon, volumeLabel, Analytics.Action.VOLUME, source, null, null, (kotlin.jvm.functions.Function0) action$iv8, $composer, 27654, 96);
                $composer.p(false);
            }
            // Shown only while the state's extractAudio flag is true, as in the clip toolbar.
            if (((EditingOverlyState) state.getValue()).extractAudio) {
                $composer.a0(-1353002227);
                String extractAudioLabel = k1_2.a(R.string.extract_audio_toolbar_title, $composer);
                boolean invalid$iv9 = $changed$iv$iv == 4;
                Object action$iv9 = $composer.P();
                if (invalid$iv9 || action$iv9 == androidx.compose.runtime.Composer.Empty) {
                    action$iv9 = new EditingActionLambda(model, 13);
                    $composer.l0(action$iv9);
                }
                AudioPickerComponents.addAudioButton(androidx.compose.ui.Modifier.Companion, R.drawable.ic_extract_audio, extractAudioLabel, Analytics.Action.EXTRACT_AUDIO, source, null, null, (kotlin.jvm.functions.Function0) action$iv9, $composer, 27654, 96);
            } else {
                $composer.a0(1001001326);
            }
            $composer.p(false);
        } else {
            $composer.V();
        }
        // Case 6 here, versus ReplaceSection's 5 and ClipToolbar's 4. The caller's original
        // $changed is stored, not $changed2.
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            scope.d = new SheetContentLambda(model, $changed, 6);
        }
    }

    /**
     * Draws the replace button, enabled only while the value obtained from the player through
     * ValueSelector(15) is non-null. Ahead of it, LoadingIndicator is drawn while the loading flag
     * holds true. After it, r_2.a is called with the visibility flag and content that holds the
     * launcher.
     */
    public static final void ReplaceSection(final PlaybackComponent model, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.c0(-1499386251);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer.f(model) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        if ($composer.S($changed2 & 1, ($changed2 & 3) != 2)) {
            // Read from model.getPlayer() on each pass, so selectedState follows the player rather
            // than the editing state that Content uses.
            TimelineController player = model.getPlayer();
            Object selector = $composer.P();
            if (selector == androidx.compose.runtime.Composer.Empty) {
                selector = new ValueSelector(15);
                $composer.l0(selector);
            }
            // Unlike Content's selectors, this one yields a MutableState. The same holder enables
            // Replace, is captured by the picker callback and is placed in the r_2.a content.
            MutableState selectedState = qc_2.d(player, (kotlin.jvm.functions.Function1) selector, $composer, 384);
            Object value = $composer.P();
            if (value == androidx.compose.runtime.Composer.Empty) {
                // Built only when P returns Composer.Empty. It is checked through h in the invalid
                // test for the callback below.
                value = x0.b_2.n($composer);
                $composer.l0(value);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            Object value2 = $composer.P();
            if (value2 == androidx.compose.runtime.Composer.Empty) {
                // Loading flag, false at first. It is handed to the picker callback, and
                // LoadingIndicator is drawn only while it holds true.
                value2 = x0.b_2.u(Boolean.FALSE);
                $composer.l0(value2);
            }
            State mutableState = (MutableState) value2;
            // Checked before the launcher and the button are set up, so when the indicator is
            // drawn it comes first in this section.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                $composer.a0(-2096134461);
                ProjectsScreenKt.LoadingIndicator(0, $composer);
            } else {
                $composer.a0(-561821587);
            }
            $composer.p(false);
            ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
            // Uses | rather than ||, so every h and f call runs on each pass even when the model
            // bit already makes invalid true. == binds tighter than |, so the first term is the
            // comparison with 4.
            boolean invalid = ($changed2 & 14) == 4 | ($composer.h(coroutineScope) | $composer.f(selectedState) | $composer.h(context));
            Object callback = $composer.P();
            if (invalid || callback == androidx.compose.runtime.Composer.Empty) {
                // Closes over the coroutine scope, selectedState, context, model and the loading
                // flag, plus the trailing int 1.
                d.b_2 pickerCallback = new d.b_2(coroutineScope, selectedState, context, model, mutableState, 1);
                $composer.l0(pickerCallback);
                callback = pickerCallback;
            }
            // Launcher for the GetContent contract. It is not used by the replace button, whose
            // action is the h7_2 case 15 built from dialogVisible$delegate. It appears only inside
            // the Content object passed to r_2.a.
            d.i_2 launcher = m7_2.a(contract, (kotlin.jvm.functions.Function1) callback, $composer, 0);
            Object value3 = $composer.P();
            if (value3 == androidx.compose.runtime.Composer.Empty) {
                value3 = x0.b_2.u(Boolean.FALSE);
                $composer.l0(value3);
            }
            // A second false-initialised flag, separate from the loading flag. Both h7_2 actions,
            // cases 15 and 16, hold it, and its value is the first argument to r_2.a.
            MutableState dialogVisible$delegate = (MutableState) value3;
            // From here to the replace label the section gets its own node. nodeConstructor goes
            // to k when $composer.S is true, otherwise o0 runs. Then measurePolicy, the local map,
            // the key hash and the modifier are each passed with their matching j field.
            n0_2 measurePolicy = b0.o_2.d(j1.c_2.y, false);
            int compoundKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap currentCompositionLocalMap = $composer.l();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(modifier, $composer);
            e0_2 nodeConstructor = androidx.compose.ui.node.j.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeConstructor);
            } else {
                $composer.o0();
            }
            x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, $composer);
            x0.b_2.A(currentCompositionLocalMap, androidx.compose.ui.node.j.d, $composer);
            androidx.compose.ui.node.i_2 setBlock = androidx.compose.ui.node.j.f;
            // The key hash is passed on when $composer.S is true, or when qk.k_2.c reports that
            // P's value and compoundKeyHash do not match.
            if ($composer.S || !qk.k_2.c($composer.P(), compoundKeyHash)) {
                h1.r_2.z(compoundKeyHash, $composer, compoundKeyHash, setBlock);
            }
            x0.b_2.A(materializedModifier, androidx.compose.ui.node.j.c, $composer);
            String replaceLabel = k1_2.a(R.string.replace, $composer);
            // Example: a null selector value gives FALSE, and any non-null value gives TRUE.
            Boolean replaceEnabled = Boolean.valueOf(selectedState.getValue() != null);
            Object action$iv = $composer.P();
            if (action$iv == androidx.compose.runtime.Composer.Empty) {
                // No model check: the action depends only on dialogVisible$delegate, so it is
                // built only when P returns Composer.Empty.
                action$iv = new h7_2(dialogVisible$delegate, 15);
                $composer.l0(action$iv);
            }
            // Unlike Content's buttons, this call passes both Modifier.Companion and an enabled
            // flag, with flag values 12610566 and 64.
            AudioPickerComponents.addAudioButton(modifier, R.drawable.ic_replace, replaceLabel, Analytics.Action.REPLACE, source, replaceEnabled, null, (kotlin.jvm.functions.Function0) action$iv, $composer, 12610566, 64);
            boolean dialogVisible = (Boolean) dialogVisible$delegate.getValue();
            Object action$iv$iv = $composer.P();
            if (action$iv$iv == androidx.compose.runtime.Composer.Empty) {
                action$iv$iv = new h7_2(dialogVisible$delegate, 16);
                $composer.l0(action$iv$iv);
            }
            // Receives the visibility flag, the h7_2 case 16 action, j0.e_2.a(12) and the p value
            // from m0_2's l0_2. The trailing content, keyed 2126758122, is a Content object
            // holding the launcher, model, selectedState and dialogVisible$delegate.
            androidx.compose.material3.r_2.a(dialogVisible, (kotlin.jvm.functions.Function0) action$iv$iv, null, 0L, null, null, j0.e_2.a(12), ((l0_2) $composer.j(m0_2.a)).p, 0.0F, 8, f1.i_2.d(2126758122, new Content(launcher, model, selectedState, dialogVisible$delegate), $composer), $composer, 805306416, 1340);
            // Passes true here, unlike the p(false) calls that follow each a0 branch.
            $composer.p(true);
        } else {
            $composer.V();
        }
        RecomposeScopeImpl scope = $composer.t();
        if (scope != null) {
            // Case 5, with the caller's original $changed rather than $changed2.
            scope.d = new SheetContentLambda(model, $changed, 5);
        }
    }
}
