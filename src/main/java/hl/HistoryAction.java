package hl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shrinker-merged composable slots; ProjectActions builds kinds 27 (menuHeader), 28
 * (toolbarOne) and 29 (toolbarTwo), which no caller reads. Nothing shows what they draw:
 * invoke emits nothing.
 */
public final class HistoryAction implements Function2 {
    public final int kind;

    public HistoryAction(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
