package app.compose.ui;

import kotlin.jvm.functions.Function0;

/**
 * Runs its Function0 once on whatever thread calls run(). Every kind, including any value outside
 * 0 to 5, takes the same path, so kind only tags the instance.
 */
public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final Function0 target;

    public InvokeRunnable(int kind, Function0 function0) {
        this.kind = kind;
        this.target = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                target.invoke();
                return;
            case 1:
                target.invoke();
                return;
            case 2:
                target.invoke();
                return;
            case 3:
                target.invoke();
                return;
            case 4:
                target.invoke();
                return;
            case 5:
                target.invoke();
                return;
            default:
                target.invoke();
                return;
        }
    }
}
