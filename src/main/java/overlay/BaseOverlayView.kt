/*
 * Keeps an on-screen editing frame for one timeline clip and turns touch gestures into a pending
 * change to that clip's stored position keyframe. Gestures add offsets, scale and rotation to the
 * delta held in state, and each change calls invokeCallback so the preview draws again.
 * onLayoutChanged builds transformMatrix from the current keyframe, the tracking matrix and the
 * clip matrix, and onDraw uses it to stroke the content outline and place the two handles. The
 * handle rectangles are filled in by onDraw and read by hitTestRaw, so hit tests on handles rely
 * on a draw having run first. onDetached reports the delta-adjusted keyframe through
 * onTransformChanged.
 */
package overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

import app.render2.BasePresenter
import app.render2.WidthResolver
import app.timeline2.Clip2
import app.timeline2.Keyframe
import app.timeline2.KeyframesProperty
import app.timeline2.TrackedClip
import app.tracking.Tracking
import app.video.RotationSnapper
import editor.state.PresenterConfigurer
import kotlin.math.atan2
import kotlin.math.max

abstract class BaseOverlayView(
    initialOverlay: Clip2
) : view.CanvasView(),
    TrackedClip {

    /**
     * Called only from onDetached, and only when the delta was changed, with the clip and its
     * adjusted keyframe.
     */
    @JvmField public var onTransformChanged: ((Clip2, Keyframe) -> Unit)? = null
    /**
     * Invoked with the current clip when hitTestTransformed finds the tap inside the content
     * rectangle.
     */
    @JvmField public var onTapListener: PresenterConfigurer? = null

    /**
     * Replaced on each accepted setOverlay call, which discards any pending gesture delta.
     */
    var state: OverlayState = OverlayState(initialOverlay)

    val overlay: Clip2
        get() = state.clip

    val startTime: Long
        get() = overlay.startUs
    val endTime: Long
        get() = overlay.endUs
    override fun getTracking(): Tracking? =
        overlay.tracking
    override fun getId(): String =
        overlay.id
    override fun getPosition(): KeyframesProperty =
        overlay.position
    override fun getLayer(): Int =
        overlay.layer
    override fun getPositionUs(): Long = overlay.positionUs
    override fun getTimelineLength(): Long = overlay.timelineLength

    /**
     * Their actions run from hitTestRaw when a tap falls inside the matching handle rectangle.
     */
    @JvmField public var startHandle: OverlayHandle? = null
    @JvmField public var endHandle: OverlayHandle? = null
    @JvmField public var startDrawable: Drawable? = null
    @JvmField public var endDrawable: Drawable? = null

    init {
        initialOverlay.layer
    }

    val fitBounds = RectF()
    val transformMatrix = Matrix()
    val path = Path()
    val contentRect = RectF()
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }
    public val handlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    val startHandleRect = RectF()
    val endHandleRect = RectF()
    /**
     * Starts true, so the first setOverlay call goes through even when it is given the same clip.
     */
    var needsUpdate = true

    val scratchMatrix = Matrix()
    /**
     * Angle in degrees taken from the tracking matrix in onLayoutChanged, or 0 when there is no
     * tracking; translate and hitTestTransformed apply it when mapping touch vectors back.
     */
    public var rotation: Float = 0f
    /**
     * First entry of the tracking matrix; translate divides by it, so a value of 2 halves each
     * drag vector.
     */
    var scale2 = 1f
    val dragSmoother = RotationSnapper()
    val matrixValues = FloatArray(9)
    val matrixScaleValues = FloatArray(9)

    /**
     * Set by hitTestTransformed and read by hitTestRaw: handle taps count only while it is true.
     */
    public var touchActive = false

    abstract suspend fun onSetOverlay(overlay: Clip2)

    open suspend fun onTimeUpdate(time: Long) {
    }

    open suspend fun onFrameUpdate(time: Long) {
    }

    open suspend fun onRelease() {
    }

    /** The playhead jumped to [time] (a seek): presenters that play media follow it. */
    open suspend fun onSeek(time: Long) {
    }

    /** Asks the preview to draw again (invokeCallback under the name the presenters call). */
    fun requestRedraw() = invokeCallback()

    // Stored keyframe with the pending drag/scale/rotation delta applied
    public fun transformPosition(time: Long): Keyframe {
        // The keyframe is sampled at the clip's own local time, not at the timeline time passed
        // in.
        val progress = overlay.localTime(time)
        val keyframe = overlay.position.valueAt(progress) as Keyframe
        // x and y subtract the delta, scale multiplies and rotation adds; for example, x 0.6 with
        // delta x 0.1 gives 0.5.
        if (state.delta.isModified()) {
            val dx = keyframe.x - state.delta.x
            val dy = keyframe.y - state.delta.y
            val sc = keyframe.scale * state.delta.scale
            val rot = keyframe.rotation + state.delta.rotation
            return Keyframe(dx, dy, sc, rot)
        }
        return keyframe
    }

    fun hasContent(): Boolean {
        // Content means tracking exists and has at least one window; a null tracking counts as no
        // content.
        return overlay.tracking?.windows?.isNotEmpty() ?: false
    }

    suspend fun setOverlay(overlay: Clip2) {
        val current = this.overlay
        // Skipped only when the clip equals the current one and no update is pending.
        if (overlay == current && !needsUpdate) {
            return
        }
        this.state = OverlayState(overlay)
        onSetOverlay(overlay)
        this.needsUpdate = false
        invokeCallback()
    }

    override fun onAlphaChanged(alpha: Float) {
        val currentState = this.state.delta
        currentState.scale *= alpha
        invokeCallback()
    }

    override fun onTranslated(dx: Float, dy: Float) {
        // Pixel deltas become fractions of the layout size; a 50 px drag on a 1000 px wide layout
        // adds 0.05 to delta x.
        val width = layoutWidth.toFloat()
        val height = layoutHeight.toFloat()

        val dxFraction = dx / width
        val dyFraction = dy / height

        val currentState = this.state.delta
        currentState.x += dxFraction
        currentState.y += dyFraction
        invokeCallback()
    }

    override fun translate(x: Float, y: Float) {
        if (hasContent()) {
            // The inverse clip matrix, the tracking rotation and 1 / scale2 bring the screen
            // vector back into unclipped, untracked space. mapVectors ignores translation, so only
            // direction and length change.
            val inv = scratchMatrix.apply { set(inverseClipMatrix) }
            inv.postRotate(this.rotation)
            val invScale = 1f / this.scale2
            inv.postScale(invScale, invScale)
            val point = touchPoint
            point[0] = x
            point[1] = y
            inv.mapVectors(point)
            onTranslated(point[0], point[1])
        } else {
            // Without tracking content, the drag is measured against the view bounds instead of
            // the layout size.
            val dxFraction = x / bounds.width()
            val dyFraction = y / bounds.height()
            val currentState = state.delta
            currentState.x += dxFraction
            currentState.y += dyFraction
            invokeCallback()
        }
    }

    override fun hitTestRaw(rawX: Float, rawY: Float): Boolean {
        // Taps on handles count only while the frame is visible and a forced hit test has armed
        // it. The start handle is checked first, so where the two rectangles overlap the start
        // handle wins.
        if (visible && touchActive) {
            if (startHandleRect.contains(rawX, rawY)) {
                startHandle?.action?.invoke()
                return true
            }
            if (endHandleRect.contains(rawX, rawY)) {
                endHandle?.action?.invoke()
                return true
            }
            return false
        }
        return false
    }

    override fun onLayoutChanged() {
        val tracking = overlay.tracking
        val current = transformPosition(timestamp)
        // Tracked content is fitted to the full layout size, and untracked content to the view
        // bounds.
        val toFit = if (hasContent()) {
            fitBounds.set(0f, 0f, layoutWidth.toFloat(), layoutHeight.toFloat())
            fitBounds
        } else {
            fitBounds.set(bounds)
            fitBounds
        }
        val matrix = this.transformMatrix
        matrix.reset()
        // The keyframe centre is kept as a fraction with 0.5 meaning centred; for x 0.75 on a 1000
        // px wide fit, dx is 250 px.
        val dx = (current.x - 0.5f) * toFit.width()
        val dy = (current.y - 0.5f) * toFit.height()
        val sc = current.scale
        // The content is scaled and then rotated about the fit centre, with the angle negated,
        // before the offset is added. The tracking and clip matrices follow, so they act on the
        // already placed frame.
        matrix.postScale(sc, sc, toFit.centerX(), toFit.centerY())
        matrix.postRotate(-current.rotation, toFit.centerX(), toFit.centerY())
        matrix.postTranslate(dx, dy)
        if (tracking != null && hasContent()) {
            val newMatrix = tracking.index.matrixAt(presentationTime)
            matrix.postConcat(newMatrix)
            newMatrix.getValues(matrixValues)
            // The angle in degrees comes from atan2 of matrix entries 1 and 0 of the tracking
            // matrix at presentationTime.
            this.rotation = Math.toDegrees(
                atan2(
                    matrixValues[1].toDouble(),
                    matrixValues[0].toDouble()
                )
            ).toFloat()
            newMatrix.getValues(matrixScaleValues)
            this.scale2 = matrixScaleValues[0]
        } else {
            this.rotation = 0f
        }
        // The clip matrix is appended last and only for tracked content, which is why translate
        // undoes it first.
        if (hasContent()) {
            val clipMatrix = clipMatrix
            matrix.postConcat(clipMatrix)
        }
    }

    override fun getMinWidth(delta: Float): Float {
        // The current angle includes the pending delta. The snapper may change the raw delta
        // before it is added, and the method returns the new total angle.
        val currentRotation = (overlay.position.valueAt(overlay.localTime(timestamp)) as Keyframe).rotation + state.delta.rotation
        val adjusted = dragSmoother.snapDelta(currentRotation, delta)
        state.delta.rotation += adjusted
        invokeCallback()
        return (overlay.position.valueAt(overlay.localTime(timestamp)) as Keyframe).rotation + state.delta.rotation
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRect(contentRect, Path.Direction.CW)
        path.transform(transformMatrix)
        canvas.drawPath(path, borderPaint)
        if (visible) {
            // Handle positions come from the content rectangle's top-left and bottom-right corners
            // mapped through transformMatrix. The hit square is scale * 16 on each side of the
            // corner, wider than the drawn circle of radius scale * 12.
            val handleSize = scale * 16
            var x = contentRect.left
            var y = contentRect.top
            val point = floatArrayOf(x, y)
            transformMatrix.mapPoints(point)
            x = point[0]
            y = point[1]
            startHandleRect.set(
                x - handleSize,
                y - handleSize,
                x + handleSize,
                y + handleSize
            )
            val startHandleDrawable = startDrawable
            if (startHandleDrawable != null) {
                drawHandle(canvas, x, y, startHandleDrawable)
            }
            x = contentRect.right
            y = contentRect.bottom
            point[0] = x
            point[1] = y
            transformMatrix.mapPoints(point)
            x = point[0]
            y = point[1]
            endHandleRect.set(
                x - handleSize,
                y - handleSize,
                x + handleSize,
                y + handleSize
            )
            val endHandleDrawable = endDrawable
            if (endHandleDrawable != null) {
                drawHandle(canvas, x, y, endHandleDrawable)
            }
        }
        if (enabled) {
            overlay.tracking?.let { drawTrails(it, canvas) }
        }
    }

    override fun onFractionChanged(fraction: Float) {
        // A fraction of 4 gives a 6 px border with a black shadow of radius 4.
        borderPaint.strokeWidth = fraction * 1.5f
        borderPaint.setShadowLayer(fraction, 0f, 0f, Color.BLACK)
    }

    fun drawHandle(canvas: Canvas, x: Float, y: Float, drawable: Drawable) {
        // The icon sits inside the circle, inset by scale * 4; at scale 2 the circle has radius 24
        // and the icon bounds are 32 px square.
        val radius = scale * 12
        canvas.drawCircle(x, y, radius, handlePaint)
        val iconSize = scale * 4
        drawable.setBounds(
            (x - radius + iconSize).toInt(),
            (y - radius + iconSize).toInt(),
            (x + radius - iconSize).toInt(),
            (y + radius - iconSize).toInt()
        )
        drawable.draw(canvas)
    }

    public fun fitToResolution(
        resWidth: Int,
        resHeight: Int,
        widthResolver: WidthResolver
    ): Float {
        // For 1920 x 1080, the ratio is about 1.78; if the resolver returns 800, the height is 450
        // and the rectangle is centred in fitBounds.
        val resolutionRatio = resWidth.toFloat() / resHeight.toFloat()
        val w = fitBounds.width()
        val h = fitBounds.height()
        val newWidth = widthResolver.resolveWidth(resolutionRatio, w, h)
        val newHeight = newWidth / resolutionRatio
        val centerX = fitBounds.centerX()
        val halfWidth = newWidth * 0.5f
        val centerY = fitBounds.centerY()
        val halfHeight = newHeight * 0.5f
        val right = fitBounds.centerX() + halfWidth
        val bottom = fitBounds.centerY() + halfHeight
        // contentRect is centred in fitBounds.
        contentRect.set(centerX - halfWidth, centerY - halfHeight, right, bottom)
        // The result compares the longer content side with the longer fit side; 800 x 450 content
        // in a 1000 x 600 fit returns 0.8. A fit of zero size returns 0 instead of dividing.
        val finalWidth = max(newWidth, newHeight)
        val finalHeight = max(w, h)
        if (finalHeight == 0f) {
            return 0f
        }
        return finalWidth / finalHeight
    }

    override fun hitTestTransformed(x: Float, y: Float, forced: Boolean): Boolean {
        // A forced test arms handle taps and reports a hit without checking position.
        if (forced) {
            touchActive = true
            return true
        }
        val range = visibleTimeRange()
        // Taps are tested only when the clip's end time lies within the visible time range, and
        // each such test disarms the handles.
        if (range.first <= endTime && endTime <= range.last) {
            touchActive = false
            val inv = scratchMatrix.apply { set(inverseClipMatrix) }
            inv.postRotate(this.rotation)
            val invScale = 1f / this.scale2
            inv.postScale(invScale, invScale)
            // The tap is mapped through the inverse of transformMatrix, so it is compared with
            // contentRect in untransformed content coordinates.
            val invert = Matrix()
            transformMatrix.invert(invert)
            val contained = if (hasContent()) {
                val point = floatArrayOf(x, y)
                invert.mapPoints(point)
                contentRect.contains(point[0], point[1])
            } else {
                val point = floatArrayOf(x, y)
                invert.mapPoints(point)
                contentRect.contains(point[0], point[1])
            }
            if (contained) {
                onTapListener?.invoke(overlay)
            }
            return contained
        }
        return false
    }

    override fun onDetached() {
        val progress = overlay.localTime(timestamp)
        val keyframe = overlay.position.valueAt(progress) as Keyframe
        // The same delta rule as transformPosition applies; when no gesture changed the delta,
        // nothing is reported.
        if (state.delta.isModified()) {
            val dx = keyframe.x - state.delta.x
            val dy = keyframe.y - state.delta.y
            val sc = keyframe.scale * state.delta.scale
            val rot = keyframe.rotation + state.delta.rotation
            val result = Keyframe(dx, dy, sc, rot)
            onTransformChanged?.invoke(overlay, result)
        }
    }
}
