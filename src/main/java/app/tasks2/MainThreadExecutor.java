/*
 * Executor that routes each runnable by kind. Kind 0 posts it to an ls0 built on the main looper,
 * and kind 1 posts it to the handler held by a ShareIntentBuilder. Any other kind wraps it in a
 * k_2 before handing it to another executor. The no-argument constructor builds the main-looper
 * form.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ls0;

import share.ShareIntentBuilder;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Object target;
    public final int kind;

    public MainThreadExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((ls0) this.target).post(runnable);
                return;
            case 1:
                ((Handler) ((ShareIntentBuilder) this.target).handler).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new com.google.firebase.concurrent.k_2(1, runnable));
                return;
        }
    }

    public MainThreadExecutor() {
        this.kind = 0;
        this.target = new ls0(Looper.getMainLooper(), 5, false);
    }
}
