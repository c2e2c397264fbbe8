// Stands in for media3 SampleQueue under its R8 name (TaskRunnable kind 16): l resets it, h its
// DRM session (released with e, the DRM event dispatcher), g its downstream format.
package g5;

public class u0_2 {
    public kf.c_2 h;
    public Object e;
    public Object g;

    public void l(boolean resetUpstreamFormat) {
    }
}
