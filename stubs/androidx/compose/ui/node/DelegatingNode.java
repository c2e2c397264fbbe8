// Stand-in for Compose UI's DelegatingNode (part of the Compose stand-in): N the first of the nodes it
// delegates to (linked through child).
package androidx.compose.ui.node;

import modifier.ModifierNode;

public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode N;
}
