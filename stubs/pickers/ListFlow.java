// Stand-in for Compose foundation's LazyGridItemProviderImpl under the name the decompiled l1_2
// (kind 14) gives it: the grid state, its content and the key-index map of the items near view.
package pickers;

import androidx.compose.foundation.text.selection.l_2;

public final class ListFlow {
    public final PickerArgs state;
    public final PickerValue intervalContent;
    public final l_2 keyIndexMap;

    public ListFlow(PickerArgs state, PickerValue intervalContent, l_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.keyIndexMap = keyIndexMap;
    }
}
