// Stands in for a Google Mobile Ads loader under its R8 name (TaskRunnable kinds 22, 23): y its
// ad listener. Plain stand-in: no ad behaviour.
package mb;

public class n2_2 {
    public y_2 y;
}
