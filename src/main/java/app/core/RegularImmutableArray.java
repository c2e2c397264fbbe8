/*
 * Immutable list view over the first length slots of an object array: get checks the index against
 * length, copyInto copies exactly that prefix, and internalArray, offset 0 and length expose the
 * backing array directly.
 */
package app.core;

public final class RegularImmutableArray extends ImmutableCollectionBase {
    public static final RegularImmutableArray EMPTY;
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableArray(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] destination) {
        Object[] source = this.array;
        int count = this.length;
        // Destination must hold at least count slots or arraycopy throws
        // IndexOutOfBoundsException; the returned count is the number of elements copied.
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        Object element = this.array[index];
        // Fails on a null slot.
        element.getClass();
        return element;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    static {
        EMPTY = new RegularImmutableArray(new Object[0], 0);
    }
}
