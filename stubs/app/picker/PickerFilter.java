// Stands in for androidx.activity 1.10's PickVisualMedia.DefaultTab of a picker request (part of
// the PickerRequest stand-in): DEFAULT is the photos tab.
package app.picker;

public enum PickerFilter {
    DEFAULT;

    /** DEFAULT under the name MediaPickRequest reads it by (the default tab, the Kotlin object's INSTANCE). */
    public static final PickerFilter INSTANCE = DEFAULT;
}
