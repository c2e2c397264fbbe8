package composition;

import ak.y_2;

import el.i_2;

import n0.g_2;

import app.core.l8_2;

public final class ScopeCloseable implements g_2 {

    public final ContentScope scope;
    public final i_2 closeSignal = l8_2.a(0, 7, null);

    public ScopeCloseable(ContentScope scope) {
        this.scope = scope;
    }

    /**
     * Closing only sends a signal on closeSignal; the scope is left as it is.
     */
    @Override // n0.g_2
    public final void close() {
        this.closeSignal.n(y_2.a);
    }
}
