/*
 * Serves either as a retry step for an event upload or as a player event sent to a listener,
 * depending on which constructor built it. e reschedules the upload with the next attempt number,
 * and invoke passes two position infos and a number to a listener's C method.
 */
package transport;

import androidx.media3.common.Player;

import androidx.media3.common.util.ListenerSet;

import ua.j;

public final class EventCallback implements cb.a_2, ListenerSet.Event {
    public final Object target;
    public final Object payload;
    /**
     * Holds an attempt count for the upload role and a value passed first to C for the listener
     * role.
     */
    public final int attempt;

    /**
     * For the listener role only: e would fail to cast these position infos to an uploader.
     */
    public EventCallback(int attempt, Player.PositionInfo target, Player.PositionInfo payload) {
        this.attempt = attempt;
        this.target = target;
        this.payload = payload;
    }

    @Override // cb.a_2
    public final Object e() {
        // Reschedules the upload for the next attempt.
        ((tc.e_2) ((EventUploader) this.target).scheduler).u((j) this.payload, this.attempt + 1, false);
        return null;
    }

    @Override // u4.m_2
    public final void invoke(Object obj) {
        // Valid only for instances from the first constructor, since both fields are cast to
        // Player.PositionInfo.
        Player.PositionInfo first = (Player.PositionInfo) this.target;
        Player.PositionInfo second = (Player.PositionInfo) this.payload;
        Player.Listener listener = (Player.Listener) obj;
        listener.C(this.attempt, first, second);
    }

    /**
     * For the upload role only: invoke would fail to cast these fields to position infos.
     */
    public EventCallback(EventUploader uploader, j context, int attempt) {
        this.target = uploader;
        this.payload = context;
        this.attempt = attempt;
    }
}
