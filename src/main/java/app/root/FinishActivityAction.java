/*
 * No-argument function that finishes the stored MainActivity and returns Unit. The kind is stored,
 * but both branches do the same thing, so every instance closes its activity when invoked,
 * whatever kind it was built with.
 */
package app.root;

import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public FinishActivityAction(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity current = MainActivity.instance;
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                MainActivity current2 = MainActivity.instance;
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
