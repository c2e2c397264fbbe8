/*
 * A FileObserver for close-after-write events on a path; on each event it passes counter.g() plus
 * one to counter.h.
 */
package app.files;

import android.os.FileObserver;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class FileEventCounter extends FileObserver {
    public final SnapshotMutableIntStateImpl counter;

    public FileEventCounter(String path, SnapshotMutableIntStateImpl counter) {
        // 8: close-after-write events
        super(path, 8);
        this.counter = counter;
    }

    @Override
    public final void onEvent(int event, String path) {
        SnapshotMutableIntStateImpl counter = this.counter;
        // The event kind and path play no part; every event is handled the same way.
        counter.h(counter.g() + 1);
    }
}
