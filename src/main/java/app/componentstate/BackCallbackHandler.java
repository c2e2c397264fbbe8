/*
 * Forwards back-navigation events from an OnBackPressedCallback to one of several targets chosen
 * by variant. Variant 0 relays every event to another OnBackPressedDispatcher. Variant 1 drives an
 * e0_2 on press, and variant 2 invokes a b3.b_2 with this callback. Variant 3 finds the most
 * important BackCallback among the g7.b_2's z callbacks and hands it the event. Each handler casts
 * callback to the type its variant expects, so the constructor used decides which target is valid.
 */
package app.componentstate;

import androidx.fragment.app.e0_2;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import qk.k_2;

import com.arkivanov.essenty.backhandler.UtilsKt;
import androidx.activity.BackEventCompat;
import com.arkivanov.essenty.backhandler.BackCallback;

public final class BackCallbackHandler extends OnBackPressedCallback {
    // Selects which kind of target the back events are forwarded to.
    public final int variant;
    /**
     * Its type must match variant: a dispatcher for 0, an e0_2 for 1, a b3.b_2 for 2 and a g7.b_2
     * for 3. handleOnBackPressed treats any other variant as a g7.b_2 as well.
     */
    public final Object callback;

    /**
     * Starts enabled with variant 2, so every back press calls the handler with this callback.
     */
    public BackCallbackHandler(b3.b_2 handler) {
        super(true);
        this.variant = 2;
        this.callback = handler;
    }

    /**
     * Starts disabled, so no events arrive until the callback is enabled.
     */
    public BackCallbackHandler(Object target, int variant) {
        super(false);
        this.variant = variant;
        this.callback = target;
    }

    public BackCallbackHandler(OnBackPressedDispatcher dispatcher) {
        // The initial enabled state is copied from the dispatcher's h field.
        super(dispatcher.h);
        this.variant = 0;
        k_2.g(dispatcher, "dispatcher");
        this.callback = dispatcher;
    }

    /**
     * Only variants 0 and 3 react to a cancel; all other variants ignore it.
     */
    @Override
    public void handleOnBackCancelled() {
        switch (this.variant) {
            case 0:
                ((OnBackPressedDispatcher) this.callback).dispatchOnBackCancelled();
                return;
            case 3:
                {
                    BackCallback active = UtilsKt.findMostImportant((Iterable) ((g7.b_2) this.callback).z);
                    // When no callback is found, the cancel is dropped.
                    if (active != null) {
                        active.onBackCancelled();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.variant) {
            case 0:
                ((OnBackPressedDispatcher) this.callback).onBackPressed();
                return;
            case 1:
                {
                    e0_2 manager = (e0_2) this.callback;
                    // x(true) runs before the h.a check, and that check then picks between L() and
                    // g.d().
                    manager.x(true);
                    if (manager.h.a) {
                        manager.L();
                    } else {
                        manager.g.d();
                    }
                    return;
                }
            case 2:
                {
                    ((b3.b_2) this.callback).invoke(this);
                    return;
                }
            // Any variant other than 0, 1 or 2 lands here and is handled as a g7.b_2.
            default:
                {
                    BackCallback active = UtilsKt.findMostImportant((Iterable) ((g7.b_2) this.callback).z);
                    if (active != null) {
                        active.onBack();
                    }
                    return;
                }
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat event) {
        switch (this.variant) {
            case 0:
                {
                    k_2.g(event, "backEvent");
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.callback;
                    dispatcher.dispatchOnBackProgressed(event);
                    return;
                }
            case 3:
                {
                    k_2.g(event, "backEvent");
                    g7.b_2 backHandler = (g7.b_2) this.callback;
                    BackCallback active = UtilsKt.findMostImportant((Iterable) backHandler.z);
                    if (active != null) {
                        // The event passes through g7.b_2.i before the callback receives it.
                        active.onBackProgressed(g7.b_2.i(backHandler, event));
                    }
                    return;
                }
            // Variants other than 0 and 3 fall back to the base class behaviour.
            default:
                super.handleOnBackProgressed(event);
                return;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat event) {
        switch (this.variant) {
            case 0:
                {
                    k_2.g(event, "backEvent");
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.callback;
                    dispatcher.dispatchOnBackStarted(event);
                    return;
                }
            case 3:
                {
                    k_2.g(event, "backEvent");
                    g7.b_2 backHandler = (g7.b_2) this.callback;
                    BackCallback active = UtilsKt.findMostImportant((Iterable) backHandler.z);
                    if (active != null) {
                        active.onBackStarted(g7.b_2.i(backHandler, event));
                    }
                    return;
                }
            default:
                super.handleOnBackStarted(event);
                return;
        }
    }
}
