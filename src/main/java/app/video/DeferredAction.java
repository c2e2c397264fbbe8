/*
 * Deferred action whose mode, fixed at construction, selects the work. Mode 0 asks a VideoView to
 * render and returns ak.y_2.a. Every other mode groups the entries list of a g1_2 source into a
 * q.h0_2 map and returns it wrapped in z0.a_2. The source must be of the type its mode casts to,
 * or invoke fails with ClassCastException.
 */
package app.video;

import java.util.ArrayList;

import q.m0_2;

import x0.g1_2;
import x0.n0_2;
import x0.o0_2;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object source;

    public DeferredAction(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                ((VideoView) source).requestRender();
                return ak.y_2.a;
            default:
                // Groups the entries by key; keys seen more than once collect their entries in a list.
                ArrayList entries = ((g1_2) source).a;
                int size = entries.size();
                q.h0_2 map = new q.h0_2(size);
                int size1 = entries.size();
                for (int i = 0; i < size1; i++) {
                    o0_2 entry = (o0_2) entries.get(i);
                    Object value = entry;
                    Object extra = entry.b;
                    int base = entry.a;
                    // The key is entry.a alone when entry.b is null, otherwise an n0_2 built from
                    // both. Entries with equal a but different b therefore fall into different
                    // groups.
                    Object key;
                    if (extra != null) {
                        key = new n0_2(base, entry.b);
                    } else {
                        key = base;
                    }
                    // map.f gives the slot of a key already present, or a negative value whose
                    // complement is the slot where the key is inserted below.
                    int slot = map.f(key);
                    int absent;
                    if (slot >= 0) {
                        absent = 0;
                    } else {
                        absent = 1;
                    }
                    Object existing;
                    if (absent != 0) {
                        existing = null;
                    } else {
                        existing = map.c[slot];
                    }
                    // The first occurrence stores the entry itself, the second replaces it with a
                    // two-element list, and later ones append. Example: three entries with a = 1
                    // and a null b end as key 1 mapped to [e1, e2, e3].
                    if (existing != null) {
                        if (existing instanceof androidx.collection.MutableObjectList) {
                            androidx.collection.MutableObjectList list = (androidx.collection.MutableObjectList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = m0_2.a;
                            androidx.collection.MutableObjectList list = new androidx.collection.MutableObjectList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (absent != 0) {
                        int insertAt = ~slot;
                        map.b[insertAt] = key;
                        map.c[insertAt] = value;
                    } else {
                        map.c[slot] = value;
                    }
                }
                return new z0.a_2(map);
        }
    }
}
