// Stand-in for Compose foundation's NearestRangeKeyIndexMap under the decompiled name selection.l_2:
// the keys of a lazy layout's items near its visible range, by index (the range and the content
// they come from are kept; the host composes every item, so nothing is looked up).
package androidx.compose.foundation.text.selection;

import kotlin.ranges.IntRange;

public final class l_2 {
    public final IntRange a;
    public final Object b;

    public l_2(IntRange nearestRange, Object intervalContent) {
        this.a = nearestRange;
        this.b = intervalContent;
    }
}
