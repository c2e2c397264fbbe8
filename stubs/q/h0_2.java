// Stand-in for androidx.collection's MutableScatterMap under the decompiled name q.h0_2, as
// DeferredAction's grouping branch uses its internals: f(key) the slot of a key (its complement,
// negative, for a key not there: the slot to insert at, made ready), b the keys, c the values. The
// real class keeps these internal, so this keeps them in two parallel arrays.
package q;

import java.util.Arrays;
import java.util.Objects;

public final class h0_2 {
    public Object[] b;
    public Object[] c;
    private int size;

    public h0_2(int initialCapacity) {
        this.b = new Object[Math.max(initialCapacity, 1)];
        this.c = new Object[Math.max(initialCapacity, 1)];
    }

    public int f(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(b[i], key)) {
                return i;
            }
        }
        if (size == b.length) {
            b = Arrays.copyOf(b, size * 2);
            c = Arrays.copyOf(c, size * 2);
        }
        return ~(size++);
    }
}
