// Stands in for media3 PlaylistTimeline under its R8 name (DispatchTask kind 17): h the
// timelines of its media sources.
package z4;

public abstract class s0_2 extends r4.p0_2 {
    public r4.p0_2[] h;
}
