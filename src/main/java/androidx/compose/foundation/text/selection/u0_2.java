/*
 * Stacks every child at the origin and is used through the shared singleton a. Each child is
 * measured once, in list order, and the resulting placeables go to a t0_2 of kind 0, which hands
 * each one to the placement scope at offset (0, 0).
 */
package androidx.compose.foundation.text.selection;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyMap;

public final class u0_2 implements androidx.compose.ui.layout.n0_2 {
    public static final u0_2 a = new u0_2();

    /** Measures every child with the same constraints and sizes the layout to the largest child. */
    @Override // androidx.compose.ui.layout.n0_2
    public final androidx.compose.ui.layout.MeasureResult b(androidx.compose.ui.layout.p0_2 measureScope, List list, long constraints) {
        int height;
        int width;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        // Both maxima start at 0, so with no children the result is 0 by 0; children whose y and z
        // are 40, 10 and 20, 30 give width 40 and height 30.
        int maxHeight = 0;
        int maxWidth = 0;
        for (int index = 0; index < size; index++) {
            androidx.compose.ui.layout.x0_2 placeable = ((androidx.compose.ui.layout.m0_2) list.get(index)).p(constraints);
            maxWidth = Math.max(maxWidth, placeable.y);
            maxHeight = Math.max(maxHeight, placeable.z);
            arrayList.add(placeable);
        }
        t0_2 placeAll = new t0_2(0, arrayList);
        height = maxHeight;
        width = maxWidth;
        return measureScope.H(width, height, EmptyMap.INSTANCE, placeAll);
    }
}
