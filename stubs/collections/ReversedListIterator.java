// Stand-in for the iterator of Kotlin's internal reversed list view: it walks delegate, a list
// iterator of the underlying list that starts at its end, backwards.
package collections;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedListIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return this.delegate.previous();
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
