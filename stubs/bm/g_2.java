// Stand-in for Compose foundation's lazy grid span layout provider under the decompiled name
// bm.g_2 (the lazy grid's own lambdas, R8 merged into selection.m1_2, read it): c the line an
// item index starts (its first index and spans), f the line count, g an item's span. The host
// measures no lazy grid: one item a line, span 1.
package bm;

import java.util.Collections;

public class g_2 {
    public int f;

    public e0.v_2 c(Integer lineIndex) {
        return new e0.v_2(lineIndex, Collections.singletonList(new e0.b_2(1L)));
    }

    public int g(int itemIndex) {
        return 1;
    }
}
