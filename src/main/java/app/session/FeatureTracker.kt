/*
 * Estimates how a circular selection moves between frames by following sparse points inside it
 * with pyramidal optical flow. track keeps a mutable copy of the first frame and samples points;
 * each trackSuspend crops that stored frame and the new frame around the circle, tracks the points
 * forward and back, keeps the consistent ones, fits a partial affine transform twice and turns it
 * into a new center and radius. Points are kept in full-frame coordinates and moved into crop
 * coordinates through a matrix pair rebuilt on every call. After a success the new frame is drawn
 * over the stored one, so it becomes the previous frame for the next call; when flow fails twice,
 * CsrtMotionTracker takes over.
 */
package app.session

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.foundation.text.selection.m1_2
import app.support.BitmapCropper
import geometry.CriteriaParams
import geometry.Point2d
import geometry.PointList
import org.opencv.core.Size as Vector2d
import org.opencv.android.Utils
import org.opencv.calib3d.Calib3d
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.video.Video
import settings.AppSettings
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Tracker that samples feature points within the target circle, tracks them forward and
 * backward between frames and estimates the motion from a fitted transform, falling back
 * to [CsrtMotionTracker] when that fails.
 */
class FeatureTracker(useSegmentation: Boolean) : MotionTracker(useSegmentation) {
    /**
     * Lowest fraction of the last sampled point count that may survive before points are sampled
     * again.
     */
    private val mRefreshRate = AppSettings.featuresRefreshRate.current().threshold
    private val mUseScale = AppSettings.trackScale.current()
    /**
     * These four mats are reused on every call and are only let go in release.
     */
    private val mPrevGray = Mat()
    private val mCurGray = Mat()
    private val mFlowPrev = Mat()
    private val mFlowCur = Mat()
    /**
     * Maps crop pixels to frame pixels; mInverseMatrix does the reverse, and both must be rebuilt
     * for the current circle before sampling or tracking.
     */
    private val mForwardMatrix = Matrix()
    private val mInverseMatrix = Matrix()
    /**
     * Fallback tracker, used only when both flow attempts in trackSuspend fail.
     */
    private val mSampler = CsrtMotionTracker(useSegmentation)
    private val mCriteria = CriteriaParams()

    /**
     * Pyramid depth passed to both optical-flow calls.
     */
    private val mPyramidLevels = 6
    /**
     * Points in full-frame coordinates; after a successful track they are replaced by the
     * surviving inliers, and after a fallback they are emptied.
     */
    private var mTrackedPoints: List<Point2d>? = null
    /**
     * Number of points at the last sampling, used as the base of the refresh ratio.
     */
    private var mPointCount = 0
    private var mCanvas: Canvas? = null
    private var mBitmap: Bitmap? = null

    override fun track(selector: TrackingSelector, bitmap: Bitmap): TrackingSelector {
        // The copy is mutable, so later frames can be drawn into it through mCanvas.
        val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(copy)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        mCanvas = canvas
        mBitmap = copy

        val circle = selector.circle
        val cropped = BitmapCropper.crop(bitmap, circle)
        updateMatrices(circle, cropped.width)
        Utils.bitmapToMat(cropped, mPrevGray)
        Imgproc.cvtColor(mPrevGray, mFlowCur, 11)
        // Samples the initial points from the new frame; the selector is returned unchanged.
        sampleFeatures(cropped, circle)
        return selector
    }

