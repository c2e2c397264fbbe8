// Stand-in for Compose UI's ComposeUiNode.Constructor under the decompiled name e0_2: makes the
// LayoutNode that a decompiled layout emits.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;

public final class e0_2 implements Function0<LayoutNode> {
    @Override
    public LayoutNode invoke() {
        return new LayoutNode();
    }
}
