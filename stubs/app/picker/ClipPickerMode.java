// Stands in for the media type the picker request's builder sets last (part of the PickerRequest
// stand-in; androidx.activity 1.10's PickVisualMediaRequest.Builder): DEFAULT is ImageAndVideo.
package app.picker;

public enum ClipPickerMode {
    DEFAULT;

    /** DEFAULT under the name MediaPickRequest reads it by (ImageAndVideo, the Kotlin object's INSTANCE). */
    public static final ClipPickerMode INSTANCE = DEFAULT;
}
