// Stands in for androidx.activity's PickVisualMedia.VisualMediaType of a picker request (part of the
// PickerRequest stand-in): DEFAULT is ImageAndVideo.
package app.picker;

public enum PickerMode {
    DEFAULT;

    /** DEFAULT under the name MediaPickRequest reads it by (ImageAndVideo, the Kotlin object's INSTANCE). */
    public static final PickerMode INSTANCE = DEFAULT;
}
