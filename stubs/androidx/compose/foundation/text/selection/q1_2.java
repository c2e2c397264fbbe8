// Stand-in for Compose foundation's windowInsetsPadding factory under the R8-merged name
// androidx.compose.foundation.text.selection.q1_2 (insets, kind 3), which the caller hands to
// composed (j1.a_2.a): the host lays nothing out and applies no insets, so the factory hands the
// modifier back.
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class q1_2 implements Function3 {
    public final Object insets;
    public final int kind;

    public q1_2(Object insets, int kind) {
        this.insets = insets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return (Modifier) modifier;
    }
}
