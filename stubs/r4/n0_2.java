// Stands in for media3 Timeline.Period under its R8 name (DispatchTask kind 17): e is the
// period's position in the window (positionInWindowUs).
package r4;

public class n0_2 {
    public long e;
}
