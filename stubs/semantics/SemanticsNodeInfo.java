// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds under the decompiled name
// semantics.SemanticsNodeInfo (part of the Compose stand-in): node the semantics node.
package semantics;

public final class SemanticsNodeInfo {
    public final NodeRef node;

    public SemanticsNodeInfo(NodeRef node) {
        this.node = node;
    }
}
