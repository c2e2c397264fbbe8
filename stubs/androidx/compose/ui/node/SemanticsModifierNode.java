// Stand-in for Compose UI's SemanticsModifierNode (part of the Compose stand-in) under the decompiled
// member names: v shouldClearDescendantSemantics, Q shouldMergeDescendantSemantics, s applySemantics.
package androidx.compose.ui.node;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface SemanticsModifierNode {
    boolean v();

    boolean Q();

    void s(SemanticsConfiguration config);
}
