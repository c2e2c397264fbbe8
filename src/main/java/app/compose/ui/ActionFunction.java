package app.compose.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionFunction extends Lambda implements Function1 {
    public static final ActionFunction PRIMARY = new ActionFunction(1, 0);
    public static final ActionFunction SECONDARY = new ActionFunction(1, 1);
    public static final ActionFunction TERTIARY = new ActionFunction(1, 2);
    public static final ActionFunction QUATERNARY = new ActionFunction(1, 3);
    public final int kind;

    public ActionFunction(int i, int i2) {
        super(i);
        kind = i2;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Defers updateAction to the view's handler instead of running it inline.
                // getHandler can be null for a view that is not attached, so the view must be
                // attached here.
                HostView hostView = (HostView) obj;
                hostView.getHandler().post(new InvokeRunnable(1, hostView.updateAction));
                return Unit.INSTANCE;
            // Kinds 1 and 2 and every other value do nothing and return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