    override suspend fun trackSuspend(
        selector: TrackingSelector,
        frameTimeUs: Long,
        bitmap: Bitmap
    ): TrackingResult? {
        val circle = selector.circle
        val cropped = BitmapCropper.crop(bitmap, circle)
        val selectorCenterX = circle.x
        val selectorCenterY = circle.y
        val selectorRadius = circle.innerRadius
        // Cropped with the current circle, so both crops cover the same frame region.
        val previousCircle = mBitmap?.let { BitmapCropper.crop(it, circle) } ?: error("Previous bitmap is not set")
        updateMatrices(circle, cropped.width)
        Utils.bitmapToMat(cropped, mPrevGray)
        Utils.bitmapToMat(previousCircle, mCurGray)

        Imgproc.cvtColor(mCurGray, mFlowPrev, 11)
        Imgproc.cvtColor(mPrevGray, mFlowCur, 11)

        // Resamples when fewer than 20 points remain or too few survived, e.g. 90 of 200 at a rate
        // of 0.5 gives 0.45. The size test comes first, so an empty list never divides by a zero
        // count.
        if ((mTrackedPoints?.size ?: 0).let { it < 20 || it.toFloat() / mPointCount < mRefreshRate })
            sampleFeatures(previousCircle, circle)

        // Odd flow window size, clamped to 5..35
        var movement = trackFeatures(
            circle,
            mFlowPrev,
            mFlowCur,
            mTrackedPoints ?: emptyList(),
            maxOf(5, minOf(35, (0.15f * selectorRadius).toInt() or 1)).toDouble()
        )
        // Second try with fresh points and a wider window, e.g. radius 100 gives 25 instead of 15.
        if (movement == null) {
            sampleFeatures(previousCircle, circle)
            movement = trackFeatures(
                circle,
                mFlowPrev,
                mFlowCur,
                mTrackedPoints ?: emptyList(),
                maxOf(5, minOf(35, (0.25f * selectorRadius).toInt() or 1)).toDouble()
            )
        }
        if (movement != null) {
            // Overwrites the stored frame with the current one so the next call tracks from it.
            mCanvas?.drawBitmap(bitmap, 0f, 0f, null)
            val translation = movement.translation
            // coerce leaves NaN as NaN, so the next line falls back to the old center when the
            // translation is NaN.
            val clampedX = (selectorCenterX + translation.x.toFloat())
                .coerceAtLeast(0f)
                .coerceAtMost(bitmap.width.toFloat())
            val trackedX = if (clampedX.isNaN()) selectorCenterX else clampedX
            val clampedY = (selectorCenterY + translation.y.toFloat())
                .coerceAtLeast(0f)
                .coerceAtMost(bitmap.height.toFloat())
            val trackedY = if (clampedY.isNaN()) selectorCenterY else clampedY
            // With scale tracking on, the inner radius is multiplied by the fitted scale, e.g. 40
            // × 1.05 gives 42.
            val scaleFactor = if (mUseScale) movement.scale.x.toFloat() else 1f
            return TrackingResult(
                TrackingSelector(
                    frameTimeUs,
                    circle.copy(x = trackedX, y = trackedY, innerRadius = selectorRadius * scaleFactor)
                ),
                m1_2(25, circle, mTrackedPoints?.toList())
            )
        }

        // Primes the fallback with the stored previous frame, then tracks into the current one.
        mSampler.track(selector, mBitmap ?: bitmap)
        val fallback = mSampler.trackSuspend(selector, frameTimeUs, bitmap)
            ?: return null
        // Emptied so the next call resamples, since a size of 0 is below 20.
        mTrackedPoints = emptyList()
        mCanvas?.drawBitmap(bitmap, 0f, 0f, null)
        return fallback
    }

    override fun release() {
        // Each step is wrapped on its own so that one failure does not skip the rest.
        try {
            mPrevGray.j()
        } catch (_: Throwable) {
        }
        try {
            mCurGray.j()
        } catch (_: Throwable) {
        }
        try {
            mFlowPrev.j()
        } catch (_: Throwable) {
        }
        try {
            mFlowCur.j()
        } catch (_: Throwable) {
        }
        mSampler.release()
        // After this trackSuspend throws until track is called again.
        mBitmap = null
        mCanvas = null
    }

    private fun updateMatrices(selector: TrackingCircle, croppedWidth: Int) {
        mForwardMatrix.reset()
        mInverseMatrix.reset()
        // Crop width covers the outer diameter; e.g. outerRadius 50 and width 200 give 0.5,
        // mapping crop pixel (100,100) to the circle center.
        val scale = selector.outerRadius() * 2.0f / croppedWidth
        mForwardMatrix.postScale(scale, scale)
        mForwardMatrix.postTranslate(
            selector.x - selector.outerRadius(),
            selector.y - selector.outerRadius()
        )
        mForwardMatrix.invert(mInverseMatrix)
    }

