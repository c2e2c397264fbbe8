// Stand-in for Compose foundation's SelectionHandles key holder under the decompiled name k0_2: c is
// SelectionHandleInfoKey, the semantics key a handle's j0_2 is published under.
package androidx.compose.foundation.text.selection;

public final class k0_2 {
    public static final l2.w_2 c = new l2.w_2("SelectionHandleInfo");

    private k0_2() {
    }
}
