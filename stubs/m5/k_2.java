// Stands in for media3 spherical GLSurfaceView (SphericalGLSurfaceView) under its R8 name
// (DispatchTask kind 1): E the surface texture, F its surface, y the video-surface listeners.
package m5;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class k_2 {
    public SurfaceTexture E;
    public Surface F;
    public CopyOnWriteArrayList y = new CopyOnWriteArrayList();
}
