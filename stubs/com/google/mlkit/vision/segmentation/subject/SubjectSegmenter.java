// Stands in for com.google.mlkit.vision.segmentation.subject.SubjectSegmenter (ML Kit, not on Maven
// Central): the segmentation module is never installed, so every call fails.
package com.google.mlkit.vision.segmentation.subject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public class SubjectSegmenter implements Closeable, com.google.android.gms.common.api.OptionalModuleApi {
    private final SubjectSegmenterOptions options;

    SubjectSegmenter(SubjectSegmenterOptions options) {
        this.options = options;
    }

    public Task<SubjectSegmentationResult> process(InputImage image) {
        return Tasks.forException(new MlKitException("Waiting for the subject segmentation optional module to be downloaded. Please wait.", MlKitException.UNAVAILABLE));
    }

    @Override
    public void close() {
    }
}
