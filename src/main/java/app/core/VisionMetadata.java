/*
 * Immutable holder that copies seven values from a WaveformRenderer in its constructor. Its boxed
 * fields are null whenever the source values are.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

import media.WaveformRenderer;

public final class VisionMetadata {
    public final zzio detectorType;
    public final zzii eventCode;

    public final Integer frameCount;

    public final Integer height;

    public final Integer rotation;

    public final Long timestamp;

    public final Integer width;

    /**
     * Each value is cast to its field type, so a source value of another type throws
     * ClassCastException here; null values pass through.
     */
    public VisionMetadata(WaveformRenderer waveformRenderer) {
        this.timestamp = (Long) waveformRenderer.timestamp;
        this.detectorType = (zzio) waveformRenderer.detectorType;
        this.eventCode = (zzii) waveformRenderer.eventCode;
        this.width = (Integer) waveformRenderer.width;
        this.height = (Integer) waveformRenderer.height;
        this.rotation = (Integer) waveformRenderer.rotation;
        this.frameCount = (Integer) waveformRenderer.frameCount;
    }
}
