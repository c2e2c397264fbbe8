package app.common;

import app.core.ProgressDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda that shows the progress dialog again with the captured flag, action and defaults
 * when Compose invokes it with a composer.
 */
public final class TaggedInvoker implements Function2 {

    public final boolean flag;
    public final Function0 action;
    public final int defaults;

    public TaggedInvoker(boolean flag, Function0 action, int changed, int defaults) {
        this.flag = flag;
        this.action = action;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is not used. The change flags are rebuilt from 1 rather than from a
        // stored value, because the constructor's changed argument is not kept.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeHelpers.updateChangedFlags(1);
        Function0 function0 = this.action;
        boolean z = this.flag;
        ProgressDialog.show(flags, this.defaults, function0, composer, z);
        return Unit.INSTANCE;
    }
}
