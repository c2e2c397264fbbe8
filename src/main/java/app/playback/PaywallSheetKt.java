/*
 * Implements a composable paywall sheet shown inside a Dialog. It remembers a visible flag that
 * starts false and a progress value from t.d_2.a(1.0F). It registers two effects, one with the
 * constant ak.y_2.a and one with the visible value. It then opens the Dialog with SheetContent,
 * which shares the same progress and flag. Whether the body runs or is skipped, a
 * PaywallSheetWrapper with the same arguments is stored on the recompose scope.
 */
package app.playback;

import androidx.compose.material3.i2_2;

import androidx.compose.ui.window.DialogKt;
import app.media.CoroutineTask;
import app.ui.ComposableContent;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.MutableState;

public abstract class PaywallSheetKt {
    /**
     * This fixed ComposableLambda is built once at class load from ComposableContent kind 22,
     * under key -1274374261.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DefaultSheetContent;

    static {
        ComposableContent composableContent = new ComposableContent(22);
        DefaultSheetContent = new androidx.compose.runtime.internal.ComposableLambda(composableContent, false, -1274374261);
    }

    public static final void PaywallSheet(kotlin.jvm.functions.Function0 onDismissRequest, float heightDp, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int i) {
        qk.k_2.g(onDismissRequest, "onDismissRequest");
        composer.c0(1937300789);
        // Bits 1 to 3 describe onDismissRequest (4 or 2 from composer.h), 0x30 is always set for
        // heightDp, and bits 7 to 9 describe content (256 or 128). For example, i = 0 with h true
        // for onDismissRequest and false for content gives 4 | 0x30 | 128 = 180.
        int i4 = ((i & 6) == 0 ? (composer.h(onDismissRequest) ? 4 : 2) | i : i) | 0x30;
        if ((i & 0x180) == 0) {
            i4 |= composer.h(content) ? 256 : 128;
        }
        boolean dismissMatches = true;
        // Continuing the example, 180 & 0x93 is 144, not 146, so the body runs. When composer.S
        // returns false, composer.V is called instead.
        if (composer.S(i4 & 1, (i4 & 0x93) != 146)) {
            Object visibleValue = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // When a slot value equals Composer.Empty, a new value is made and passed to
            // composer.l0. Every remembered slot below follows this read-then-store order, and it
            // must stay the same from one composition to the next.
            if (visibleValue == empty) {
                visibleValue = x0.b_2.u(Boolean.FALSE);
                composer.l0(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            Object progressValue = composer.P();
            if (progressValue == empty) {
                progressValue = t.d_2.a(1.0F);
                composer.l0(progressValue);
            }
            t.c_2 progress = (t.c_2) progressValue;
            boolean progressChanged = composer.h(progress);
            Object enterEffect = composer.P();
            // The enter effect i2_2 is rebuilt when composer.h(progress) is true or when no value
            // is stored.
            if (progressChanged || enterEffect == empty) {
                enterEffect = new i2_2(progress, null, 1);
                composer.l0(enterEffect);
            }
            x0.b_2.g(ak.y_2.a, (kotlin.jvm.functions.Function2) enterEffect, composer);
            Boolean bool = (Boolean) visible.getValue();
            bool.getClass();
            // dismissMatches is always true, so the second term holds exactly when bits 1 to 3 of
            // i4 equal 4. In that case, or when composer.h(progress) is true, a new CoroutineTask
            // kind 21 is built from progress, onDismissRequest and visible.
            boolean dismissChanged = composer.h(progress) | ((i4 & 0xe) != 4 ? false : dismissMatches);
            Object rememberedValue = composer.P();
            Object dismissEffect;
            t.c_2 sheetProgress;
            if (!dismissChanged && rememberedValue != empty) {
                dismissEffect = rememberedValue;
                sheetProgress = progress;
            } else {
                dismissEffect = new CoroutineTask(sheetProgress = progress, onDismissRequest, visible, null, 21);
                composer.l0(dismissEffect);
            }
            x0.b_2.g(bool, (kotlin.jvm.functions.Function2) dismissEffect, composer);
            Object dismissValue = composer.P();
            if (dismissValue == empty) {
                // The dialog's dismiss request is ActionHandler kind 1, which sets visible to
                // true. onDismissRequest itself goes to the kind-21 task.
                dismissValue = new ActionHandler(visible, 1);
                composer.l0(dismissValue);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) dismissValue;
            androidx.compose.ui.window.DialogProperties sheetProperties = new androidx.compose.ui.window.DialogProperties(39, false, false, false);
            // The scrim alpha is always the fixed default
            heightDp = 0.55F;
            // The wrapper registered below captures heightDp after this assignment, so a restarted
            // call also receives 0.55.
            DialogKt.Dialog(function0, sheetProperties, f1.i_2.d(933481342, new SheetContent(sheetProgress, 0.55F, visible, content), composer), composer, 438, 0);
        } else {
            composer.V();
        }
        // The scope from composer.t, when not null, stores a PaywallSheetWrapper that calls
        // PaywallSheet again with these arguments. This happens on both the run and the skip
        // paths.
        RecomposeScopeImpl recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new PaywallSheetWrapper(onDismissRequest, heightDp, content, i);
        }
    }
}
