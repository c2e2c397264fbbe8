package androidx.profileinstaller;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for an R8-merged Compose foundation drag node under androidx.profileinstaller's
 * package name (EditorTaskLambda variant 6, EditorTasks): {@code b} its scroll controller, {@code e}
 * the Density, {@code f} the channel of drag events, {@code g} the running drag job; {@code a}
 * handles one drag event between the minimum and maximum distances. The stand-in moves nothing.
 */
public class b_2 {
    public Object b;
    public Object e;
    public Object f;
    public Object g;

    public static Object a(b_2 node, Object scroller, Object event, float minPx, float maxPx, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The first visible index of a staggered grid's lanes (IndexedSuspendLambda body 10): the
     * smallest lane index, -1 for none (Compose foundation's calculateFirstVisibleIndex, merged here).
     */
    public static int c(int[] indices) {
        int min = -1;
        for (int index : indices) {
            if (index >= 0 && (min == -1 || index < min)) {
                min = index;
            }
        }
        return min;
    }

    /**
     * The scroll offset of that first visible lane (calculateFirstVisibleScrollOffset): the smallest
     * offset among the lanes showing the first visible index.
     */
    public static int d(int[] indices, int[] offsets) {
        int first = c(indices);
        int offset = Integer.MAX_VALUE;
        for (int i = 0; i < offsets.length && i < indices.length; i++) {
            if (indices[i] == first) {
                offset = Math.min(offset, offsets[i]);
            }
        }
        return offset == Integer.MAX_VALUE ? 0 : offset;
    }
}
