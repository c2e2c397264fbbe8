/*
 * Packages one of two composable calls as a Function2 that takes a Composer and an Integer. The
 * constructor that is used fixes variant, and invoke casts the shared fields back to that
 * variant's types before forwarding them. Variant 1 renders TrackEditorComposables.settingRow with
 * an icon and a subtitle. Variant 0 renders MotionTrackerUi.showConfirmDialog with change and
 * dismiss callbacks.
 */
package app.editor;

import app.editor.screen.TrackEditorComposables;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableButtonLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds the Integer icon for variant 1 and the dismiss Function0 for variant 0. invoke casts
     * it according to variant, so the value and the variant must stay paired.
     */
    public final Object leadingArg;
    public final String label;
    /**
     * Holds the String subtitle for variant 1 and the Function1 change callback for variant 0.
     */
    public final Object trailingArg;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds variant 1, the settings-row call.
     */
    public ComposableButtonLambda(Modifier modifier, Integer icon, String label, String subtitle, boolean enabled, boolean selected, Function0 onAction, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.leadingArg = icon;
        this.label = label;
        this.trailingArg = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any variant other than 0 falls to the settings-row branch.
        switch (this.variant) {
            case 0: {
                Function1 onChange = (Function1) this.trailingArg;
                Function0 onDismiss = (Function0) this.leadingArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The flags handed on are computed from changedFlags with its lowest bit forced
                // on, so 4 becomes 5 before it reaches D.
                int flags = x0.b_2.D(this.changedFlags | 1);
                MotionTrackerUi.showConfirmDialog(this.modifier, this.label, this.enabled, this.onAction, this.selected, onChange, onDismiss, composer, flags, this.defaultFlags);
                break;
            }
            default: {
                Integer icon = (Integer) this.leadingArg;
                String subtitle = (String) this.trailingArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = x0.b_2.D(this.changedFlags | 1);
                TrackEditorComposables.settingRow(this.modifier, icon, this.label, subtitle, this.enabled, this.selected, this.onAction, composer, flags, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0, the confirm-dialog call. onChange is stored in trailingArg and onDismiss
     * in leadingArg, the reverse of their order in the parameter list.
     */
    public ComposableButtonLambda(Modifier modifier, String label, boolean enabled, Function0 onAction, boolean selected, Function1 onChange, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.selected = selected;
        this.trailingArg = onChange;
        this.leadingArg = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
