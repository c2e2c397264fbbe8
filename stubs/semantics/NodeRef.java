// Stand-in for Compose UI's SemanticsNode under the decompiled name semantics.NodeRef (part of the
// Compose stand-in): layoutNode the node it describes.
package semantics;

import androidx.compose.ui.node.LayoutNode;

public final class NodeRef {
    public final LayoutNode layoutNode;

    public NodeRef(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
