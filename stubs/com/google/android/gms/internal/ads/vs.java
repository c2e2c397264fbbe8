// Stands in for a Google Mobile Ads remote callback under its R8 name (TaskRunnable kind 25):
// v reports an error code. Plain stand-in: no ad behaviour.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface vs {
    void v(int errorCode) throws RemoteException;
}
