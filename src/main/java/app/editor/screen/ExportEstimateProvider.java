/*
 * Computes one of two export figures from two Compose states, chosen by kind. Kind 0 multiplies
 * the first state's float by the second state's long and divides by 1000. Any other kind estimates
 * the exported file size in bytes from the duration in the first state and the resolution, aspect
 * ratio, frame rate and quality of an ExportState in the second. Both states are read on each
 * invoke, so the result follows their current values.
 */
package app.editor.screen;

import android.util.SizeF;

import app.export.ExportState;

import com.lanvavia.editor.dto.FrameRate;
import com.lanvavia.editor.dto.Quality;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ExportEstimateProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final State $durationState;
    public final State $projectState;

    public ExportEstimateProvider(State alpha, MutableState state, int id) {
        this.kind = id;
        this.$durationState = alpha;
        this.$projectState = state;
    }

    @Override
    public final Object invoke() {
        long jEstimateBitrate;
        switch (this.kind) {
            case 0:
                return ((Number) this.$durationState.getValue()).floatValue() * ((Number) this.$projectState.getValue()).longValue() / 1000L;
            default:
                long jLongValue = ((Number) this.$durationState.getValue()).longValue();
                ExportState exportState = (ExportState) this.$projectState.getValue();
                SizeF sizeFA = exportState.resolution.sizeFor(exportState.aspectRatio);
                FrameRate frameRate = exportState.frameRate;
                Quality quality = exportState.quality;
                qk.k_2.g(frameRate, "frameRate");
                qk.k_2.g(quality, "quality");
                // Despite its name, this holds the pixel count per frame: width times height after
                // sizing to the aspect ratio.
                float height = sizeFA.getHeight() * sizeFA.getWidth();
                // Quality ordinals 0, 1 and 2 scale the bits per pixel per frame by 2, 3 and 5;
                // any other ordinal throws NoWhenBranchMatchedException.
                int i = quality.ordinal();
                if (i == 0) {
                    // Example: a 1920 by 1080 frame has 2,073,600 pixels, and at 30 fps this gives
                    // 2,073,600 × 30 × 0.07 × 2 = 8,709,120 bits per second; a duration of 10,000
                    // then comes out at 10 × 8,709,120 / 8 = 10,886,400 bytes.
                    jEstimateBitrate = (long) ((double) height * frameRate.fps * 0.07d * 2);
                } else if (i == 1) {
                    jEstimateBitrate = (long) ((double) height * frameRate.fps * 0.07d * 3);
                } else {
                    if (i != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    jEstimateBitrate = (long) ((double) height * frameRate.fps * 0.07d * 5);
                }
                // Duration is in milliseconds and the bitrate in bits per second; the result is in bytes.
                return (long) (jLongValue / 1000.0 * jEstimateBitrate / 8.0);
        }
    }
}
