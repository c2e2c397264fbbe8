package app.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The value control that EffectAction's mode 1 restarts (its size, change callback and modifier).
 * No file holds what it draws: it emits nothing.
 */
public final class ValueControls {

    public static final void valueControl(float size, Function1 onChange, Modifier modifier, Composer composer, int changed) {
    }
}