    private fun sampleFeatures(bitmap: Bitmap, selector: TrackingCircle) {
        val mask = createMask(bitmap, selector)
        // A linked set drops repeated points and keeps the order they were drawn in.
        val points = LinkedHashSet<Point2d>()
        val centerX = 0.5f * bitmap.width
        val centerY = 0.5f * bitmap.height
        val maxRadius = 0.9f * selector.innerRadius
        // Seeded from the clock, so each sampling picks different points.
        val random = Random(System.currentTimeMillis())

        var attempts = 0
        // Stops at 200 points or after 20,000 draws, so a mask with few opaque pixels can yield
        // fewer than 200 points.
        while (points.size < 200 && attempts++ < 20_000) {
            val angle = random.nextFloat() * 6.2831855f
            // The exponent biases samples towards the center
            val radius = random.nextFloat().pow(1.5f) * maxRadius
            val cx = (radius * cos(angle) + centerX)
            val cy = (radius * sin(angle) + centerY)
            val px = cx.toInt()
            val py = cy.toInt()
            if (px !in 0 until mask.width || py !in 0 until mask.height) continue
            // Only pixels whose alpha is at least 128 in the mask are kept.
            if ((mask.getPixel(px, py) ushr 24) < 128) continue

            val mapped = floatArrayOf(cx, cy)
            mForwardMatrix.mapPoints(mapped)
            points.add(Point2d(mapped[0].toDouble(), mapped[1].toDouble()))
        }

        val sampledPoints = points.toList()
        mTrackedPoints = sampledPoints
        mPointCount = sampledPoints.size
    }

