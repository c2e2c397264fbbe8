package z0;

/**
 * Stands in for Compose's MutableVector under its obfuscated name: y the backing array, A the
 * size; b(element) adds at the end, c(index) removes at an index.
 */
public class b_2 {
    public Object[] y = new Object[16];
    public int A;

    public b_2() {
    }

    public b_2(Object[] content) {
        this.y = content;
    }

    public final boolean b(Object element) {
        if (A == y.length) {
            y = java.util.Arrays.copyOf(y, Math.max(16, A * 2));
        }
        y[A++] = element;
        return true;
    }

    public final Object c(int index) {
        Object removed = y[index];
        System.arraycopy(y, index + 1, y, index, A - index - 1);
        y[--A] = null;
        return removed;
    }
}
