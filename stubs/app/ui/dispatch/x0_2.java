// Stand-in for kotlinx.serialization's ObjectSerializer as R8 copied it under the decompiled name
// app.ui.dispatch.x0_2 (the real one keeps its annotations private): b the class annotations its
// descriptor builder (ActionLambda kind 28) hands to the descriptor.
package app.ui.dispatch;

import java.util.List;

public final class x0_2 {
    public final List b;

    public x0_2(List annotations) {
        this.b = annotations;
    }
}
