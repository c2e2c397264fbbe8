// Stands in for androidx.activity's PickVisualMediaRequest as built by its Builder in the 1.10
// line (the pom's activity 1.8.1 has only the media type): the media type (mode), the most items
// the photo picker may return and the tab it opens on (filter). SwitchThunk opcode 20 fills one
// and hands it to the media launcher.
package app.picker;

public final class PickerRequest {
    public Object mode = PickerMode.DEFAULT;
    public int maxItems = Integer.MAX_VALUE;
    public PickerFilter filter = PickerFilter.DEFAULT;
}
