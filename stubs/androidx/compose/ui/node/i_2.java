// Stand-in for Compose UI's ComposeUiNode setters (SetModifier, SetResolvedCompositionLocals,
// SetMeasurePolicy, SetCompositeKeyHash) under the decompiled name i_2: sets one property of the
// LayoutNode being emitted.
package androidx.compose.ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i_2 implements Function2<LayoutNode, Object, Unit> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(LayoutNode node, Object value) {
        switch (this.kind) {
            case 0:
                node.setModifier((Modifier) value);
                break;
            case 1:
                node.setCompositionLocalMap((CompositionLocalMap) value);
                break;
            case 2:
                node.setMeasurePolicy(value);
                break;
            default:
                node.setCompositeKeyHash(((Number) value).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
