// Stand-in for Compose UI's AlignmentLines of a layout pass under its decompiled name (part of the
// Compose stand-in): d usedDuringParentLayout, e previousUsedDuringParentLayout.
package androidx.compose.ui.node;

public class k0_2 {
    public boolean d;
    public boolean e;
}
