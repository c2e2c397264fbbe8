package app.tasks;

import app.media.PlayerListener;
import app.util.ListenerEvent;

import com.google.common.collect.a1_2;

import java.util.List;

/**
 * Kind 0 only checks that the listener is a non-null PlaybackListener. Kind 1 hands items to
 * onItemsChanged.
 */
public final class ListApplier implements ListenerEvent {
    public final int kind;
    public final List items;

    /**
     * stateSnapshot is ignored; only items is kept.
     */
    public ListApplier(StateSnapshot stateSnapshot, List items) {
        this.kind = 0;
        this.items = items;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlayerListener) obj).onItemsChanged(this.items);
                return;
        }
    }

    public ListApplier(a1_2 items) {
        this.kind = 1;
        this.items = items;
    }
}
