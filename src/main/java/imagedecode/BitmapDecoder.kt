/*
 * Decodes an image into a Resource while holding a permit from a shared Semaphore, so the number
 * of decodes running at once is capped by its permits. One constructor takes a cache, dispatcher
 * and render overrides, and decode() delegates to decodeOnDispatcher. The other takes an
 * ImageDecoder.Source plus an AutoCloseable that is closed after the decode. In that path the
 * result of onHeaderDecoded becomes the Resource's destroy flag.
 */
package imagedecode

import android.graphics.ImageDecoder
import dispatch.Dispatcher
import image.CacheEntry
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class BitmapDecoder: Decoder {

    /**
     * Each constructor fills only some of these fields, so they are nullable and decode() asserts
     * with !! only those its chosen path needs.
     */
    private var cache: BitmapCache? = null
    private var dispatcher: Dispatcher? = null
    private var block: Semaphore? = null
    private var resource: AutoCloseable? = null
    private var input: ImageDecoder.Source? = null
    private var overrides: RenderOverrides? = null

    constructor(
        bitmapCache: BitmapCache,
        dispatcher: Dispatcher,
        block: Semaphore,
        renderOverrides: RenderOverrides,
    ) {
        this.cache = bitmapCache
        this.dispatcher = dispatcher
        this.block = block
        this.overrides = renderOverrides
    }

    constructor(
        input: ImageDecoder.Source,
        resource: AutoCloseable,
        dispatcher: Dispatcher,
        block: Semaphore,
    ) {
        this.input = input
        this.resource = resource
        this.dispatcher = dispatcher
        this.block = block
    }

    override suspend fun decode(): Resource {
        // Both constructors set block, so this assertion holds on either path.
        val block = block!!
        // only the ImageDecoder.Source constructor sets input
        if (input == null) {
            return block.withPermit {
                // On cancellation, runInterruptible interrupts the thread running the blocking
                // decode instead of waiting for it.
                runInterruptible {
                    decodeOnDispatcher()
                }
            }
        }
        return block.withPermit {
            // use closes resource whether decodeBitmap returns or throws.
            resource!!.use {
                var destroyRequested = false
                // The header listener runs inside decodeBitmap before it returns, so
                // destroyRequested is already set when the Resource is built.
                val srcbitmap = ImageDecoder.decodeBitmap(input!!, ImageDecoder.OnHeaderDecodedListener { decoder, info, _ ->
                    destroyRequested = onHeaderDecoded(decoder, info)
                })
                Resource(CacheEntry(srcbitmap), destroyRequested)
            }
        }
    }
}
