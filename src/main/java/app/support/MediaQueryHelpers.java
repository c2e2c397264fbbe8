/*
 * Remembers a coroutine scope, an error-dialog state and a callback built from them across
 * recompositions. It then hands the multiple-visual-media picker contract and that callback to
 * wc.m7_2.a and returns its result. Each slot is read with composer.P() and filled with
 * composer.l0() only while it is still Composer.Empty, so these reads must happen in the same
 * order on every composition.
 */
package app.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaQueryHelpers {

  public static final d.i_2 rememberFactory(Function2 media, androidx.compose.runtime.Composer composer) {
    Intrinsics.checkNotNullParameter(media, "media");
    Object coroutineScope = composer.P();
    Object emptySlot = androidx.compose.runtime.Composer.Empty;
    if (coroutineScope == emptySlot) {
      coroutineScope = x0.b_2.n(composer);
      composer.l0(coroutineScope);
    }
    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
    app.files.ErrorDialogState state = rememberMediaFlags(composer);
    androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia contract = new androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia();
    // Rebuilding the callback when the state, scope or media argument changes keeps it from
    // holding a stale one.
    boolean invalid = composer.h(state) | composer.h(scope) | composer.h(media);
    Object callback = composer.P();
    if (invalid || callback == emptySlot) {
      callback = new androidx.compose.foundation.text.selection.b0_2(state, scope, media, 21);
      composer.l0(callback);
    }
    return wc.m7_2.a(contract, (Function1) callback, composer, 0);
  }

  public static final app.files.ErrorDialogState rememberMediaFlags(androidx.compose.runtime.Composer composer) {
    Object remembered = composer.P();
    if (remembered == androidx.compose.runtime.Composer.Empty) {
      app.files.ErrorDialogState errorDialogState = new app.files.ErrorDialogState();
      remembered = errorDialogState;
      Boolean bool = Boolean.FALSE;
      errorDialogState.infoVisible = x0.b_2.u(bool);
      errorDialogState.memoryErrorVisible = x0.b_2.u(bool);
      errorDialogState.fileNotFoundVisible = x0.b_2.u(bool);
      composer.l0(remembered);
    }
    app.files.ErrorDialogState state = (app.files.ErrorDialogState) remembered;
    // renderDialogs runs on every call, not only when the state is first created.
    state.renderDialogs(0, composer);
    return state;
  }
}