    private fun trackFeatures(
        selector: TrackingCircle,
        prevFlow: Mat,
        curFlow: Mat,
        points: List<Point2d>,
        windowSize: Double
    ): Movement? {
        // With no points there is nothing to track, so the caller goes on to resample or fall
        // back.
        if (points.isEmpty()) return null

        // Stored points are in frame coordinates; flow runs on the crops, so they are mapped into
        // crop pixels first.
        val inversePoints = points.map { point ->
            val mapped = floatArrayOf(point.x.toFloat(), point.y.toFloat())
            mInverseMatrix.mapPoints(mapped)
            Point2d(mapped[0].toDouble(), mapped[1].toDouble())
        }

        val prevPoints = PointList().apply { fromArray(inversePoints.toTypedArray()) }
        val curPoints = PointList()
        val prevDeltaPoints = PointList()
        val curStatus = PointList()
        val winSize = Vector2d(windowSize, windowSize)
        val backPoints = PointList()
        val backStatus = PointList()
        val backErrors = PointList()

        // Track forward and then back again to reject unstable points
        val tracked = try {
            Video.calcOpticalFlowPyrLK(prevFlow, curFlow, prevPoints, curPoints, prevDeltaPoints, curStatus, winSize, mPyramidLevels, mCriteria)
            Video.calcOpticalFlowPyrLK(curFlow, prevFlow, curPoints, backPoints, backStatus, backErrors, winSize, mPyramidLevels, mCriteria)
            // Both point lists come out in crop coordinates, one pair per point that passed the
            // checks.
            filterInliers(prevPoints.toArray(), curPoints.toArray(), backPoints.toArray(), prevDeltaPoints, backStatus)
        } finally {
            prevPoints.j()
            curPoints.j()
            backPoints.j()
            prevDeltaPoints.j()
            backStatus.j()
            curStatus.j()
            backErrors.j()
        }

        val inlierPrev = tracked.prev
        val inlierCur = tracked.curr
        // Fewer than 20 points is treated as too weak for a fit.
        if (inlierPrev.size < 20 || inlierCur.size < 20) return null

        val transform = if (inlierPrev.size >= 6 && inlierCur.size >= 6) {
            val src = PointList().apply { fromArray(inlierPrev.toTypedArray()) }
            val dst = PointList().apply { fromArray(inlierCur.toTypedArray()) }
            val maskPartial = Mat()
            val maskAffine = Mat()
            // A first robust fit with a fixed 2.0-pixel threshold only serves to measure typical
            // residuals.
            val quickModel = Calib3d.estimateAffinePartial2D(src, dst, maskPartial, 2.0)
            try {
                if (!quickModel.d() && quickModel.o() == 3 && quickModel.h() == 2) {
                    val residuals = computeResiduals(quickModel, inlierPrev, inlierCur)
                    val partialMedian = median(residuals)
                    // Threshold is 2.5 times the median residual clamped to 1..4, e.g. 0.8 gives
                    // 2.0, 2.0 gives 4.0, and a median of 0 uses 0.6, giving 1.5.
                    val partialThreshold = maxOf(
                        1.0,
                        minOf(4.0, (if (partialMedian == 0.0) 0.6 else partialMedian) * 2.5)
                    )
                    val accurateModel = Calib3d.estimateAffinePartial2D(src, dst, maskAffine, partialThreshold)
                    if (!accurateModel.d() && accurateModel.o() == 3 && accurateModel.h() == 2) {
                        // The model and its mask are handed to the caller, which lets both go in
                        // the finally below.
                        accurateModel to maskAffine
                    } else {
                        accurateModel.j()
                        maskAffine.j()
                        null
                    }
                } else {
                    maskAffine.j()
                    null
                }
            } finally {
                src.j()
                dst.j()
                maskPartial.j()
                quickModel.j()
            }
        } else {
            null
        } ?: return null

        val affine = transform.first
        val inliers = transform.second
        return try {
            val nextPoints = ArrayList<Point2d>()
            val trailPoints = ArrayList<Point2d>()
            val roiCenterX = 0.5 * prevFlow.o()
            val roiCenterY = 0.5 * prevFlow.h()

            for (i in inlierCur.indices) {
                val isInlier = inliers.g(i, 0)[0].toInt() == 1
                val dx = inlierCur[i].x - roiCenterX.toFloat()
                val dy = inlierCur[i].y - roiCenterY.toFloat()
                val distance = sqrt(dy * dy + dx * dx)
                // Points that drift out of the inner circle around the crop center are dropped.
                if (distance >= selector.innerRadius) continue

                if (isInlier) {
                    nextPoints += inlierCur[i]
                } else {
                    trailPoints += inlierCur[i]
                }
            }
            // Below 20 points the stored points stay as they were and null is returned.
            if (nextPoints.size < 20) {
                null
            } else {
                val sampled = nextPoints.map { point ->
                    val mapped = floatArrayOf(point.x.toFloat(), point.y.toFloat())
                    mForwardMatrix.mapPoints(mapped)
                    Point2d(mapped[0].toDouble(), mapped[1].toDouble())
                }.toMutableList()
                // Surviving inliers, mapped back to frame coordinates, become the starting points
                // of the next frame.
                mTrackedPoints = sampled
                buildTransform(prevFlow, affine, mForwardMatrix, selector)
            }
        } finally {
            inliers.j()
            affine.j()
        }
    }

