// Stands in for a Google Play services task listener holder under its R8 name (TaskRunnable kind
// 5): A its lock, B its listener (an OnCanceledListener).
package dd;

public class l_2 {
    public final Object A = new Object();
    public Object B;
}
