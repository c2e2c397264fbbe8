// Stands in for a Firebase fetch client under its R8 name (TaskRunnable kind 26): a decides an
// attempt, b marks one running, q its metadata (c the back-off), p its clock, k its installations,
// h its executor, h() schedules the next attempt. Plain stand-in (Firebase): a always refuses.
package mf;

import java.util.concurrent.Executor;

public class j {
    public boolean b;
    public final Metadata q = new Metadata();
    public final Object p = new Object();
    public Object k;
    public Executor h;

    public synchronized boolean a() {
        return false;
    }

    public void h() {
    }

    /** The client's back-off metadata: c the current one. */
    public static class Metadata {
        public k_2 c() {
            return new k_2();
        }
    }
}
