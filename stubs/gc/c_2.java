// Stands in for a Google Play services API client under its R8 name (TaskRunnable kind 11): b
// disconnects it with a reason. Plain stand-in: nothing is connected.
package gc;

public class c_2 {
    public void b(String reason) {
    }
}
