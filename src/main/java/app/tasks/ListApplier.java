/*
 * Listener event that carries a list. Kind 0, set by the snapshot constructor, only casts the
 * listener to PlaybackListener and null-checks it. Kind 1, set by the other constructor, passes
 * the list to Player.Listener.onItemsChanged.
 */
package app.tasks;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.common.collect.a1_2;

import java.util.List;

public final class ListApplier implements ListenerSet.Event {
    public final int kind;
    public final List items;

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
                ((Player.Listener) obj).onItemsChanged(this.items);
                return;
        }
    }

    public ListApplier(a1_2 items) {
        this.kind = 1;
        this.items = items;
    }
}
