/*
 * Wraps one VisualClipMapper response as a value whose equality and hashCode depend on that
 * response alone, with a null response hashing to 0. toString still prints a request entry, which
 * is always null because no request is stored.
 */
package app.background.tasks;

import qk.k_2;

public final class ReadResult {
    public final VisualClipMapper response;

    public ReadResult(VisualClipMapper response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadResult)) return false;
        return k_2.c(this.response, ((ReadResult) obj).response);
    }

    @Override
    public final int hashCode() {
        VisualClipMapper response = this.response;
        return response == null ? 0 : response.hashCode();
    }

    public final String toString() {
        return "ReadResult(request=" + null + ", response=" + this.response + ")";
    }
}
