package app.history.update;

import app.timeline2.Clip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches the clip with the given id: the history steps remove it from a layer's map before they
 * put its replacement in. Every kind matches the same way.
 */
public final class IdRemovalFilter implements Function1 {
    public final String id;
    public final int kind;

    public IdRemovalFilter(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Intrinsics.areEqual(((Clip) obj).getId(), this.id);
    }
}
