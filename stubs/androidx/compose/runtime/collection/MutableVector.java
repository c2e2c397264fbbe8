// Stand-in for Compose runtime's MutableVector (part of the Compose stand-in): content the backing
// array, size the count, add appends. z0.b_2 is the same class under its obfuscated field names.
package androidx.compose.runtime.collection;

import java.util.Arrays;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        this.content = content;
    }

    public final boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size] = element;
        this.size++;
        return true;
    }
}
