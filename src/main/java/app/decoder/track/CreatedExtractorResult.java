/*
 * Groups a MediaExtractor with a MediaFormat and a track index so they can be returned together,
 * comparing as a value across all three.
 */
package app.decoder.track;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public final class CreatedExtractorResult {
    public final MediaExtractor extractor;
    public final MediaFormat format;
    public final int trackIndex;

    public CreatedExtractorResult(MediaExtractor extractor, MediaFormat format, int trackIndex) {
        // extractor and format go through qk.k_2.g before they are stored; trackIndex is stored as
        // given, with no range check.
        qk.k_2.g(extractor, "extractor");
        qk.k_2.g(format, "format");
        this.extractor = extractor;
        this.format = format;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatedExtractorResult)) {
            return false;
        }
        CreatedExtractorResult createdExtractorResult = (CreatedExtractorResult) other;
        return qk.k_2.c(this.extractor, createdExtractorResult.extractor) && qk.k_2.c(this.format, createdExtractorResult.format) && this.trackIndex == createdExtractorResult.trackIndex;
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31, giving extractor hash times 961, plus format hash times 31,
        // plus trackIndex.
        return (((this.extractor.hashCode() * 31) + this.format.hashCode()) * 31) + Integer.hashCode(this.trackIndex);
    }

    @Override
    public String toString() {
        return "CreatedExtractorResult(extractor=" + this.extractor + ", format=" + this.format + ", trackIndex=" + this.trackIndex + ')';
    }
}
