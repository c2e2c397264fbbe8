/*
 * Reducer function that writes one bitmap into a state object. Mode 0 stores it as the current
 * frame of a TrackingState, and any other mode hands it to ExportState.copy together with the
 * EXPORTING stage.
 */
package app.tracking;

import android.graphics.Bitmap;

import com.lanvavia.editor.export.ExportStage;

import app.export.ExportState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapUpdater implements Function1 {
    public final int mode;
    public final Bitmap bitmap;

    public BitmapUpdater(Bitmap bitmap, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
    }

    @Override // pk.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                TrackingState reduce = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // Mask 7935 is 8191 minus 256, so every field keeps its old value except
                // currentFrame, which becomes the stored bitmap. The nulls and false passed here
                // are ignored.
                return TrackingState.copy(reduce, null, null, null, false, null, null, null, null, this.bitmap, null, null, null, null, 7935);
            default:
                return ExportState.copy((ExportState) obj, ExportStage.EXPORTING, null, null, this.bitmap, 0.0f, null, null, null, false, 502);
        }
    }
}
