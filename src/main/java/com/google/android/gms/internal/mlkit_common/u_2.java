package com.google.android.gms.internal.mlkit_common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import editor.state.PlaybackComponent;

/**
 * An editor composable R8 moved under this name: ComposableDispatcher's index 0 and
 * ComposeLambdaDispatcher's default kind (DefaultStates' emptyOverlaysFaded) call it with the
 * changed flags, a modifier and the editor. Nothing in the first commit shows what it draws: it
 * emits nothing.
 */
public final class u_2 {

    public static final void a(int changed, Modifier modifier, PlaybackComponent component, Composer composer) {
    }
}
