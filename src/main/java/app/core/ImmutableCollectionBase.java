package app.core;

/**
 * Read-only list base of RegularImmutableArray and ImmutableEntryList. A list that keeps its
 * elements in an array of its own returns it from internalArray, with offset and length.
 */
public abstract class ImmutableCollectionBase extends ImmutableListBase {

    public int copyInto(Object[] destination) {
        return this.copyToArray(destination);
    }

    public Object[] internalArray() {
        return null;
    }

    public int offset() {
        throw new UnsupportedOperationException();
    }

    public int length() {
        throw new UnsupportedOperationException();
    }
}
