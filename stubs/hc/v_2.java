// Stands in for a Google Play services API connection under its R8 name (TaskRunnable kind 12):
// F its callbacks, told of a failed connection through c.
package hc;

public class v_2 {
    public Callbacks F;

    /** The connection's callbacks: c is told the connection result. */
    public interface Callbacks {
        void c(com.google.android.gms.common.ConnectionResult result);
    }
}
