// Stand-in for Compose runtime's remember-event dispatcher, which R8 moved under the decompiled
// name com.google.android.gms.internal.ads.b9_2 (selection.s0_2 kind 27 hands it a removed
// group's slots): f the remembered entries it records, e an observer that leaves. The stand-in
// runtime tells observers itself (RememberObserver), so these are only kept.
package com.google.android.gms.internal.ads;

public final class b9_2 {
    public final androidx.collection.MutableObjectList f = new androidx.collection.MutableObjectList();
    public final java.util.ArrayList leaving = new java.util.ArrayList();

    public void e(Object holder) {
        this.leaving.add(holder);
    }
}
