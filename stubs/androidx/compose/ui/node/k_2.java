// Stand-in for Compose UI's ComposeUiNode type under the decompiled name k_2; c is its companion
// (j), which decompiled layouts touch before reading the constructor.
package androidx.compose.ui.node;

public final class k_2 {
    public static final j c = new j();
}
