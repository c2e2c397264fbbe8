/*
 * Presents a live view of the backing set y that shows only the elements for which z.d returns
 * true. Reads such as size, isEmpty and contains scan or query y on each call and apply the filter
 * there, so nothing is cached. Writes go straight to y. Removals and clear touch only elements the
 * filter accepts, and elements it rejects stay in y.
 */
package com.google.android.gms.internal.ads;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class l11 extends AbstractCollection implements Set {
    /**
     * Backing set; every read and write goes through it, so changes made directly to it show up in
     * the view at once.
     */
    public final Set y;
    /**
     * Filter whose d method decides which elements of y the view exposes.
     */
    public final py0 z;

    public l11(Set adaptedSet, py0 predicate) {
        this.y = (Set) adaptedSet;
        this.z = predicate;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object element) {
        // The filter's verdict on the element goes to tt.n before the element is added to y.
        tt.n(this.z.d(element));
        return this.y.add(element);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Every element is passed through the filter before any of them is added to y.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            tt.n(this.z.d(it.next()));
        }
        return this.y.addAll(collection);
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        // Removes only the elements accepted by the predicate; random-access lists are compacted in place.
        Set set = this.y;
        // Worked example with an accepted B: for [a, B, c], a stays at 0 (kept=1), B is skipped,
        // and c is moved to index 1 (kept=2). The tail subList(2, 3) is then cleared, giving [a,
        // c].
        if ((set instanceof RandomAccess) && (set instanceof List)) {
            List list = (List) set;
            py0 predicate = this.z;
            predicate.getClass();
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                if (!predicate.d(element)) {
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (IllegalArgumentException | UnsupportedOperationException e) {
                            // If the list refuses set, the work is handed to gt.M with the current
                            // kept and index, and the compaction stops here.
                            gt.M(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        // General path: the backing iterator must support remove, or clear fails for sets that do.
        Iterator it = set.iterator();
        this.z.getClass();
        while (it.hasNext()) {
            if (this.z.d(it.next())) {
                it.remove();
            }
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        boolean found;
        this.y.getClass();
        try {
            found = this.y.contains(obj);
        } catch (NullPointerException | ClassCastException e) {
            found = false;
        }
        return found && this.z.d(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Goes through contains, so each element must be both present and accepted; an empty
            // collection gives true.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        return gt.N(this, object);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return gt.C(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        Iterator it = this.y.iterator();
        py0 predicate = this.z;
        int skipped = 0;
        tt.a0(predicate, "predicate");
        while (it.hasNext()) {
            // Returns false at the first accepted element, and true if the scan ends without one.
            if (predicate.d(it.next())) {
                if (skipped != -1) {
                    return false;
                }
                return true;
            }
            skipped++;
        }
        return true;
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        Iterator it = this.y.iterator();
        // Calling getClass() throws NullPointerException on a null iterator or filter before r01
        // wraps them.
        it.getClass();
        this.z.getClass();
        return new r01(it, this.z);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Presence and acceptance are checked first, so a rejected element can't be removed
        // through the view even if it is in y.
        if (contains(obj) && this.y.remove(obj)) {
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        Iterator it = this.y.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only accepted elements are tested against the collection; rejected ones stay
            // whatever the collection holds.
            if (this.z.d(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        Iterator it = this.y.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Rejected elements are kept even when the collection lacks them, so retainAll only
            // narrows what the view shows.
            if (this.z.d(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // Counts in a full pass on every call, so the cost grows with y, not with the view.
        Iterator it = this.y.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (this.z.d(it.next())) {
                count++;
            }
        }
        return count;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // The cast requires the iterator from iterator() to be a p11.
        return tt.g((p11) iterator()).toArray();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        return tt.g((p11) iterator()).toArray(array);
    }
}
