/*
 * Keeps the last decoded bitmap of an image overlay and sends it to the FrameRenderer as a
 * BitmapFrame. loadBitmap reuses the cached bitmap when the clip's file path equals path2.
 * Otherwise it decodes the file, stores path2, bitmap and bitmapTime together, renders the frame
 * and calls onLayoutChanged. With no renderer nothing is loaded.
 */
package overlay

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.timeline2.Clip2
import app.timeline2.ImageClip
import app.render2.BitmapFrame
import app.render2.FrameRenderer
import app.render2.WidthResolvers

class OverlayBitmapLoader(
    initialOverlay: ImageClip,
    val renderer: FrameRenderer?,
): BaseOverlayView(
    initialOverlay = initialOverlay,
) {

    var path2: String? = null
    var bitmap: Bitmap? = null
    var bitmapTime: Long = 0

    override suspend fun onSetOverlay(overlay: Clip2) {
        // The cast throws ClassCastException for any Clip2 that is not an ImageClip.
        return loadBitmap(overlay as ImageClip)
    }

    suspend fun loadBitmap(overlay: ImageClip) {
        val renderer = renderer ?: return
        var bitmap: Bitmap?
        if (path2 == overlay.file!!.absolutePath) {
            bitmap = this.bitmap
            if (bitmap != null) {
                renderer.renderFrame(BitmapFrame(overlay, bitmap, bitmapTime, WidthResolvers.CLIP_WIDTH))
            }
            return
        }
        bitmap = BitmapFactory.decodeFile(overlay.file!!.absolutePath)
        // A failed decode leaves the cached bitmap, time, layout and path2 unchanged, so the next
        // load of the path decodes it again.
        if (bitmap == null) {
            return
        }
        path2 = overlay.file!!.absolutePath
        this.bitmap = bitmap
        this.bitmapTime = System.nanoTime()
        renderer.renderFrame(BitmapFrame(overlay, bitmap, System.nanoTime(), WidthResolvers.CLIP_WIDTH))
        onLayoutChanged()
    }
}
