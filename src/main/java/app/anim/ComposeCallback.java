/*
 * Builds a single callback object whose behaviour is picked by an integer variant, so that nine
 * different lambdas can share one class with two untyped captured values. invoke switches on the
 * variant and casts its argument and the captured values to whatever that branch expects. Most
 * branches work on Compose or constraint-layout state, key events or canvas drawing. The others
 * release resources when a coroutine-side operation is cancelled. The same object also acts as an
 * OkHttp Callback, delivering a call's response or failure into the CancellableContinuation held
 * in the second captured value.
 */
package app.anim;

import kotlin.ResultKt;
import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.h1_2;
import androidx.compose.material3.internal.s_2;
import androidx.compose.material3.p7_2;

import com.google.android.gms.measurement.internal.c2_2;

import textinput.InputSession;
import textinput.InputSessionImpl;

import java.io.IOException;
import java.util.ArrayList;

import app.compose.handlers.HandleHolder;
import app.compose.handlers.KeyEventHelper;

import app.session.TrackingResult;
import app.componentstate.MultiStateHelper;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import app.video.DeliveryCallback;
import snapshot.SnapshotIds;
import snapshot.SnapshotRecord;
import snapshot.WritableSnapshot;

import okhttp3.internal.connection.RealCall;

import kotlinx.coroutines.CancellableContinuation;

import focus.FocusHandler;
import focus.FocusHandlerImpl;

import input.KeyEventUtil;
import input.KeyEventWrapper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * One class serves every variant, so the meaning of first and second depends entirely on the
 * variant passed to the constructor.
 */
