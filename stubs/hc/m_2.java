// Stands in for a Google Play services API client connection under its R8 name (TaskRunnable
// kinds 10, 11): e its deferred step, z its client. Plain stand-in: e does nothing.
package hc;

public class m_2 {
    public Object z;

    public void e() {
    }
}
