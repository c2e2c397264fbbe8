// Stand-in for Compose UI's TailModifierNode (part of the Compose stand-in): the node at the tail
// of a layout node's modifier chain.
package androidx.compose.ui.node;

import modifier.ModifierNode;

public final class TailModifierNode extends ModifierNode {
}
