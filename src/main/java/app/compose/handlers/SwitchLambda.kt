/*
 * Bundles many small callbacks into one function object: invoke casts its two captured values and
 * its argument to the types the chosen case expects, does that case's work and returns either Unit
 * or a computed value. The cases cover clipping a text range, placing layout children, pinch
 * scaling of a video frame, focus tracking, database writes, registrations that return disposers,
 * immutable updates of preview and drawer maps, and routing scroll or drag deltas. No state is
 * shared between cases; each touches only what it captured or received. The caller must pass an
 * argument of the type the chosen case casts to, or a ClassCastException is thrown.
 */
package app.compose.handlers

import app.common.LauncherDelegate
import android.graphics.Bitmap
import android.view.ScaleGestureDetector
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.sqlite.SQLiteConnection
import app.timeline2.Keyframe
import app.timeline2.VideoClip
import com.lanvavia.editor.text.LanvaviaFont
import settings.DaoHolder
import settings.ProjectDao
import settings.ProjectEntity
import settings.ProjectProprietiesEntity
import settings.WorkEntity
import effects.EffectDisposer
import app.timeline.ClipDragScroller
import holders.BoundsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import permissions.BaseViewModel
import app.video.RenderOverrides
import app.video.VideoView
import app.bitmap2.DrawersState
import app.bitmap2.PreviewsSnapshot
import app.bitmap2.PreviewsState
import overlay.StyledTextRenderer
import requests.ItemHolder
import requests.ItemSource
import app.scroll.BoundsRequest
import scrolling.DragDefaults
import scrolling.DragHolder
import app.scroll.DragState
import scrolling.ScrollCallback
import scrolling.ScrollDragHolder
import scrolling.ScrollRequest
import scrolling.ScrollScope
import scrolling.ScrollStateNode
import app.scroll.ScrollableDragNode
import editor.keyframes.KeyframeController
import editor.keyframes.SelectionState
import sources.ScrollSource
import timeline.Dispose
import timeline.LaunchBody
import timeline.TimelineHolder
import timeline.TimelineHolder2
import timeline.TimelineItem
import timeline.TimelineItem2
import timeline.TimelineItem3
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Function object that runs one of several captured callbacks, chosen by [caseIndex].
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?
) : (Any?) -> Any? {
    /**
     * Dispatches on caseIndex; every index outside 0 to 28, negative ones included, falls through
     * to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Builds a clip shape for a graphics layer so it shows only the glyphs of
                // initialRange; if the layout is missing or stale, or clipToText returns null, the
                // layer's shape and clip are left as they were.
                val holder = captured1 as SelectionHolder
                val initialRange = captured2 as AnnotatedString.Range<*>
                val layerScope = arg as GraphicsLayerScope
                val text     = holder.text
                val currentText = holder.layoutResultState.value?.layoutInput?.text
                var newDrawPath: Path? = null
                // The layout is used only if it was built from the same text the holder has now,
                // since offsets in the range could otherwise point at different characters.
                if (text == currentText) {
                    val layout = holder.layoutResultState.value
                    if (layout != null) {
                        val t   = layout.multiParagraph
                        val one = SelectionHolder.clipToText(initialRange, layout)
                        if (one != null) {
                            val e = one.end
                            val s = one.start
                            val p = layout.getPathForRange(s, e)
                            val firstBox = layout.getBoundingBox(s)
                            // hi is the last character inside the half-open range, e.g. start 3
                            // and end 8 give hi 7.
                            val hi = e - 1
                            val lastBox = layout.getBoundingBox(hi)
                            // On one line the left edge is the smaller of the two box lefts, e.g.
                            // first box at 40 and last box at 10 gives 10, which covers text where
                            // the last glyph lies left of the first; a range spanning lines keeps
                            // x at 0.
                            val left  = if (t.getLineForOffset(s) == t.getLineForOffset(hi)) min(lastBox.left, firstBox.left) else 0f
                            val top = firstBox.top
                            // Move the path so that the range starts at the origin
                            p.translate(-Offset(left, top))
                            newDrawPath = p
                        }
                    }
                }
                if (newDrawPath != null) {
                    // Setting clip as well as shape makes the layer cut its drawing to the
                    // translated path.
                    layerScope.shape = PathHolder(newDrawPath)
                    layerScope.clip = true
                }
                return Unit
            }

            1 -> {
                // Places each child at its fixed packed offset, then each inline child at the
                // offset its provider returns at this moment; an inline child without a provider
                // gets packed 0, which is (0, 0). A null list is skipped.
                val placeables = captured1 as List<Pair<Placeable, IntOffset>>?
                val inlinePlaceables = captured2 as List<Pair<Placeable, (() -> IntOffset)?>>?
                val scope = arg as androidx.compose.ui.layout.w0_2
                if (placeables != null) {
                    for (i in placeables.indices) {
                        val (p, o) = placeables[i]
                        androidx.compose.ui.layout.w0_2.g(scope, p, o.packedValue)
                    }
                }
                if (inlinePlaceables != null) for (i in inlinePlaceables.indices) {
                    val (p, position) = inlinePlaceables[i]
                    val pr = if (position != null) position().packedValue else 0L
                    androidx.compose.ui.layout.w0_2.g(scope, p, pr)
                }
                return Unit
            }
            2 -> {
                // Only the y component of the captured offset is scaled by the scroller; the
                // returned offset always has x 0.
                val impl = captured1 as ClipDragScroller
                val baseOffset = captured2 as Offset
                val speedPx      = baseOffset.y
                val scaledSpeed  = impl.scrollSpeedFor(speedPx)
                return Offset(0f, scaledSpeed)
            }
            3 -> {
                // Pinch zoom on the video frame: builds a position keyframe from the detector's
                // scale about its focus and returns the updated overrides, or the argument
                // unchanged when there is no base transform, position mode is off or the new scale
                // falls outside 0.2 to 10.
                val self = captured1 as VideoView
                val detector = captured2 as ScaleGestureDetector
                var updated = arg as RenderOverrides

                val frame = self.activeFrame
                val videoMatrix = self.transformMatrix
                val offscreenRect = self.offscreenRect
                // An override transform for the current frame takes precedence over the frame's
                // own transform.
                val baseFrame = self.renderOverrides.transformFor(frame)
                    ?: self.activeFrame?.transform()

                if (baseFrame != null && self.framePositionMode.enabled) {
                    // The focus is moved into the offscreen rectangle's coordinates, the same
                    // space the frame centre is computed in below.
                    val focusX = detector.focusX - offscreenRect.left
                    val focusY = detector.focusY - offscreenRect.top
                    // The limit is checked on the product, e.g. base scale 2 and factor 1.1 give
                    // 2.2, accepted; base 9.5 and factor 1.1 give 10.45 and the step is ignored.
                    // Both bounds are inclusive.
                    val scaledValue = detector.scaleFactor * baseFrame.scale

                    if (!(scaledValue < 0.2f) && !(scaledValue > 10f)) {
                        // The matrix is reset on each event so only this event's factor applies,
                        // not factors left from earlier events.
                        videoMatrix.reset()
                        videoMatrix.postScale(
                            /* sx = */ detector.scaleFactor,
                            /* sy = */ detector.scaleFactor,
                            /* px = */ focusX,
                            /* py = */ focusY
                        )
                        // The centre is stored as fractions of the rectangle, so it is turned into
                        // pixels, mapped, and divided back; e.g. width 1000, x 0.5, focus x 200
                        // and factor 2 map 500 to 200 + 2 × 300 = 800, giving 0.8.
                        val cx = offscreenRect.width() * baseFrame.x
                        val cy = offscreenRect.height() * baseFrame.y
                        val point = floatArrayOf(cx, cy).also {
                            videoMatrix.mapPoints(it)
                        }

                        var px = point[0] / offscreenRect.width()
                        var py = point[1] / offscreenRect.height()
                        // A zero-sized rectangle makes the division NaN or infinite, in which case
                        // the centre 0.5 is used instead.
                        if (px.isNaN() || px.isInfinite()) px = 0.5f
                        if (py.isNaN() || py.isInfinite()) py = 0.5f

                        val timeInClip =
                            self.activeFrame?.positionInClipUs
                            ?: 0L

                        val position = updated.position
                            ?: self.activeFrame?.clip?.position
                        // withKeyframe receives the provider's keyframe time (null when there is
                        // no provider), a keyframe with the new centre and scale but unchanged
                        // rotation, and the time within the clip, which defaults to 0.
                        val positionKf =
                            position?.withKeyframe(
                                self.keyframePositionInClipUsProvider
                                    ?.invoke() as Long?,
                                Keyframe(px, py, scaledValue, baseFrame.rotation),
                                timeInClip
                            )
                        // When neither the overrides nor the clip have a position, positionKf is
                        // null and null is what gets copied in.
                        updated = RenderOverrides.copyWith(updated, positionKf, null, false, 14)
                    }
                }
                return updated
            }

            4 -> { // focus
                // onFocus runs only when the stored flag was true and focusState.a() is now false;
                // the flag is then overwritten so the next event compares against this one.
                val onFocus = captured1 as () -> Unit
                val focusedState    = captured2 as MutableState<Boolean>
                val focusState      = arg as FocusStateImpl

                if (focusedState.value && !focusState.a()) {
                    onFocus()
                }
                focusedState.value = focusState.a()
                return Unit
            }
            5 -> {
                // Placeholders are numbered from 1, so name fills the SET value and id the WHERE
                // value; an id that matches no row changes nothing.
                val name = captured1 as String
                val id = captured2 as String
                val connection = arg as SQLiteConnection
                val stmt = connection.prepare("UPDATE projects SET name = ? WHERE id = ?") // Prepare statement
                try { // Bind parameters safely
                    stmt.run {
                        bindText(1, name)
                        bindText(2, id)
                        step() // Execute the statement
                    }
                } finally {
                    stmt.close() // Ensure statement closure
                }
                return Unit
            }
            6 -> {
                // Inserts the captured entity through the DAO's insert adapter on the given
                // connection; cases 7 and 8 do the same for project properties and for a work
                // entity.
                val self = captured1 as ProjectDao
                val projectEntity = captured2 as ProjectEntity
                val connection = arg as SQLiteConnection
                self.projectInsertAdapter.insert(connection, projectEntity)
                return Unit
            }
            7 -> {
                val self = captured1 as ProjectDao
                val properties = captured2 as ProjectProprietiesEntity
                val connection = arg as SQLiteConnection
                self.propertiesInsertAdapter.insert(connection, properties)
                return Unit
            }
            8 -> {
                val entity = captured1 as DaoHolder
                val csvCsvResources = captured2 as WorkEntity
                val connection = arg as SQLiteConnection
                entity.insertAdapter.insert(connection, csvCsvResources)
                return Unit
            }
            9 ->  {
                // The status state is refreshed from currentStatus first, so it is already written
                // when the callback runs with the boolean.
                val st   = captured1 as BaseViewModel
                val act  = captured2 as (Boolean) -> Unit
                val newCertain = arg as Boolean
                val status = st.currentStatus()
                st.status.value = status             // MutableState.value
                act(newCertain)
                return Unit
            }
            10 ->  {
                // The launcher is assigned before the return value is built from the view model.
                val vm     = captured1 as BaseViewModel
                val router = captured2 as LauncherDelegate
                vm.launcher = router
                return androidx.compose.material3.internal.w_2(vm, 13)
            }
            11 -> {
                // The observer is registered immediately; the returned EffectDisposer holds the
                // lifecycle and the observer for when the effect is disposed.
                val judgesPanel = captured1 as Lifecycle
                val lifecycleEventObserver = captured2 as LifecycleObserver
                judgesPanel.addObserver(lifecycleEventObserver)
                return EffectDisposer(
                    6,
                    judgesPanel,
                    lifecycleEventObserver
                )
            }

            12 -> {
                // Reads the current selection from the controller's store and returns its copy
                // with the transform; the store's state must be a StateFlow holding a
                // SelectionState, or the casts throw.
                val engagements = captured1 as KeyframeController
                val judge = captured2 as (SelectionState) -> SelectionState
                val current = (engagements.store.state as StateFlow<*>).value as SelectionState
                return current.copy(judge)
            }

            13 -> {
                // Adds the item and sets refreshPending to true so the change is flagged; the
                // returned disposer keeps both references.
                val guild = captured1 as TimelineHolder
                val fellow = captured2 as TimelineItem
                guild.items.add(fellow)
                guild.refreshPending.value = true
                return EffectDisposer(
                    7,
                    guild,
                    fellow
                )
            }

            14 -> {
                // With UNDISPATCHED the body starts running on the calling thread up to its first
                // suspension before launch returns. The launched Job is not kept; a Dispose is
                // returned instead.
                val squadLeaders = captured1 as CoroutineScope
                val nestedGroup = captured2 as TimelineHolder2
                val body = LaunchBody(nestedGroup, null)
                squadLeaders.launch(
                    start = CoroutineStart.UNDISPATCHED, block = body
                )
                return Dispose()
            }

            15 ->  {
                // Adds the item to the holder's list at once and returns a disposer holding both.
                val magnifier = captured1 as TimelineHolder2
                val craft     = captured2 as TimelineItem2
                magnifier.items.add(craft)
                return EffectDisposer(10, magnifier, craft)
            }

            16 -> {
                // Adds the nested holder to the observer's children and returns a disposer holding
                // both.
                val observer = captured1 as TimelineHolder2
                val flock    = captured2 as TimelineHolder2
                observer.children.add(flock)
                return EffectDisposer(
                    8,
                    observer,
                    flock
                )
            }

            17 -> {
                // Unlike cases 15 and 16 nothing is added here; only the disposer is built.
                val guild = captured1 as TimelineHolder2
                val fellow = captured2 as TimelineItem3
                return EffectDisposer(
                    9,
                    guild,
                    fellow
                )
            }

            18 -> {
                // The content is drawn first, so the path with the brush is painted on top of it.
                val path   = captured1 as Path
                val brush  = captured2 as Brush
                val rs = arg as ContentDrawScope
                rs.drawContent()
                rs.drawPath(path, brush)
                return Unit
            }

            19 -> {
                // Same order as case 18, but the path is read from the captured layer's e.
                val layer = captured1 as p1.d0_2
                val brush = captured2 as Brush
                val rs = arg as ContentDrawScope
                rs.drawContent()
                rs.drawPath(layer.e, brush)
                return Unit
            }
            20 -> {
                // Removes the captured holder from the source.
                val self = captured1 as ItemSource
                val item5 = captured2 as ItemHolder
                self.remove(item5)
                return Unit
            }

            21 -> {
                // Map plus builds a new map, so the old state's map is not modified; an existing
                // entry for the same path is replaced, and a null composition is stored as a value
                // too.
                val file = captured1 as File
                val composition = captured2 as com.airbnb.lottie.LottieComposition?
                val previewsState = arg as PreviewsState
                return PreviewsState(
                    (previewsState.previews as Map<String?, Any?>) + mapOf(file.path to composition)
                )
            }

            22 -> {
                // Same as case 21 for bitmaps: a new snapshot whose map gains or replaces the
                // entry for file.path.
                val file = captured1 as File
                val bitmap = captured2 as Bitmap?
                val previewsState = arg as PreviewsSnapshot
                return PreviewsSnapshot(
                    (previewsState.previews as Map<String?, Any?>) + mapOf(file.path to bitmap)
                )
            }

            23 -> {
                // Keyed by font name; a null font gives the null key, so all drawers for null
                // fonts share one entry.
                val font = captured1 as LanvaviaFont?
                val drawer = captured2 as StyledTextRenderer?
                val drawersState = arg as DrawersState
                return DrawersState(
                    (drawersState.drawers as Map<String?, Any?>) + mapOf(font?.name to drawer)
                )
            }

            24 -> {
                // Tests whether time has reached the counter's step in 15 equal slices of the
                // source duration; e.g. 3,000,000 us gives slices of 200,000, so counter 4 needs
                // time of at least 800,000. Integer division drops the remainder before
                // multiplying.
                val videoClip = captured1 as VideoClip
                val counter = captured2 as Ref.LongRef
                val time = arg as Long
                return time >= videoClip.sourceDurationUs / 15 * counter.element
            }

            25 -> {
                // Flips the delta when reversed, keeps the component on the node's axis and
                // dispatches it after adjustDelta; e.g. vertical and reversed, delta (3, 10)
                // becomes -10 before adjustment.
                val scrollNode = captured1 as ScrollStateNode
                val self = captured2 as ScrollScope
                val delta = arg as Offset
                val axisRaw = if (scrollNode.isReversed()) delta * -1f else delta * 1f
                val axis = if (scrollNode.orientation == Orientation.Vertical) axisRaw.y
                else axisRaw.x
                self.dispatchScroll(
                    scrollNode.scrollLogic.adjustDelta(axis)
                )
                return Unit
            }

            26 -> {
                val self = captured1 as BoundsHolder
                val request = captured2 as ScrollRequest
                (self.source as ScrollSource).remove(request)
                return Unit
            }

            27 -> {
                // Same flip and axis choice as case 25, but the raw value goes to onDelta without
                // adjustment.
                val callback = captured1 as ScrollCallback
                val scrollingLogic = captured2 as ScrollableDragNode
                val bounds = arg as Offset

                val selected =
                    when {
                        scrollingLogic.reverseDirection -> bounds * -1f
                        else -> bounds * 1f
                    }
                val orientation = scrollingLogic.orientation
                val defaults = DragDefaults.defaultLogic
                callback.onDelta(
                    when (orientation) {
                        Orientation.Vertical -> selected.y
                        else -> selected.x
                    }
                )
                return Unit
            }

            28 -> {
                // Zeroes the off-axis component, e.g. horizontal with delta (5, 7) gives (5, 0),
                // and records source 1 before choosing a path, so the handler receives that value.
                val SCA_holder = captured1 as DragHolder
                val _state = captured2 as DragState
                val delta = arg as Offset

                // Keep only the component along the drag orientation
                val axisOffset =
                    if (_state.orientation == Orientation.Horizontal) {
                        delta.copy(y = 0f)
                    } else {
                        delta.copy(x = 0f)
                    }

                val state = SCA_holder.state
                state.latestSource = 1
                val handler = state.deltaHandler
                // The handler is used only when it exists and the scroll state can still move in
                // some direction; otherwise the offset goes straight to performScroll.
                if (handler != null && (state.scrollState.canMoveForward() || state.scrollState.canMoveBackward())) {
                    handler.handle(axisOffset, state.latestSource, state.scrollAction)
                } else {
                    state.performScroll(state.scrollScope, axisOffset, 1)
                }
                return Unit
            }

            else -> {
                // pendingDelta is reset to 0 before the callback runs, so the accumulated amount
                // is handed on once and later accumulation starts from zero.
                val controller = captured1 as ScrollDragHolder
                val separatedData = captured2 as (Float) -> Unit
                val lastDragVelocityPx = controller.pendingDelta
                controller.pendingDelta = 0f
                separatedData(lastDragVelocityPx)
                return Unit
            }
        }

    }
}
