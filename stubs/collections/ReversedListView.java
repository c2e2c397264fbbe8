// Stand-in for Kotlin's internal read-only reversed list view (kotlin.collections.ReversedListReadOnly,
// what List.asReversed() returns), under the name the decompiled code uses.
package collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class ReversedListView extends AbstractList {
    public final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(this.delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Iterator iterator() {
        return new ReversedListIterator(this.delegate.listIterator(this.delegate.size()));
    }
}
