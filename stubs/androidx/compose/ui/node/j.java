// Stand-in for Compose UI's ComposeUiNode.Companion under the decompiled name j: the node
// constructor (b) and the setters of modifier (c), composition locals (d), measure policy (e) and
// composite key hash (f).
package androidx.compose.ui.node;

public final class j {
    public static final e0_2 b = new e0_2();
    public static final i_2 c = new i_2(0);
    public static final i_2 d = new i_2(1);
    public static final i_2 e = new i_2(2);
    public static final i_2 f = new i_2(3);
}
