package editor.state;

import java.util.Map;
import kotlin.Pair;

/**
 * Clip change for the player: clip id to the function that updates that clip (an empty map
 * reverts to the snapshot taken before the edit), and the clip and fraction to seek to (may be
 * null). The last int is the default-argument mask: bits 2 focus, 4 editing, 8 emitEvent,
 * 16 resumeAudio.
 */
public final class PlayerAction extends EditAction {
    public final Map reducers;
    public final Pair<String, Float> focus;
    public final boolean editing;
    public final boolean emitEvent;
    public final boolean resumeAudio;

    public PlayerAction(Map reducers, Pair focus, boolean editing, int mask) {
        this.reducers = reducers;
        this.focus = (mask & 2) != 0 ? null : focus;
        this.editing = (mask & 4) != 0 ? false : editing;
        this.emitEvent = true;
        this.resumeAudio = false;
    }

    /**
     * Each clip whose id has a function in reducers, replaced by that function's result; the
     * others as they are.
     */
    public final java.util.List applyTo(java.util.List clips) {
        java.util.ArrayList result = new java.util.ArrayList(clips.size());
        for (Object clip : clips) {
            kotlin.jvm.functions.Function1 reducer = (kotlin.jvm.functions.Function1) this.reducers.get(((app.timeline2.Clip) clip).getId());
            result.add(reducer != null ? reducer.invoke(clip) : clip);
        }
        return result;
    }

    public final Map getReducers() {
        return this.reducers;
    }

    public final Pair<String, Float> getFocus() {
        return this.focus;
    }

    public final boolean getEditing() {
        return this.editing;
    }

    public final boolean getEmitEvent() {
        return this.emitEvent;
    }

    public final boolean getResumeAudio() {
        return this.resumeAudio;
    }
}
