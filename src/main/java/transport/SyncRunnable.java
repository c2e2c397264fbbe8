/*
 * Runs one upload attempt for a context: it first passes a store step to the guard, then uploads
 * if the device has a connected network and otherwise hands the guard a step that reschedules with
 * the next attempt number. A SynchronizationException also reschedules, and the callback runs
 * after every outcome.
 */
package transport;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import ua.j;

public final class SyncRunnable implements Runnable {
    public final EventUploader owner;
    public final j context;
    public final int attempt;
    public final Runnable callback;

    public SyncRunnable(EventUploader owner, j context, int attempt, Runnable callback) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        j context = this.context;
        int attempt = this.attempt;
        Runnable runnable = this.callback;
        EventUploader uploader = this.owner;
        cb.b_2 guard = (cb.b_2) uploader.guard;
        // The guard's x is called with a store step before the network check, so it runs whether
        // or not an upload follows.
        try {
            bb.d_2 eventStore = (bb.d_2) uploader.eventStore;
            ((bb.i_2) guard).x(new a5.e_2(eventStore, 4));
            NetworkInfo networkInfo = ((ConnectivityManager) ((Context) uploader.appContext).getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // With no active network or a disconnected one, the guard is given an EventCallback,
            // whose e reschedules with attempt plus one.
            if (networkInfo != null && networkInfo.isConnected()) {
                uploader.upload(context, attempt);
                return;
            }
            ((bb.i_2) guard).x(new EventCallback(uploader, context, attempt));
        } catch (SynchronizationException unused) {
            ((tc.e_2) uploader.scheduler).u(context, attempt + 1, false);
        } finally {
            // Runs after the upload return, the reschedule, and the exception path alike.
            runnable.run();
        }
    }
}