public final class ComposeCallback implements Function1, Callback {
    /**
     * Selects the invoke branch; values 0 to 7 have their own case and any other value falls to
     * the waiter-removal default.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj, first and second to its own types, so a variant paired with
        // mismatched captured values fails with a ClassCastException.
        switch (this.variant) {
            // Links three anchors using the captured references and margins, then replaces the
            // delegate's z with a new "spread" value, passing the old and new values to O so the
            // delegate's change handling runs.
            case 0:
                androidx.constraintlayout.compose.b_2 constrainAs = (androidx.constraintlayout.compose.b_2) obj;
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                c2_2.P(constrainAs.d, (androidx.constraintlayout.compose.e_2) this.first, 16, 4);
                c2_2.P(constrainAs.f, constrainAs.c.e, 0.0f, 6);
                s_2.o(constrainAs.e, ((androidx.constraintlayout.compose.c_2) this.second).f, 12, 4);
                androidx.constraintlayout.compose.k_2 predicate = new androidx.constraintlayout.compose.k_2("spread");
                androidx.constraintlayout.compose.a_2 delegate = constrainAs.h;
                KProperty property = androidx.constraintlayout.compose.b_2.i[0];
                delegate.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                Object oldValue = delegate.z;
                delegate.z = predicate;
                delegate.O(property, oldValue, predicate);
                return Unit.INSTANCE;
            // Clears the captured MutableState when first's b() is false, but always returns FALSE
            // so the key event is never reported as consumed.
            case 1:
                KeyEvent event = ((KeyEventWrapper) obj).nativeKeyEvent;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                if (!((p7_2) this.first).b()) {
                    state.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // The cause is ignored; cancelling the captured RealCall is best effort and any
            // exception it throws is swallowed.
            case 2:
                Throwable cause = (Throwable) obj;
                try {
                    ((RealCall) this.first).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            // The matrix is concatenated once for all drawers; restoring to the saved count in
            // finally keeps the canvas state balanced even if a drawer throws.
            case 3:
                Canvas canvas = (Canvas) obj;
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                Matrix matrix = (Matrix) this.first;
                ArrayList list = (ArrayList) this.second;
                int saveCount = canvas.save();
                canvas.concat(matrix);
                try {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Function1 function1 = ((TrackingResult) list.get(i)).drawer;
                        function1.invoke(canvas);
                    }
                    return Unit.INSTANCE;
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            // Taking the id and incrementing the counter under SnapshotIds.lock gives each new
            // WritableSnapshot a distinct id even with concurrent callers, e.g. 41 is returned and
            // the counter becomes 42.
            case 4:
                SnapshotRecord snapshotRecord = (SnapshotRecord) obj;
                long snapshotId;
                synchronized (SnapshotIds.lock) {
                    snapshotId = SnapshotIds.nextSnapshotId;
                    SnapshotIds.nextSnapshotId = 1 + snapshotId;
                }
                return new WritableSnapshot(snapshotId, snapshotRecord, (Function1) this.first, (Function1) this.second);
            // Key code 4 is Android's KEYCODE_BACK; it is consumed only while the handle state is
            // Selection and getType returns 1, in which case second's g is called with null.
            case 5:
                KeyEvent backEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                boolean handled;
                if (((HandleHolder) this.first).getHandleState() == HandleState.Selection && backEvent.getKeyCode() == 4) {
                    int type = KeyEventUtil.getType(backEvent);
                    handled = true;
                    if (type == 1) {
                        ((h1_2) this.second).g(null);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            // Acts only on key events from a non-virtual device that supports source 513
            // (SOURCE_DPAD), whose getType is 2 and whose source is not 257 (SOURCE_KEYBOARD).
            // D-pad up, down, left and right (19 to 22) map to moveFocus 5, 6, 3 and 4, and centre
            // (23) shows the keyboard. Every other key returns FALSE.
            case 6:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                FocusHandler focusHandler = (FocusHandler) this.first;
                InputDevice device = keyEvent.getDevice();
                if (device != null && device.supportsSource(513) && !device.isVirtual() && KeyEventUtil.getType(keyEvent) == 2 && keyEvent.getSource() != 257) {
                    if (KeyEventHelper.isKey(19, keyEvent)) {
                        return Boolean.valueOf(((FocusHandlerImpl) focusHandler).moveFocus(5));
                    }
                    if (KeyEventHelper.isKey(20, keyEvent)) {
                        return Boolean.valueOf(((FocusHandlerImpl) focusHandler).moveFocus(6));
                    }
                    if (KeyEventHelper.isKey(21, keyEvent)) {
                        return Boolean.valueOf(((FocusHandlerImpl) focusHandler).moveFocus(3));
                    }
                    if (KeyEventHelper.isKey(22, keyEvent)) {
                        return Boolean.valueOf(((FocusHandlerImpl) focusHandler).moveFocus(4));
                    }
                    if (KeyEventHelper.isKey(23, keyEvent)) {
                        InputSession inputSession = ((HandleHolder) this.second).inputSession;
                        if (inputSession != null) {
                            ((InputSessionImpl) inputSession).showKeyboard();
                        }
                        // Centre is reported as handled even when there is no input session to
                        // show the keyboard on.
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            // Removing the delivery callback is attempted once; a failure is wrapped by
            // createFailure and the result is dropped.
            case 7:
                Throwable th = (Throwable) obj;
                SplitInstallManager selectionManager = (SplitInstallManager) this.first;
                DeliveryCallback deliveryCallback = (DeliveryCallback) this.second;
                try {
                    selectionManager.removeCallback(deliveryCallback);
                } catch (Throwable failure) {
                    ResultKt.createFailure(failure);
                }
                return Unit.INSTANCE;
            // Removes the continuation from the shared waiters list under the helper's own lock,
            // so the list is never changed while other code holding that lock reads it.
            default:
                Throwable error = (Throwable) obj;
                MultiStateHelper multiStateHelper = (MultiStateHelper) this.first;
                Object lock = multiStateHelper.lock;
                CancellableContinuation continuation = (CancellableContinuation) this.second;
                synchronized (lock) {
                    ((ArrayList) multiStateHelper.waiters).remove(continuation);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Resumes the continuation held in second with the raw Response as its value.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.second).resumeWith(response);
    }

    /**
     * A failure on a call that was cancelled is not delivered; only a live call's IOException
     * resumes the continuation as a failed Result.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        if (!((RealCall) call).isCanceled()) {
            ((CancellableContinuation) this.second).resumeWith(ResultKt.createFailure(iOException));
        }
    }

    public ComposeCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }
}
