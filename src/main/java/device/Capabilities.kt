package device

import app.session.SubjectSegmentInitializer

/** What the device can do, under the name SheetLambda reads it by: the segmentation modules' check. */
object Capabilities {
    val segmentationSupported: Boolean
        get() = SubjectSegmentInitializer.modulesReady
}
