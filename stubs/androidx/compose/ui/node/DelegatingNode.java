// Stand-in for Compose UI's DelegatingNode (part of the Compose stand-in): N is its first
// delegate (the delegates are linked by their child field). The host sets up no delegation.
package androidx.compose.ui.node;

import modifier.ModifierNode;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode N;
}
