/*
 * Draws a sticker clip, either a Lottie animation or a placeholder drawable when its file is
 * missing, into a Surface borrowed from a FrameRenderer, and passes each drawn frame back to that
 * renderer. loadAnimation takes the surface via renderer.release(), loads the content and starts a
 * collector that combines frameSource resolutions with times pushed into frameFlow. Each combined
 * value resizes the surface first and then draws. Seeks and time updates only emit into frameFlow.
 * onRelease stops the collector and hands the surface back with attachSurface.
 */
package overlay

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Surface
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withSave
import app.render2.FrameRenderer
import app.timeline2.Clip2
import app.timeline2.StickerClip
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.lanvavia.LanvaviaApp
import com.lanvavia.app.R
import com.lanvavia.editor.dto.Resolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlin.math.min
import kotlin.math.roundToInt

class OverlayController(
    initialOverlay: StickerClip,
    private val renderer: FrameRenderer?,
    private val frameSource: Flow<Resolution>,
) : BaseOverlayView(initialOverlay) {
    /**
     * The collector started by launchIn runs here, so resizing and drawing happen on IO threads
     * rather than the caller's.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var lastFilePath: String? = null // для проверки на обновление файла

    private var drawable: Drawable? = null
    /**
     * One LottieDrawable is reused across loads; only its composition is replaced.
     */
    private val lottieDrawable: LottieDrawable = LottieDrawable()

    /**
     * Set from renderer.release() and kept across reloads; onRelease returns it through
     * attachSurface.
     */
    private var surface: Surface? = null
    private var surfaceWidth: Int = 0
    private var surfaceHeight: Int = 0

    private var sourceFlow: Job? = null
    /**
     * replay = 1 lets a freshly started combine get the latest time at once, and DROP_OLDEST makes
     * emit never suspend, discarding stale times.
     */
    private val frameFlow =
        MutableSharedFlow<Long>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override suspend fun onRelease() {
        // The collector is joined before the surface is handed back, so no draw can still be using
        // it.
        sourceFlow?.cancelAndJoin()
        scope.cancel()
        surface?.let { surface ->
            renderer?.attachSurface(surface)
        }
        surface = null
    }

    override suspend fun onSetOverlay(newOverlay: Clip2) = loadAnimation(newOverlay as StickerClip)

    suspend fun loadAnimation(clip: StickerClip) {
        if (renderer == null) return
        val file = clip.file
        // Loading the same file again is skipped. The path is recorded only after the content has loaded.
        if (lastFilePath == file.absolutePath) return
        // Cleared first, so a failed or missing-file load is retried on the next call.
        lastFilePath = null

        // The old collector must stop before the drawable and composition are swapped under it.
        sourceFlow?.cancelAndJoin()
        if (surface == null) {
            surface = renderer.release()
        }

        if (!file.exists()) {
            drawable =
                ResourcesCompat.getDrawable(
                    LanvaviaApp.instance.resources,
                    R.drawable.placeholder_missing_file,
                    null,
                )
        } else {
            // The JSON is parsed synchronously on the calling coroutine; a null value leaves
            // lastFilePath unset.
            val composition = LottieCompositionFactory.fromJsonStringSync(file.readText(), file.path).value
            lottieDrawable.setComposition(composition)
            // A null drawable makes drawFrame fall through to the Lottie branch.
            drawable = null
            if (composition != null) lastFilePath = file.absolutePath
        }

        // Seeds the replay cache so the new collector draws time 0 until the next seek or update.
        frameFlow.emit(0L)

        // Width over height: a 200x100 source gives 2.0, and a missing composition or bounds gives
        // 1.
        val aspectRatio =
            drawable?.let { it.intrinsicWidth.toFloat() / it.intrinsicHeight } ?: lottieDrawable.composition?.let { composition ->
                var result = 1f
                composition.bounds?.let { bounds ->
                    result = bounds.width().toFloat() / bounds.height()
                }
                result
            } ?: 1f

        sourceFlow =
            frameSource
                .combine(frameFlow) { resolution, timeUs ->
                    resizeSurface(resolution, aspectRatio)
                    drawFrame(timeUs)
                }.launchIn(scope)
    }

    override suspend fun onSeek(timeUs: Long): Unit = frameFlow.emit(timeUs)

    override suspend fun onTimeUpdate(timeUs: Long): Unit = frameFlow.emit(timeUs)

    suspend fun drawFrame(timeUs: Long): Result<Unit>? {
        return surface?.let { surface ->
            runCatching {
                val canvas = surface.lockHardwareCanvas().also { it.drawColor(Color.BLACK, PorterDuff.Mode.CLEAR) }
                try {
                    canvas.withSave {
                        // Until resizeSurface has set a size, nothing is drawn or submitted, but
                        // the canvas is still posted in finally.
                        if (surfaceWidth <= 0 || surfaceHeight <= 0) return@withSave
                        // Time relative to the clip start, used for Lottie progress and reported
                        // in the frame.
                        val offsetUs = timeUs - (overlay as StickerClip).positionUs
                        drawable?.let { drawable ->
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            val width = drawable.intrinsicWidth.toFloat()
                            val height = drawable.intrinsicHeight.toFloat()
                            if (width > 0 && height > 0) {
                                val frameWidth = canvas.width.toFloat()
                                val frameHeight = canvas.height.toFloat()
                                // Fits and centers: a 1080x1080 canvas with a 200x100 drawable
                                // gives scale min(5.4, 10.8) = 5.4, drawn 1080x540, offsetY (1080
                                // - 540) / 2 = 270.
                                val scaleToFit = min(frameWidth / width, frameHeight / height)
                                val offsetX = (frameWidth - width * scaleToFit) / 2
                                val offsetY = (frameHeight - height * scaleToFit) / 2
                                canvas.withSave {
                                    translate(offsetX, offsetY)
                                    scale(scaleToFit, scaleToFit)
                                    drawable.draw(canvas)
                                }
                            }
                        } ?: lottieDrawable.composition?.let { composition ->
                            val bounds = composition.bounds
                            // The clip maps the relative time to an animation progress before the
                            // drawable is bounded and drawn.
                            lottieDrawable.progress = (overlay as StickerClip).progressAt(offsetUs)
                            lottieDrawable.setBounds(0, 0, bounds.width(), bounds.height())
                            val width = bounds.width().toFloat()
                            val height = bounds.height().toFloat()
                            if (width > 0 && height > 0) {
                                val frameWidth = canvas.width.toFloat()
                                val frameHeight = canvas.height.toFloat()
                                val scaleToFit = min(frameWidth / width, frameHeight / height)
                                val offsetX = (frameWidth - width * scaleToFit) / 2f
                                val offsetY = (frameHeight - height * scaleToFit) / 2f
                                canvas.withSave {
                                    translate(offsetX, offsetY)
                                    scale(scaleToFit, scaleToFit)
                                    lottieDrawable.draw(canvas)
                                }
                            }
                        }
                        // Submitted while the canvas is still locked; the post happens afterwards
                        // in finally.
                        renderer?.submitFrame(
                            SurfaceFrame(
                                clip = overlay as StickerClip,
                                surface = surface,
                                offsetUs = offsetUs,
                                globalUs = timeUs,
                                timestampNs = System.nanoTime(),
                                width = surfaceWidth,
                                height = surfaceHeight,
                            ),
                        )
                    }
                } finally {
                    // Posting in finally releases the lock even when drawing throws; runCatching
                    // turns the exception into a failed Result, and the whole call yields null
                    // without a surface.
                    surface.unlockCanvasAndPost(canvas)
                }
                Unit
            }
        }
    }

    // true, если размер изменился у уже настроенной поверхности
    suspend fun resizeSurface(
        resolution: Resolution,
        scale: Float,
    ): Boolean {
        // With no borrowed surface there is nothing to size.
        val surface = surface ?: return false
        val firstTime: Boolean
        val width: Int
        val height: Int
        // Wide content keeps height at resolution.size: size 720 with scale 2 gives 1440x720;
        // scale 0.5 gives 720x1440, and scale 1 gives 720x720.
        if (scale > 1f) {
            val size = resolution.size
            width = (size * scale).roundToInt()
            height = size
            // An unchanged size returns early without calling renderer.resize.
            if (width == surfaceWidth && height == surfaceHeight) return false
            firstTime = surfaceWidth == 0
        } else {
            val size = resolution.size
            width = size
            height = (size / scale).roundToInt()
            if (width == surfaceWidth && height == surfaceHeight) return false
            firstTime = surfaceWidth == 0
        }
        surfaceWidth = width
        surfaceHeight = height
        renderer?.resize(surface, width, height)
        // The first sizing, when surfaceWidth was still 0, reports false.
        return !firstTime
    }
}
