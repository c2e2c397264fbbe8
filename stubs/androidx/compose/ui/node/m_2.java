// Stand-in for Compose UI's DelegatableNode under the decompiled name m_2 (part of the Compose
// stand-in): modifier.ModifierNode (Modifier.Node) implements it.
package androidx.compose.ui.node;

public interface m_2 {
}
