// Stands in for com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions (ML Kit).
package com.google.mlkit.vision.segmentation.subject;

public class SubjectSegmenterOptions {
    private final boolean foregroundBitmap;

    /** The decompiled callers build the options straight from a Builder. */
    public SubjectSegmenterOptions(Builder builder) {
        this.foregroundBitmap = builder.b;
    }

    public boolean isForegroundBitmapEnabled() {
        return foregroundBitmap;
    }

    /** b: whether the foreground bitmap is asked for, as the decompiled callers set it. */
    public static class Builder {
        public boolean b;

        public Builder enableForegroundBitmap() {
            this.b = true;
            return this;
        }

        public SubjectSegmenterOptions build() {
            return new SubjectSegmenterOptions(this);
        }
    }
}
