package androidx.compose.material3;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas, (scope, continuation) -> result, by kind. Kind 1 is PaywallSheetKt's enter
 * effect: the sheet's progress, which starts at 1, animates to 0, so the sheet slides in and the
 * scrim behind it fades in.
 */
public final class i2_2 implements kotlin.jvm.functions.Function2 {
    public final t.c_2 progress;
    public final int kind;

    public i2_2(t.c_2 progress, Continuation continuation, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // animateTo$default with the spec, the velocity and the frame block left to their
        // defaults (mask 2 | 4 | 8).
        return t.c_2.c(this.progress, Float.valueOf(0.0F), null, null, (Continuation) continuation, 14);
    }
}
