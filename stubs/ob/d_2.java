// Stands in for a Google Mobile Ads overlay delegate under its R8 name (TaskRunnable kind 28):
// i4 is its deferred step. Plain stand-in: no ad behaviour, so i4 does nothing.
package ob;

public class d_2 {
    public void i4() {
    }
}
