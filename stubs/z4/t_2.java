// Stands in for media3 ExoPlayerImpl's media-source holder snapshot under its R8 name
// (DispatchTask kind 17): b its timeline.
package z4;

public class t_2 {
    public r4.p0_2 b;
}
