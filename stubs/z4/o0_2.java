// Stands in for media3 PlaybackInfo under its R8 name (DispatchTask kind 17): a the timeline, b
// the period id, d the requested content position, s the position.
package z4;

public class o0_2 {
    public r4.p0_2 a;
    public g5.z_2 b;
    public long d;
    public long s;
}
