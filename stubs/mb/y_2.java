// Stands in for a Google Mobile Ads remote ad listener under its R8 name (TaskRunnable kinds 22,
// 23): E reports a failed load with its error code. Plain stand-in: no ad behaviour.
package mb;

import android.os.RemoteException;

public interface y_2 {
    void E(int errorCode) throws RemoteException;
}
