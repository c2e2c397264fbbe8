/*
 * Binary search over the first size elements of a sorted int or long array, plus helpers that
 * throw standard exceptions with a given message. Both searches return the index of a match or,
 * when the value is absent, the bitwise complement of its insertion point, so a negative result
 * still tells where the value would go.
 */
package arrays;

import java.util.NoSuchElementException;

import qk.k_2;

public abstract class PrimitiveArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Precondition: the first size ints are sorted ascending. Example: searching 5 in {1, 3, 7}
     * ends with low = 2 and returns ~2 = -3, and ~(-3) gives back the insertion point 2. With
     * duplicates, any matching index may be returned.
     */
    public static final int binarySearchInt(int size, int value, int[] array) {
        k_2.g(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // Precedence makes this (low + high) >>> 1; the unsigned shift keeps the midpoint
            // right even when the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            // Reached only when midValue >= value, so this test means equality.
            if (midValue <= value) return mid;
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same search over long elements, but here the array comes first and size second.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        k_2.g(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) return mid;
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Declared void but never returns normally; it always throws.
     */
    public static final void throwIllegalArgument(String message) {
        k_2.g(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        k_2.g(message, "message");
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        k_2.g(message, "message");
        throw new NoSuchElementException(message);
    }
}
