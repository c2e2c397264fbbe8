package app.system;

import android.view.View;

/**
 * A side effect on the host View, by kind. Kind 1 runs on each composition of the paywall sheet
 * (SheetContent) with the dialog's View; what it does to the View is in no file, so it leaves the
 * View as it is.
 */
public final class ViewEffect implements kotlin.jvm.functions.Function0 {
    public final View view;
    public final int kind;

    public ViewEffect(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ak.y_2.a;
    }
}
