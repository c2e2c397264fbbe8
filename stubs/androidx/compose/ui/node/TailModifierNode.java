// Stand-in for Compose UI's TailModifierNode (part of the Compose stand-in): the node at the end of a
// node chain.
package androidx.compose.ui.node;

import modifier.ModifierNode;

public final class TailModifierNode extends ModifierNode {
}
