// Stands in for com.google.mlkit.vision.segmentation.subject.SubjectSegmentationResult (ML Kit).
package com.google.mlkit.vision.segmentation.subject;

import android.graphics.Bitmap;

public class SubjectSegmentationResult {
    public Bitmap getForegroundBitmap() {
        return null;
    }
}
