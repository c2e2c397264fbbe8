// Stands in for a Google Play services task listener under its R8 name (TaskRunnable kind 5):
// o is told the task was canceled.
package dd;

public interface b_2 {
    void o();
}
