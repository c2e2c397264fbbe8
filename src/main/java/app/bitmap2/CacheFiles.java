/*
 * Builds the cache-directory files for a MediaSource's sync frames, previews and proxies, each
 * path keyed by the source's id, and holds one shared in-memory map. prepareSyncFrames hands an
 * EditorTask for the source to d0_2.N on the IO dispatcher, together with the caller's
 * continuation.
 */
package app.bitmap2;

import app.media.EditorTask;
import app.pathcache.PathLruCache;
import app.support.AppContext;
import app.timeline2.MediaSource;

import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.Resolution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cl.d0_2;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheFiles {
    /**
     * Collections.synchronizedMap makes each single call atomic. A check-then-put or an iteration
     * must hold the map's own lock to stay consistent.
     */
    public static final Map cache = Collections.synchronizedMap(new PathLruCache(30, 0.75F, true, 3));
    /** The same cache under the name the sync-frame lookup reads. */
    public static final Map syncFramesMemoryCache = cache;

    public static final File syncFrameFile(MediaSource source) {
        LanvaviaApp app = LanvaviaApp.instance;
        File cacheDir = AppContext.get().getCacheDir();
        // For a source whose id is 42 this gives <cache dir>/sync_frames/42.txt, so two sources
        // with the same id share one file.
        String path = "sync_frames/" + source.getId() + ".txt";
        return new File(cacheDir, path);
    }

    public static Object prepareSyncFrames(MediaSource source, ContinuationImpl continuation) {
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Whatever d0_2.N returns is passed straight back to the caller unchanged.
        return d0_2.N(new EditorTask(source, null, 9), ioDispatcher, continuation);
    }

    public static File previewFile(MediaSource source) {
        LanvaviaApp app = LanvaviaApp.instance;
        File cacheDir = AppContext.get().getCacheDir();
        String path = "previews/" + source.getId();
        return new File(cacheDir, path);
    }

    /** The proxy file under the name the proxy copy calls. */
    public static File cacheFile(MediaSource source, Resolution resolution) {
        return proxyFile(source, resolution);
    }

    public static File proxyFile(MediaSource source, Resolution resolution) {
        LanvaviaApp app = LanvaviaApp.instance;
        File cacheDir = AppContext.get().getCacheDir();
        // Each resolution gets its own file, e.g. id 42 gives proxies/42_<name()>.mp4. If what
        // name() returns changes, the path moves and files written under the old name are not
        // found.
        String path = "proxies/" + source.getId() + "_" + resolution.name() + ".mp4";
        return new File(cacheDir, path);
    }
}
