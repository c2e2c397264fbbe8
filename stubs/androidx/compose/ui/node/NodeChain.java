// Stand-in for Compose UI's NodeChain (part of the Compose stand-in), a layout node's modifier-node
// chain: f its tail, g its head. The host runs no modifier nodes, so the chain is the tail alone.
package androidx.compose.ui.node;

import modifier.ModifierNode;

public final class NodeChain {
    public final TailModifierNode f = new TailModifierNode();
    public ModifierNode g = f;
}
