/*
 * Reducer that puts one clip into a SelectionState: invoke takes the current selection and returns
 * a copy of it with this clip in the third argument of copy$default. TimelineController emits it
 * with variant 0 when an audio clip is selected.
 */
package editor.state;

import app.timeline2.AudioClip;
import kotlin.jvm.functions.Function1;
import qk.k_2;

public final class AudioClipUpdater implements Function1 {
    public final int variant;
    public final AudioClip clip;

    public AudioClipUpdater(AudioClip audioClip, int i) {
        this.variant = i;
        this.clip = audioClip;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches build the same copy. Variant 0 also passes the state to k_2.g under the
        // name "$this$reduce" first.
        switch (this.variant) {
            case 0:
                SelectionState selectionState = (SelectionState) obj;
                k_2.g(selectionState, "$this$reduce");
                return SelectionState.copy$default(selectionState, false, null, this.clip, null, null, null, null, null, false, 507);
            default:
                return SelectionState.copy$default((SelectionState) obj, false, null, this.clip, null, null, null, null, null, false, 507);
        }
    }
}
