// Stands in for media3 ExoPlayerImpl's component listener under its R8 name (DispatchTask kind
// 1): y the player it belongs to.
package z4;

public class r_2 {
    public u_2 y;
}
