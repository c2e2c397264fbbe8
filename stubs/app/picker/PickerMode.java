// Stands in for androidx.activity's PickVisualMedia.VisualMediaType of a picker request (part of the
// PickerRequest stand-in): DEFAULT is ImageAndVideo.
package app.picker;

public enum PickerMode {
    DEFAULT
}
