/*
 * Override that wraps a CompletableDeferred for a position in the clip and hands equality, hashing
 * and text to that deferred.
 */
package app.decoder.playback;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Render override that syncs to a deferred position in the clip.
 */
public final class SyncPosition extends RenderOverrides {

    public final CompletableDeferred positionInClipDeferred;

    /**
     * equals and hashCode call methods on the deferred, so a null here makes them throw
     * NullPointerException.
     */
    public SyncPosition(CompletableDeferred positionInClipDeferred) {
        this.positionInClipDeferred = positionInClipDeferred;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise only another SyncPosition with an
        // equal deferred matches.
        if (this != o) {
            if (o instanceof SyncPosition) {
                SyncPosition that = (SyncPosition) o;
                if (positionInClipDeferred.equals(that.positionInClipDeferred)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return positionInClipDeferred.hashCode();
    }

    @Override
    public final String toString() {
        return "SyncPosition(positionInClipDeferred=" + positionInClipDeferred + ")";
    }
}
