// Stands in for a media3 effect shader program under its R8 name (DispatchTask kind 10): g the
// error listener.
package y4;

public class h_2 {
    public a_2.ErrorListener g;
}
