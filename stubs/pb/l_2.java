// Stands in for a task runner under its R8 name (DispatchTask kind 16): b(exception) is its
// error path.
package pb;

public class l_2 {
    public void b(Exception e) {
    }
}
