package app.files;

import android.os.FileObserver;

import x0.a1_2;

/**
 * Each close-after-write event under path adds 1 to counter, whatever file it names.
 */
public final class FileEventCounter extends FileObserver {
    public final a1_2 counter;

    public FileEventCounter(String path, a1_2 counter) {
        // 8: close-after-write events
        super(path, 8);
        this.counter = counter;
    }

    @Override
    public final void onEvent(int event, String path) {
        a1_2 counter = this.counter;
        counter.h(counter.g() + 1);
    }
}
