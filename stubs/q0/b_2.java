// Stand-in for the node of Compose foundation's Modifier.appendTextContextMenuComponents under the
// decompiled name q0.b_2: O the block that adds its components to a menu builder, given the context.
package q0;

import kotlin.jvm.functions.Function2;

public final class b_2 implements androidx.compose.ui.node.c2_2 {
    public final Function2 O;

    public b_2(Function2 builder) {
        this.O = builder;
    }
}