    companion object {
        private fun buildTransform(
            matrix: Mat,
            affine: Mat,
            forward: Matrix,
            selector: TrackingCircle
        ): Movement {
            val centerPoint = PointList()
            // The crop center is pushed through the affine model to find where the selection
            // center moved.
            centerPoint.fromArray(arrayOf(Point2d(0.5 * matrix.o(), 0.5 * matrix.h())))
            val transformedPoint = PointList()
            Core.transform(centerPoint, transformedPoint, affine)

            val point = transformedPoint.toArray()[0]
            centerPoint.j()
            transformedPoint.j()
            val mapped = floatArrayOf(0f, 0f)
            mapped[0] = point.x.toFloat().also { mapped[1] = point.y.toFloat() }
            // Back in frame pixels; e.g. a crop shift of (4,-2) at scale 0.5 gives a translation
            // of (2,-1).
            forward.mapPoints(mapped)

            val translationX = mapped[0].toDouble() - selector.x
            val translationY = mapped[1].toDouble() - selector.y
            val m00 = affine.g(0, 0)[0]
            val m01 = affine.g(0, 1)[0]
            val m10 = affine.g(1, 0)[0]
            val m11 = affine.g(1, 1)[0]
            // Scale is the mean length of the model's two rows; a row of (1.1, 0) gives 1.1 and an
            // angle of 0.
            val scaleX = sqrt(m01 * m01 + m00 * m00)
            val scaleY = sqrt(m11 * m11 + m10 * m10)
            val angle = Math.toDegrees(atan2(m01, m00))
            val scale = 0.5 * (scaleX + scaleY)
            return Movement(
                Point2d(translationX, translationY),
                angle,
                Point2d(scale, scale)
            )
        }

        private fun median(values: DoubleArray): Double {
            if (values.isEmpty()) return 0.0

            // Sorts a copy, so the caller's array is left as it was.
            val sorted = values.copyOf().apply {
                if (size > 1) sort()
            }
            val middle = sorted.size / 2
            // Even sizes average the two middle values, e.g. [1,3,5,7] gives 4.
            return if (sorted.size % 2 == 0) {
                0.5 * (sorted[middle - 1] + sorted[middle])
            } else {
                sorted[middle]
            }
        }

        private fun computeResiduals(
            model: Mat,
            prevPoints: List<Point2d>,
            currentPoints: List<Point2d>
        ): DoubleArray {
            val a = model.g(0, 0)[0]
            val b = model.g(0, 1)[0]
            val tx = model.g(0, 2)[0]
            val c = model.g(1, 0)[0]
            val d = model.g(1, 1)[0]
            val ty = model.g(1, 2)[0]
            // Each residual is the pixel distance between a tracked point and where the model puts
            // its source point.
            return DoubleArray(prevPoints.size) { i ->
                hypot(
                    currentPoints[i].x - (a * prevPoints[i].x + b * prevPoints[i].y + tx),
                    currentPoints[i].y - (c * prevPoints[i].x + d * prevPoints[i].y + ty)
                )
            }
        }

        private fun filterInliers(
            forwardPrev: Array<Point2d>,
            forwardCur: Array<Point2d>,
            backwardPrev: Array<Point2d>,
            forwardStatus: PointList,
            backwardStatus: PointList
        ): TrackedPoints {
            val flowErrors = ArrayList<Double>(forwardPrev.size)
            val validIndices = ArrayList<Int>(forwardPrev.size)

            for (i in forwardPrev.indices) {
                val forwardOk = forwardStatus.g(i, 0)[0].toInt() == 1
                val backwardOk = backwardStatus.g(i, 0)[0].toInt() == 1
                // A point counts only when both the forward and the backward pass report success.
                if (!forwardOk || !backwardOk) continue

                // Forward-backward error: how far the point lands from where it started after
                // tracking there and back.
                flowErrors += hypot(
                    forwardPrev[i].x - backwardPrev[i].x,
                    forwardPrev[i].y - backwardPrev[i].y
                )
                validIndices += i
            }

            if (validIndices.isEmpty()) {
                return TrackedPoints(emptyList(), emptyList())
            }

            val flowMedian = median(flowErrors.toDoubleArray())
            val absoluteDeviations = flowErrors.map { abs(it - flowMedian) }
            // Median absolute deviation scaled to approximate a standard deviation
            val residualMad = median(absoluteDeviations.toDoubleArray()) * 1.4826
            // E.g. errors [0.2,0.3,0.4,5.0] give a median of 0.35 and a scaled deviation near
            // 0.148, so the limit is about 0.79 and 5.0 is dropped; equal errors give a deviation
            // of 0 and all are kept.
            val maxError = flowMedian + 3.0 * residualMad
            val inliersPrev = ArrayList<Point2d>()
            val inliersCur = ArrayList<Point2d>()

            for (i in validIndices.indices) {
                val sourceIndex = validIndices[i]
                // flowErrors and validIndices were filled together, so the same position matches
                // in both.
                val error = flowErrors[i]
                // A fixed 3.5-pixel cap also holds when the spread of errors is large.
                if (error <= maxError && error <= 3.5) {
                    inliersPrev += forwardPrev[sourceIndex]
                    inliersCur += forwardCur[sourceIndex]
                }
            }

            return TrackedPoints(inliersPrev, inliersCur)
        }
    }
}
