package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

/**
 * Restart block of AppColors.themedContent (kind 4, the one callers build): re-runs it with the
 * same content and the changed flags forced.
 */
public final class e_2 implements Function2 {
    public final Object content;
    public final int changed;
    public final int kind;

    public e_2(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AppColors.themedContent((androidx.compose.runtime.internal.ComposableLambda) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
