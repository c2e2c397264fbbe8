// Stand-in for Compose foundation's LazyListItemProviderImpl under the name the decompiled l1_2
// (kind 10) gives it: the list state, its content and the key-index map of the items near view.
package lazylist;

import androidx.compose.foundation.text.selection.l_2;

public final class PickerFlow {
    public final PickerScope state;
    public final PickerState intervalContent;
    public final l_2 keyIndexMap;

    public PickerFlow(PickerScope state, PickerState intervalContent, l_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.keyIndexMap = keyIndexMap;
    }
}
