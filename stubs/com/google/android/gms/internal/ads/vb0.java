// Stands in for media3 NetworkTypeObserver's display-info telephony callback under its R8 name
// (DispatchTask kind 6 registers and unregisters it); it holds the monitor it reports to.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class vb0 extends TelephonyCallback {
    public final Object a;
    public final int b;

    public vb0(Object monitor, int kind) {
        this.a = monitor;
        this.b = kind;
    }
}
