/*
 * Reducer that returns a copy of an ExportState with frameRate replaced. Mask 447 clears only bit
 * 64, so every other field is kept; mask 191 also clears bit 256 but passes the state's own
 * watermark flag, so both variants produce the same fields. Progress is recomputed from unchanged
 * track values and so stays the same.
 */
package app.export;

import com.lanvavia.editor.dto.FrameRate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FrameRateReducer implements Function1<ExportState, ExportState> {
    // 0 only sets the frame rate; any other value also carries the watermark flag over explicitly.
    public final int variant;
    public final FrameRate frameRate;

    public FrameRateReducer(FrameRate frameRate, int variant) {
        this.variant = variant;
        this.frameRate = frameRate;
    }

    @Override // pk.Function1
    public final ExportState invoke(ExportState it) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "$this$reduce");
                return ExportState.copy$default(it, null, null, null, null, 0.0f, null, this.frameRate, null, false, 447);
            default:
                Intrinsics.checkNotNullParameter(it, "$this$reduce");
                return ExportState.copy$default(it, null, null, null, null, 0.0f, null, this.frameRate, null, it.isWatermarkEnabled, 191);
        }
    }
}
