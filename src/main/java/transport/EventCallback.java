package transport;

import r4.i0_2;
import r4.j0_2;

import u4.m_2;

import ua.j;

/**
 * The constructor decides which fields hold what. e() expects the uploader and context form, and
 * invoke expects two j0_2 values; the other pairing fails with ClassCastException.
 */
public final class EventCallback implements cb.a_2, m_2 {
    public final Object target;
    public final Object payload;
    public final int attempt;

    public EventCallback(int attempt, j0_2 target, j0_2 payload) {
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
        j0_2 first = (j0_2) this.target;
        j0_2 second = (j0_2) this.payload;
        i0_2 listener = (i0_2) obj;
        listener.C(this.attempt, first, second);
    }

    public EventCallback(EventUploader uploader, j context, int attempt) {
        this.target = uploader;
        this.payload = context;
        this.attempt = attempt;
    }
}
