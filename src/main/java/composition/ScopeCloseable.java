/*
 * Pairs a ContentScope with a rendezvous channel; close sends one signal into that channel so a
 * coroutine receiving from it can resume.
 */
package composition;

import ak.y_2;

import kotlinx.coroutines.channels.Channel;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import kotlinx.coroutines.channels.ChannelKt;

public final class ScopeCloseable implements TextContextMenuSession {

    public final ContentScope scope;
    /**
     * Capacity 0 with SUSPEND is a rendezvous channel, so the non-suspending offer in close
     * succeeds only if a receiver is waiting at that moment; otherwise the signal is not queued.
     */
    public final Channel closeSignal = ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public ScopeCloseable(ContentScope scope) {
        this.scope = scope;
    }

    @Override // n0.g_2
    public final void close() {
        this.closeSignal.offer(y_2.a);
    }
}
