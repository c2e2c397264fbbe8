/*
 * Long-array helpers: concatenation with an int-size check, a loop that closes writer groups until
 * an index falls inside the current parent group, and a 32-bit hash of a long.
 */
package app.core;

import runtime.GroupWriter;
import runtime.NodeApplier;

public abstract class LongArrays {
    public static long[] concatLongArrays(long[]... arrays) {
        long total = 0;
        for (long[] array : arrays) {
            total += array.length;
        }
        // The total is summed as a long and compared with its int cast. So three arrays of a
        // billion elements each (3,000,000,000 in all) fail the check instead of wrapping to a
        // negative size.
        int size = (int) total;
        Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == ((long) size));
        long[] result = new long[size];
        int offset = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static final void drainUntil(GroupWriter writer, NodeApplier applier, int i) {
        // close groups until the given index lies inside the current parent group
        while (true) {
            int parent = writer.parent;
            // Stops when i lies strictly between the parent index and the current group end, or
            // when both i and the parent are 0. Each other pass finishes the current group, moving
            // the applier up first if that parent is a node.
            if ((i > parent && i < writer.currentGroupEnd) || (parent == 0 && i == 0)) {
                return;
            }
            writer.skipToGroupEnd();
            if (writer.isNode(writer.parent)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * XORs the high 32 bits into the low 32 bits before truncating. For example, 0x100000001
     * hashes to 0.
     */
    public static int longHash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
