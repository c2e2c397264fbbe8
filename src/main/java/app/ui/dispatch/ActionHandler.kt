package app.ui.dispatch

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.runtime.Recomposer.State as RecomposerState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.editor.ui2.KeyframeEditor
import app.export.EffectController
import app.export.ExportState
import app.history.update.AudioController
import app.history.update.ControllerState
import app.lazylist.ProvidersFactory
import app.projects.ProjectsState as ProjectState
import app.support.StampCodec
import app.support.TimeSource
import app.timeline2.FloatVector
import app.tracking.BitmapUpdater
import app.ui2.EditorUiState
import com.lanvavia.editor.dto.EffectConfig
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.presentation.decoder.VideoFrameRenderer
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import paywall.billing.EntitlementRecord
import transcode.VideoProcessor
import app.scroll.g2

/**
 * Runs one of several small function bodies, selected by [id], on the captured [state].
 */
class ActionHandler(val state: Any?, val id: Int) : Function1<Any?, Any?> {

    /**
     * Selects a branch by id; each branch casts state and p1 to the types it expects, so an id
     * paired with the wrong captured object throws ClassCastException. Every branch returns a
     * value, and branches that act only through side effects return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val triple = state as rl.o1_2
                val value = p1 as ClassSerialDescriptorBuilder
                // Elements are registered in the order first, second, third, so they receive
                // element indices 0, 1 and 2 in the built descriptor.
                value.element("first", triple.a.descriptor)
                value.element("second", triple.b.descriptor)
                value.element("third", triple.c.descriptor)
                return Unit
            }
            1 -> {
                val stream = state as s8.d_2
                stream.J = true
                return Unit
            }
            2 -> {
                val chunkCallback = state as Function2<Any?, Any?, Any?>
                val converter = t.d_2.j
                val animationScope = p1 as t.h_2
                // Passes the captured two-argument callback the current value of animationScope.e
                // and the result of converting animationScope.f through converter.b.
                chunkCallback(animationScope.e.value, converter.b.invoke(animationScope.f))
                return Unit
            }
            3 -> {
                (state as t0.p_2).a(p1 as androidx.compose.ui.text.input.g_2)
                return Unit
            }
            4 -> {
                val renderer = state as VideoFrameRenderer
                return renderer.outputSurface
            }
            5 -> {
                val resolution = state as Resolution
                // Returns a new ExportState that differs from p1 only in resolution; the incoming
                // state is not modified, so this branch can be used as a state-update reducer.
                val current = p1 as ExportState
                return current.copy(resolution = resolution)
            }
            6 -> {
                val quality = state as Quality
                // Same reducer pattern as branch 5, replacing only quality.
                val current = p1 as ExportState
                return current.copy(quality = quality)
            }
            7 -> {
                val controller = state as EffectController
                val bitmap = p1 as Bitmap

                // Publishes the bitmap on the calling thread before any encoding starts, so
                // observers see the new frame without waiting for the I/O work.
                controller.publish(BitmapUpdater(bitmap, 1))

                // Encoding and saving run on the IO dispatcher. When controller.scope is null, the
                // safe call skips the save while the publish above has still happened.
                controller.scope?.launch(Dispatchers.IO) {
                    controller.encodeAndSaveFrame(bitmap)
                }
                return Unit
            }
            8 -> {
                val tool = state as v.q_2
                val receiver = p1 as CacheDrawScope
                val result: DrawResult
                // Both checks must pass to build a border. A width of 0.dp passes because 0 >= 0
                // holds. A zero or negative smallest side, or a negative width, falls through to
                // the else branch.
                if (receiver.density * tool.P.value >= 0f && receiver.size.minDimension > 0f) {
                    // A width of 0.dp becomes a 1px hairline. Otherwise the pixel width is rounded
                    // up; for example, density 2.75 and 1.dp give 2.75, which becomes 3px.
                    val strokeWidthPx = if (tool.P == 0.dp) 1f else ceil(receiver.density * tool.P.value)
                    // Caps the stroke at half the smaller side, rounded up. For a 5x40 box,
                    // ceil(2.5) is 3, so a 4px stroke is reduced to 3px.
                    val centerStrokePx = min(strokeWidthPx, ceil(receiver.size.minDimension / 2f))
                    // Insetting by half the stroke keeps a centered stroke inside the layout
                    // bounds; a 3px stroke gives a 1.5px offset and a size reduced by 3px on each
                    // axis.
                    val drawOffset = centerStrokePx / 2f
                    val strokeOffset = Offset(drawOffset, drawOffset)
                    val strokeSize = Size(
                        receiver.size.width - centerStrokePx,
                        receiver.size.height - centerStrokePx
                    )
                    val doubleStrokePx = centerStrokePx * 2f
                    // True when two stroke widths exceed the smaller side, meaning the border
                    // would cover the whole shape. For example, a 3px stroke on a 5px side gives 6
                    // > 5.
                    val allowFill = doubleStrokePx > receiver.size.minDimension
                    val outline = tool.R.createOutline(receiver.size, receiver.layoutDirection, receiver)

                    result = when (outline) {
                        is Outline.Generic -> {
                            val strokeColor = tool.Q
                            val outlinePath = outline.path
                            // The non-fill generic outline is rasterized once into a cached
                            // bitmap, and the draw lambda reuses that bitmap.
                            if (!allowFill) {
                                val colorFilter: ColorFilter?
                                val config: ImageBitmapConfig
                                // When tool.Q is non-null, the content is drawn as an Alpha8 mask
                                // and tinted at full alpha with SrcIn. Otherwise a full-colour
                                // Argb8888 bitmap is used with no filter.
                                if (strokeColor != null) {
                                    colorFilter = ColorFilter.tint(strokeColor.value.copy(alpha = 1f), BlendMode.SrcIn)
                                    config = ImageBitmapConfig.Alpha8
                                } else {
                                    colorFilter = null
                                    config = ImageBitmapConfig.Argb8888
                                }
                                val bounds = outlinePath.getBounds()
                                val top = bounds.top
                                val left = bounds.left
                                // The holder on tool.O is created lazily and shared with the
                                // Rounded branch. The bitmap, canvas, draw scope and path stored
                                // in it persist across cache rebuilds.
                                if (tool.O == null) {
                                    tool.O = v.n_2()
                                }
                                val pathCache = tool.O!!

                                // Reuse Path Buffer
                                val path = pathCache.d ?: Path().also { pathCache.d = it }
                                // Resetting the shared path is required because it may still
                                // contain geometry from the previous rebuild.
                                path.reset()
                                path.addRect(bounds)
                                // The path becomes the bounding rectangle minus the outline, which
                                // is the region outside the shape. It is cleared below to remove
                                // the outer half of the stroke.
                                path.op(path, outlinePath, PathOperation.Difference)

                                val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                                // Fractional bounds are rounded up. For example, a left of 10.2
                                // and a right of 50.7 give a width of ceil(40.5), which is 41.
                                val bitmapSize = IntSize(
                                    ceil(bounds.right - left).toInt(),
                                    ceil(bounds.bottom - top).toInt()
                                )
                                val cacheEntry = tool.O!!
                                var bitmapBuffer = cacheEntry.a
                                var canvas = cacheEntry.b

                                // The cached bitmap can be reused when its config fits and it is large enough
                                val cachedConfig = bitmapBuffer?.config
                                // A cached Argb8888 bitmap is accepted for either requested
                                // config. A cached Alpha8 bitmap is accepted only when Alpha8 is
                                // requested again.
                                val compatibleConfig =
                                    cachedConfig == ImageBitmapConfig.Argb8888 || cachedConfig == config

                                // Reallocates when nothing is cached, when the outline bounds have outgrown
                                // the cached bitmap, or when the cached config cannot hold the
                                // content.
                                if (bitmapBuffer == null || canvas == null ||
                                    bitmapSize.width > bitmapBuffer.width ||
                                    bitmapSize.height > bitmapBuffer.height ||
                                    !compatibleConfig
                                ) {
                                    // The cached bitmap only grows. Smaller bounds reuse the
                                    // larger bitmap and draw into its top-left drawSize region.
                                    bitmapBuffer = ImageBitmap(bitmapSize.width, bitmapSize.height, config)
                                    cacheEntry.a = bitmapBuffer
                                    canvas = Canvas(bitmapBuffer)
                                    cacheEntry.b = canvas
                                }

                                val drawScope = cacheEntry.c ?: CanvasDrawScope().also { cacheEntry.c = it }
                                val drawSize = bitmapSize.toSize()

                                drawScope.draw(receiver, receiver.layoutDirection, canvas, drawSize) {
                                    // Clears the drawSize region so that pixels from an earlier
                                    // draw into the reused bitmap do not show through.
                                    drawRect(Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                    // Shifts the path coordinates so that the top-left corner of
                                    // the bounds maps to the bitmap origin.
                                    translate(-left, -top) {
                                        // A path stroke straddles the outline, so the width is
                                        // doubled. After the outside half is cleared, the visible
                                        // inner band equals centerStrokePx; for example, a 6px
                                        // stroke leaves 3px.
                                        drawPath(outlinePath, strokeColor, style = Stroke(width = doubleStrokePx))
                                        // Enlarges the cleared region about the center by one
                                        // pixel per axis. For a width of 40 the factor is 41/40 =
                                        // 1.025.
                                        val scaleX = (size.width + 1f) / size.width
                                        val scaleY = (size.height + 1f) / size.height
                                        scale(scaleX, scaleY, center) {
                                            drawPath(path, strokeColor, blendMode = BlendMode.Clear)
                                        }
                                    }
                                }

                                // prepareToDraw is called once here, at cache time. The ObjectRef
                                // carries the bitmap into the draw lambda.
                                bitmapBuffer.prepareToDraw()
                                bitmapRef.element = bitmapBuffer

                                // Returns directly from invoke and bypasses the result assignment
                                // below.
                                return receiver.onDrawWithContent(
                                    androidx.compose.ui.text.n_2(bounds, bitmapRef, bitmapSize, colorFilter)
                                )
                            }
                            receiver.onDrawWithContent(k0.n1_2(19, outline, strokeColor))
                        }
                        is Outline.Rounded -> {
                            val strokeColor = tool.Q
                            val cornerRadius = outline.roundRect
                            // When all corners share one radius, every precomputed value is handed
                            // to v.p_2 and no path is built.
                            if (cornerRadius.isSimple) {
                                val topLeftRadius = cornerRadius.topLeftCornerRadius
                                val stroke = Stroke(width = centerStrokePx)
                                receiver.onDrawWithContent(
                                    v.p_2(
                                        allowFill,
                                        strokeColor,
                                        topLeftRadius,
                                        drawOffset,
                                        centerStrokePx,
                                        strokeOffset,
                                        strokeSize,
                                        stroke
                                    )
                                )
                            } else {
                                if (tool.O == null) {
                                    tool.O = v.n_2()
                                }
                                val cacheEntry = tool.O!!
                                // Reuses the same cached path slot as the Generic branch, so the
                                // two branches never hold independent paths.
                                val path = cacheEntry.d ?: Path().also { cacheEntry.d = it }
                                path.reset()
                                path.addRoundRect(cornerRadius)

                                // For a non-fill border, an inner rounded rect inset by
                                // centerStrokePx is subtracted from the outer one, leaving a ring.
                                // When allowFill is true the full rounded shape is kept.
                                if (!allowFill) {
                                    // A new Path is allocated on each rebuild, unlike the cached
                                    // outer path.
                                    val borderPath = Path()
                                    // The inner rect spans from centerStrokePx to size minus
                                    // centerStrokePx. For example, a width of 100 and a 3px stroke
                                    // give an inner rect from 3 to 97.
                                    val right = cornerRadius.width - centerStrokePx
                                    val bottom = cornerRadius.height - centerStrokePx
                                    // Each inner corner radius is computed by rc.d_2.c from the
                                    // stroke width and the matching outer corner radius.
                                    val topLeft = rc.d_2.c(centerStrokePx, cornerRadius.topLeftCornerRadius)
                                    val topRight = rc.d_2.c(centerStrokePx, cornerRadius.topRightCornerRadius)
                                    val bottomLeft = rc.d_2.c(centerStrokePx, cornerRadius.bottomLeftCornerRadius)
                                    val bottomRight = rc.d_2.c(centerStrokePx, cornerRadius.bottomRightCornerRadius)
                                    val newRect = RoundRect(
                                        centerStrokePx,
                                        centerStrokePx,
                                        right,
                                        bottom,
                                        topLeft,
                                        topRight,
                                        bottomRight,
                                        bottomLeft
                                    )
                                    borderPath.addRoundRect(newRect)
                                    path.op(path, borderPath, PathOperation.Difference)
                                }
                                receiver.onDrawWithContent(k0.n1_2(18, path, strokeColor))
                            }
                        }
                        is Outline.Rectangle -> {
                            val drawColor = tool.Q
                            // A fill covers the full size from the origin. A stroke uses the inset
                            // offset and size so that it stays inside the bounds.
                            val drawStart = if (allowFill) Offset.Zero else strokeOffset
                            val drawSize = if (allowFill) receiver.size else strokeSize
                            val drawStyle: DrawStyle = if (allowFill) Fill else Stroke(width = centerStrokePx)
                            receiver.onDrawWithContent(v.o_2(drawColor, drawStart, drawSize, drawStyle))
                        }
                    }
                } else {
                    // Fallback used when the size or the stroke width fails the check above.
                    result = receiver.onDrawWithContent(t.l1_2(11))
                }
                return result
            }
            9 -> {
                // The flag is sticky: once set, it stays true across calls without reading p1. For
                // example, calls seeing M as false, true, false return true, false, false.
                val hasConsumed = state as Ref.BooleanRef
                val consumed = hasConsumed.element || (p1 as x.p1_2).M
                hasConsumed.element = consumed
                return !consumed
            }
            10 -> {
                // Applies a fractional delta to an integer position and carries the rounding
                // remainder in process.e between calls.
                val process = state as v.h1_2
                val dtSeconds = p1 as Float
                val before = process.a.g()
                val dtS = before + dtSeconds + process.e
                // The target is clamped to the range 0 to d.g(). The displacement flag records
                // whether clamping left the target unchanged.
                val roundDt = dtS.coerceIn(0.0f, process.d.g().toFloat())
                val displacement = dtS == roundDt
                // Trace: a position of 10, a delta of 2.7 and a carry of 0.4 give 13.1. The result
                // moves 3, leaves a carry of 0.1 and returns 2.7. With a position of 18 and a
                // delta of 5 against a maximum of 20, the result returns 2.
                val consumed = roundDt - process.a.g()
                val pixelsToMove = Math.round(consumed)
                process.a.h(process.a.g() + pixelsToMove)
                // The carry can be negative; for example, 3.6 rounds to 4 and leaves -0.4.
                process.e = consumed - pixelsToMove
                return if (displacement) dtSeconds else consumed
            }
            11 -> {
                val controller = state as AudioController
                // canMoveUp needs only a selection (an index of 0 or more). canMoveDown needs an
                // index below the last position. With no items, size - 1 is -1, so canMoveDown is
                // false for any index of -1 or more.
                val selectedIndex = controller.selectedIndex

                return ControllerState(
                    canMoveUp = selectedIndex >= 0,
                    canMoveDown = selectedIndex < controller.items.size - 1
                )
            }
            12 -> {
                val effect = state as VideoProcessor
                return effect.outputSurface
            }
            13 -> {
                val scrollHost = state as x.a2_2
                val coordinates = p1 as androidx.compose.ui.layout.v_2
                val property = scrollHost.e0
                // The coordinates are stored before the check so that g0 and h0 can read them.
                property.Q = coordinates
                if (property.S) {
                    val target = property.g0()
                    if (target != null && !property.h0(target, property.T)) {
                        property.R = true
                        property.i0()
                    }
                }
                // The flag is cleared whether or not the check ran, so the follow-up runs at most
                // once each time S is set.
                property.S = false
                return Unit
            }
            14 -> {
                val scroller = state as g2
                // Passes the pointer offset together with the scroller's k and j values to c, and
                // returns its result.
                return scroller.c(scroller.k, p1 as Offset, scroller.j)
            }
            15 -> {
                (state as x0.w_2).z(p1)
                return Unit
            }
            16 -> {
                val host = state as x0.p1_2
                val completionResult = p1 as Throwable?
                val completionError = CancellationException("Recomposer effect job completed", completionResult)
                // Holding host.b makes the state change and the executor fields update together
                // for any code locking the same object.
                synchronized(host.b) {
                    val executor = host.c
                    // With a live executor, the state moves to ShuttingDown and the executor is
                    // cancelled. The final step is left to the completion handler from x0.m1_2.
                    // Without an executor, the error is recorded and the state moves straight to
                    // ShutDown.
                    if (executor != null) {
                        host.t.value = RecomposerState.ShuttingDown
                        executor.cancel(completionError)
                        host.q_3 = null
                        executor.invokeOnCompletion(x0.m1_2(1, host, completionResult))
                    } else {
                        host.d = completionError
                        host.t.value = RecomposerState.ShutDown
                    }
                }
                return Unit
            }
            17 -> {
                val vm = state as q.i0_2
                val conversion = p1
                // Only h1.x_2 instances receive f(4) before being passed on; any other value,
                // including null, reaches vm.a unchanged.
                if (conversion is h1.x_2) {
                    conversion.f(4)
                }
                vm.a(conversion)
                return Unit
            }
            18 -> {
                val editorHost = state as KeyframeEditor
                // Converts a percentage to a fraction; for example, 50 becomes 0.5.
                val fraction = (p1 as Float).div(100.0f)
                val createByDuration = editorHost.buildPropertyAt(FloatVector(fraction))
                // When buildPropertyAt returns null, no property is updated, but publishKeyframes
                // still runs.
                createByDuration?.let {
                    editorHost.updateProperty(it)
                }
                editorHost.publishKeyframes()
                return Unit
            }
            19 -> {
                val entitlementRecord = state as EntitlementRecord?
                val initial = p1 as ProjectState
                // Uses milliseconds since boot, so validUntil and issuedAt are compared on that
                // same time base.
                val currentTime = SystemClock.elapsedRealtime()
                var entitled = false
                if (entitlementRecord != null) {
                    val stamp = StampCodec.parseStamp(entitlementRecord.signature)
                    val signedDigest = stamp.digest
                    // Any stamp format other than 3, or a null record, leaves entitled false.
                    if (stamp.format == 3) {
                        // Both age limits are in milliseconds. validUntil may be at most 120000 ms
                        // in the past, and issuedAt at most ttlSeconds * 1000 ms in the past; for
                        // example, a ttl of 300 allows 300000 ms.
                        val fresh = currentTime - entitlementRecord.validUntil <= 120000L &&
                                currentTime - stamp.issuedAt <= stamp.ttlSeconds * 1000L

                        val expectedHash = StampCodec.computeStampDigest(stamp)

                        // A null expected digest or a length mismatch skips the comparison, so
                        // entitled stays false.
                        if (expectedHash != null && expectedHash.size == signedDigest.size) {
                            // Constant-time comparison
                            var diff = 0
                            for (i in expectedHash.indices) {
                                diff = diff or (expectedHash[i].toInt() xor signedDigest[i].toInt())
                            }
                            val digestValid = diff == 0
                            // Requires exact equality with expiresAt. Any exception thrown by
                            // TimeSource.current() counts as false.
                            val clockMatches = runCatching {
                                TimeSource.current() - stamp.expiresAt == 0L
                            }.getOrDefault(false)

                            // The trailing disjunctions are implied by the first three terms, so
                            // the condition reduces to digestValid, fresh and clockMatches all
                            // being true.
                            if (digestValid && fresh && clockMatches && (clockMatches || digestValid) &&
                                (fresh || clockMatches)
                            ) {
                                entitled = true
                            }
                        }
                    }
                }
                // Returns a copy, leaving the passed state unmodified; isSynced is the negation of
                // the result computed above.
                return initial.copy(isSynced = !entitled)
            }
            20 -> {
                val factory = state as ProvidersFactory
                // Returns whatever the factory's invoke produces.
                return factory.invoke()
            }
            else -> {
                // Reached for every id not listed, including negative ids and ids above 20.
                val config = state as EffectConfig
                val effect = p1 as EditorUiState
                return effect.copy(config = config)
            }
        }
    }
}
