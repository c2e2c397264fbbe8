// Stand-in for Compose UI's NodeChain (part of the Compose stand-in) under the field names the
// decompiled Java reads: e the inner coordinator, f the tail node, g the head node. The host runs no
// modifier-node chain, so the chain is the tail alone.
package androidx.compose.ui.node;

import modifier.ModifierNode;

public final class NodeChain {
    public i1_2 e;
    public final TailModifierNode f = new TailModifierNode();
    public ModifierNode g = f;
}
