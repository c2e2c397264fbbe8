/*
 * Records one preview frame in the caller's timestamp map and, under the generator's mutex, in the
 * shared previews state keyed by the clip's source, counting each call.
 */
package app.bitmap2

import android.graphics.Bitmap
import app.support.BitmapUtils
import app.timeline2.VideoClip
import java.util.TreeMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class CacheWriteLambda(private val stats: Ref.LongRef, private val bitmaps: TreeMap<Long, Bitmap?>, private val cache: PreviewGenerator, private val cacheKey: VideoClip) {
    suspend operator fun invoke(timestamp: Long, bitmap: Bitmap) {
        stats.element++
        val newBitmap = BitmapUtils.copy(bitmap)
        bitmaps[timestamp] = newBitmap

        // add to shared
        cache.mutex.withLock {
            // Builds new outer and inner maps so the shared state is replaced, not mutated in
            // place.
            val videoMap = (cache.state.value.previews as Map<Any?, TreeMap<Long, Bitmap?>>).toMutableMap()
            val typeMap = TreeMap(videoMap[cacheKey.source] ?: TreeMap())

            typeMap[timestamp] = newBitmap
            videoMap[cacheKey.source] = typeMap
            cache.update { PreviewsData(videoMap) }
        }
    }
}
