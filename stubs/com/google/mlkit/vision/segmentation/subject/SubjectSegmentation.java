// Stands in for com.google.mlkit.vision.segmentation.subject.SubjectSegmentation (ML Kit).
package com.google.mlkit.vision.segmentation.subject;

public class SubjectSegmentation {
    public static SubjectSegmenter getClient(SubjectSegmenterOptions options) {
        return new SubjectSegmenter(options);
    }
}
