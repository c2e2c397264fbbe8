// Stand-in for Compose ui's Modifier.onSizeChanged(block) under the decompiled name
// androidx.compose.ui.layout.w_2.o (the block receives the size as an IntSize), and a =
// MultiMeasureLayout, i = findRootCoordinates.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    public static Modifier o(Modifier modifier, Function1 onSizeChanged) {
        return OnSizeChangedKt.onSizeChanged(modifier, onSizeChanged);
    }

    /**
     * MultiMeasureLayout(modifier, content, measurePolicy) as ConstraintLayout calls it: emits one
     * layout node with the modifier and composes the content into it (the policy is not run).
     */
    public static void a(Modifier modifier, kotlin.jvm.functions.Function2 content, n0_2 measurePolicy, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.EmitNodeKt.EmitLayoutNode("Layout", modifier, null, content, composer, 0);
    }

    /** findRootCoordinates(coordinates): the outermost of its parents (itself when it has none). */
    public static v_2 i(v_2 coordinates) {
        v_2 root = coordinates;
        v_2 parent = root.getParentLayoutCoordinates();
        while (parent != null) {
            root = parent;
            parent = root.getParentLayoutCoordinates();
        }
        return root;
    }
}
