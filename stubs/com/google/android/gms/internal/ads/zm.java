// Stands in for a Google Mobile Ads remote listener under its R8 name (TaskRunnable kind 24):
// p3 is told the completed list. Plain stand-in: no ad behaviour.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zm {
    void p3(List list) throws RemoteException;
}
