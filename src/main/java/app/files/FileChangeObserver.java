/*
 * A FileObserver that, on every move, create or delete event, lists the directory again through
 * AudioExtractor.listExistingFiles and offers the whole list to a producer channel.
 */
package app.files;

import android.os.FileObserver;

import java.io.File;
import java.util.List;

public final class FileChangeObserver extends FileObserver {
    public final kotlinx.coroutines.channels.ProducerScope channel;
    public final File directory;

    public FileChangeObserver(kotlinx.coroutines.channels.ProducerScope channel, File directory, String path) {
        // 960: moved from, moved to, create and delete events
        super(path, 960);
        this.channel = channel;
        this.directory = directory;
    }

    @Override
    public final void onEvent(int event, String path) {
        // The event kind and path are ignored; each event sends a complete fresh listing.
        List files = AudioExtractor.listExistingFiles(this.directory);
        // The result of offer is not checked, so a listing the channel does not accept is dropped.
        this.channel.offer(files);
    }
}
