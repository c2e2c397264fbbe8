package app.files;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import x0.a1_2;

/**
 * Adds 1 to counter for each change to watchedUri. Callbacks run on handler's thread, or on a
 * binder thread when handler is null.
 */
public final class UriChangeCounter extends ContentObserver {
    public final Uri watchedUri;
    public final a1_2 counter;

    public UriChangeCounter(Uri watchedUri, a1_2 counter, Handler handler) {
        super(handler);
        this.watchedUri = watchedUri;
        this.counter = counter;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // A null uri cannot be matched, so it is counted too. Changes to other URIs are skipped.
        if (uri == null || uri.equals(this.watchedUri)) {
            a1_2 counter = this.counter;
            counter.h(counter.g() + 1);
        }
    }
}
