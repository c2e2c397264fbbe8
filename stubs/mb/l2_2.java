// Stands in for a Google Mobile Ads loader wrapper under its R8 name (TaskRunnable kind 22): y the
// loader whose listener is told. Plain stand-in: no ad behaviour.
package mb;

public class l2_2 {
    public n2_2 y;
}
