/*
 * When invoked, puts a TrackingOverlayView back to a saved snapshot. The overlay's current bitmap
 * goes back to the owner's bitmap cache, its point list is replaced by the saved layers, and the
 * saved frame's bitmap and matrix become current again.
 */
package app.tracking;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.session.TrackingOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class BitmapRestoreAction implements Function0 {
    public final Matrix matrix;
    public final TrackingOverlayView layer;
    public final PreparedFrame source;
    public final ArrayList savedLayers;
    public final LayerController owner;

    public BitmapRestoreAction(TrackingOverlayView layer, ArrayList savedLayers, PreparedFrame source, Matrix matrix, LayerController owner) {
        this.layer = layer;
        this.savedLayers = savedLayers;
        this.source = source;
        this.matrix = matrix;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TrackingOverlayView layer = this.layer;
        Bitmap bmp = layer.bitmap;
        List list = layer.points;

        // Only a non-null current bitmap is handed to the cache, and that happens before the
        // bitmap field is overwritten below.
        if (bmp != null) {
            owner.bitmapCache.release(bmp);
        }

        list.clear();
        list.addAll(savedLayers);
        layer.bitmap = source.bitmap;
        layer.bitmapMatrix = matrix;
        layer.invalidateCallback = null;

        return Unit.INSTANCE;
    }
}
