/*
 * A ContentObserver that, on changes to one watched Uri, passes counter.g() plus one to counter.h.
 * Callbacks run on the thread of the Handler given to the constructor.
 */
package app.files;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class UriChangeCounter extends ContentObserver {
    public final Uri watchedUri;
    public final SnapshotMutableIntStateImpl counter;

    public UriChangeCounter(Uri watchedUri, SnapshotMutableIntStateImpl counter, Handler handler) {
        super(handler);
        this.watchedUri = watchedUri;
        this.counter = counter;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // A null uri is handled like a match, so change reports without a Uri are counted too;
        // notifications for any other Uri are ignored.
        if (uri == null || uri.equals(this.watchedUri)) {
            SnapshotMutableIntStateImpl counter = this.counter;
            counter.h(counter.g() + 1);
        }
    }
}
