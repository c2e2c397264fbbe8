/*
 * Wraps one VisualClipMapper response as a value whose equals, hashCode and toString depend on
 * that response only. A null response is allowed and hashes to 0. Unlike ReadResult, toString
 * prints no request entry.
 */
package app.background.tasks;

import qk.k_2;

public final class WriteResult {
    public final VisualClipMapper response;

    public WriteResult(VisualClipMapper response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WriteResult)) return false;
        return k_2.c(this.response, ((WriteResult) obj).response);
    }

    @Override
    public final int hashCode() {
        VisualClipMapper response = this.response;
        return response == null ? 0 : response.hashCode();
    }

    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
