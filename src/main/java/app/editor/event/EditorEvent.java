package app.editor.event;

import app.anim.StateReducer;

import kotlin.jvm.functions.Function1;

/**
 * The selection reducer ClipTrimDrag dispatches to the timeline controller for a press on a trim
 * handle: kind 11 sets the pending start trim to time, kind 14 the pending end trim (the
 * StateReducer kinds of the same numbers).
 */
public final class EditorEvent implements Function1 {
    public final int kind;
    public final long time;

    public EditorEvent(int kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object state) {
        return new StateReducer(this.kind, this.time).invoke(state);
    }
}
