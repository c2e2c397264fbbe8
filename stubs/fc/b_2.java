// Stands in for Google Play services ConnectionResult under its R8 name (TaskRunnable kind 12):
// made from its status code a.
package fc;

public class b_2 {
    public final int a;

    public b_2(int statusCode) {
        this.a = statusCode;
    }
}
