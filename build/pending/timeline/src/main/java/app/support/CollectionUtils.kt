package app.support

import android.graphics.Bitmap
import java.util.NavigableMap

/** Lookups in the preview frame maps. */
object CollectionUtils {
    /** The frame at or before [timeUs] (else the first) of a source's frames by source time, or null. */
    @JvmStatic
    fun valueAt(frames: Any?, timeUs: Long): Bitmap? {
        if (frames !is NavigableMap<*, *> || frames.isEmpty()) return null
        @Suppress("UNCHECKED_CAST")
        val map = frames as NavigableMap<Long, Any?>
        return (map.floorEntry(timeUs) ?: map.firstEntry())?.value as? Bitmap
    }
}
