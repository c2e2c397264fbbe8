// Stand-in for Compose foundation's SelectionHandleInfo under the decompiled name j0_2: the handle,
// its packed position, its anchor and whether it is visible, published in a node's semantics.
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;

public final class j0_2 {
    public final Handle a;
    public final long b;
    public final SelectionHandleAnchor c;
    public final boolean d;

    public j0_2(Handle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
        this.a = handle;
        this.b = position;
        this.c = anchor;
        this.d = visible;
    }
}
