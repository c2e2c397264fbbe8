/*
 * Turns each flow value into an action chosen by the integer tag y, reading the objects it needs
 * from z and A. Several tags forward values to a downstream collector after filtering, mapping,
 * counting or running an action first. Other tags update interaction lists, counters, animations,
 * scroll position, a media queue or an error dialog. Tag 12 hands the value to a, which opens a
 * media source on a decoder and serves one command with a bounded retry. The tag and both captured
 * objects are fixed at construction, so one instance keeps the same behaviour for its whole life.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.material3.e7_2
import androidx.compose.material3.x5_2
import androidx.datastore.preferences.core.Preferences
import animation.ScrollAnimationBlock
import com.lanvavia.app.R
import com.lanvavia.presentation.decoder.DecoderException
import com.lanvavia.presentation.decoder.FrameDecoder
import command.DecoderCommand
import command.LaunchCommand
import command.PositionRequest
import command.RenderCommand
import gestures.PointerTracking
import gestures.ScrollMapping
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.internal.AbortFlowException
import model.MediaItem
import app.timeline2.MediaSource
import model.RowKey
import model.RowLookup
import model.RowSnapshot
import player.PlaybackTracks
import player.PlayerUiState
import player.SeekRequest
import project.DuplicateFailed
import project.MediaPickerFailed
import project.MigrationFailed
import project.ProjectError
import queue.QueueController
import queue.QueueUpdate
import settings.PreferenceEntry
import source.MediaSourceHolder
import timeline.TimelineLocals
import bridge.EventBridge as TimelineState
import x0.h2_2

// Flow collector whose behaviour is selected by [y]; [z] and [A] hold the captured values.
class n0_2(
    @JvmField val y: Int,
    @JvmField val z: Any?,
    @JvmField val A: Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    /**
     * Builds a tag-5 collector, with the downstream collector stored in z and the per-value action
     * stored in A.
     */
    constructor(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(5, collector, action)

    // Opens the source and runs the command, retrying up to three times while decoder failures are not handled.
    suspend fun a(pair: kotlin.Pair<*, *>) {
        // The pair must hold a DecoderCommand first and a MediaSource second, and z and A must
        // hold a FrameDecoder and a CoroutineScope; any other types throw ClassCastException
        // before the first attempt.
        val command = pair.first as DecoderCommand
        val source = pair.second as MediaSource
        val decoder = z as FrameDecoder
        val scope = A as kotlinx.coroutines.CoroutineScope
        // Three attempts in all; a failure that e.handle(session) does not absorb counts one, and
        // after the third the error is passed on to the caller.
        val maxAttempts = 3
        // Counts only failures that e.handle does not absorb; paths that succeed or are absorbed
        // return before it is checked again.
        var attempt = 0
        while (attempt < maxAttempts) {
            try {
                // The source is reopened on every attempt, so a retry starts over from opening
                // rather than resuming a half-finished step.
                FrameDecoder.openSource(decoder, source)
                // If the decoder has no session after opening, the command is dropped and nothing
                // is completed or rethrown.
                val session = decoder.session ?: return
                if (session.isClosed()) {
                    return
                }
                // Rendering wins when the decoder has no position (-1) and no output yet, or when
                // the command is a RenderCommand; the decoder's own renderCommand is rendered, not
                // the incoming command.
                if ((decoder.position == -1L && decoder.output == null) || command is RenderCommand) {
                    decoder.render(decoder.renderCommand)
                    return
                }
                // A PositionRequest is answered with the decoder's current position, and a
                // LaunchCommand is run in the captured scope; any other command type does nothing.
                when (command) {
                    is PositionRequest -> command.result.complete(decoder.position)
                    is LaunchCommand -> FrameDecoder.runCommand(decoder, scope, command)
                    else -> {}
                }
                return
            } catch (e: DecoderException) {
                // A missing session during failure handling ends the call silently, without
                // counting an attempt or rethrowing.
                val session = decoder.session ?: return
                if (e.handle(session)) {
                    return
                }
                attempt++
                if (attempt >= maxAttempts) {
                    // Completing the request exceptionally means a caller awaiting its result gets
                    // the same error instead of waiting forever.
                    if (command is PositionRequest) command.result.completeExceptionally(e)
                    throw e
                }
            }
        }
    }

    /**
     * Every branch casts value, z and A to the types it expects; a collector built with one tag
     * and fed another tag's values fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (y) {
            0 -> {
                // Animates when both offsets are specified and the y coordinate changed, snaps otherwise.
                val targetValue = (value as o1.c_2).a
                val animatable = z as t.c_2<Any?, *>
                val scope = A as kotlinx.coroutines.CoroutineScope
                // The packed value read from animatable.d() is compared with the packed target in
                // the same layout.
                val cancelPreviousAnimation = (animatable.d() as o1.c_2).a
                // True only when neither packed value matches the masked constant and the floats
                // decoded from their low 32 bits differ.
                val isCancelAnim =
                    cancelPreviousAnimation and 0x7fffffff7fffffff != 0x7fc000007fc00000L &&
                        targetValue and 0x7fffffff7fffffff != 0x7fc000007fc00000L &&
                        java.lang.Float.intBitsToFloat(cancelPreviousAnimation.toInt()) !=
                        java.lang.Float.intBitsToFloat(targetValue.toInt())
                if (isCancelAnim) {
                    // Launches a3.k_2 in the captured scope and returns at once, so emit does not
                    // wait for that animation.
                    cl.d0_2.A(
                        scope,
                        null,
                        null,
                        a3.k_2(animatable, targetValue, null, 1),
                        3,
                    )
                    return
                }
                // Otherwise emit suspends until animatable.e finishes with the target.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    animatable.e(continuation, o1.c_2(targetValue))
                }
            }
            1 -> {
                val interaction = value as z.h_2
                val interactionCount = z as kotlin.jvm.internal.Ref.IntRef
                val node = A as e7_2
                when (interaction) {
                    is z.k_2 -> interactionCount.element++
                    is z.l_2 -> interactionCount.element--
                    is z.j -> interactionCount.element--
                }
                // Example: two k_2 events followed by one l_2 leave the count at 1, so the flag
                // stays true; the j event then brings it to 0 and turns the flag false.
                val nextInCallback = interactionCount.element > 0
                // The node is written and passed to g_2.m only when the flag actually changes, so
                // repeated events with the same result cause no extra work.
                if (node.P != nextInCallback) {
                    node.P = nextInCallback
                    androidx.compose.ui.node.g_2.m(node)
                }
            }
            2 -> {
                // Records the failure before rethrowing it.
                val collector = z as kotlinx.coroutines.flow.FlowCollector<Any?>
                try {
                    // Only exceptions thrown by the downstream emit are recorded; the value itself
                    // is forwarded unchanged.
                    collector.emit(value)
                } catch (e: Throwable) {
                    (A as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            3 -> {
                // Skips the first value.
                val seenItems = z as kotlin.jvm.internal.Ref.IntRef
                val collector = A as kotlinx.coroutines.flow.FlowCollector<Any?>
                // The counter only grows while it is below 1, so it stops at 1 and every value
                // after the first is forwarded.
                if (seenItems.element >= 1) {
                    collector.emit(value)
                } else {
                    seenItems.element = seenItems.element + 1
                }
            }
            4 -> {
                // Forwards values while the predicate holds.
                val predicate = z as suspend (Any?) -> Any?
                if (predicate.invoke(value) as Boolean) {
                    (A as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner, ending collection at the
                    // first value for which the predicate is false; that value is not forwarded.
                    throw AbortFlowException(this)
                }
            }
            5 -> {
                // Runs the action before forwarding each value.
                val collector = z as kotlinx.coroutines.flow.FlowCollector<Any?>
                (A as suspend (Any?) -> Any?).invoke(value)
                // Emission happens only after the action returns, so an exception from the action
                // drops the value.
                collector.emit(value)
            }
            6 -> {
                val playbackTrackGroups = value as PlaybackTracks
                val mediaSourceHolder = A as MediaSourceHolder
                // Emits the position that the holder reports for the current track rather than the
                // track groups themselves.
                val trackGroups = mediaSourceHolder.positionOf(playbackTrackGroups.current())
                (z as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(trackGroups)
            }
            7 -> {
                // Integer division happens before the float conversion, so 2500 becomes 2.0 and
                // 999 becomes 0.0.
                val progress = ((value as Number).toLong() / 1000L).toFloat()
                val state = A as h2_2
                val local = TimelineLocals.LocalTimeline
                // Example: progress 2.0 with a state value of 2 passes 1.0 to h; the speed is
                // truncated to a whole number before dividing.
                val speed = state.value as Number
                (z as x0.z0_2)
                    .h(progress / speed.toLong())
            }
            8 -> {
                val interaction = value as z.h_2
                val interactions = z as q.d0_2
                val interactionState = A as k0.r0_2
                when (interaction) {
                    is z.f_2, is z.d_2, is z.k_2 -> interactions.add(interaction)
                    is z.g_2 -> interactions.remove(interaction.a)
                    is z.e_2 -> interactions.remove(interaction.a)
                    is z.l_2 -> interactions.remove(interaction.a)
                    is z.j -> interactions.remove(interaction.a)
                }
                // The mask is rebuilt from the whole list on each event, so one removal clears its
                // bit only when no entry of that kind is left.
                val content = interactions.content
                val size = interactions.size
                var mask = 0
                // f_2 sets bit 2, d_2 sets bit 1 and k_2 sets bit 4; a list holding one d_2 and
                // one k_2 yields 5.
                for (index in 0 until size) {
                    when (content[index]) {
                        is z.f_2 -> mask = mask or 2
                        is z.d_2 -> mask = mask or 1
                        is z.k_2 -> mask = mask or 4
                    }
                }
                interactionState.b.h(mask)
            }
            9 -> {
                // Moves the scroll position only while no pointer offset is set.
                val positionInfo = value as SeekRequest
                val region = z as TimelineState
                val player = region.scroll
                // The scroll request is acted on only when the pointer offset equals this
                // constant; otherwise it is ignored.
                if (o1.c_2.c(PointerTracking.pointerOffset(A as x0.v0_2), 9205357640488583168L)) {
                    val positionMs = positionInfo.offset.a
                    // An animated request suspends emit until the scroll animation on the player's
                    // g() target completes; a plain request jumps with h at once.
                    if (positionInfo.animate) {
                        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                            t.d_2.e(
                                player.g(),
                                ScrollMapping.scrollFor(region, positionMs),
                                null,
                                ScrollAnimationBlock(region),
                                continuation,
                                12,
                            )
                        }
                    } else {
                        player.h(ScrollMapping.scrollFor(region, positionMs))
                    }
                }
            }
            10 -> {
                val key = A as PreferenceEntry
                val preferences = value as Preferences
                // The mapper receives the stored value when the key exists and the default
                // otherwise. If the key is absent and defaultValue returns 3, the mapped 3 is
                // emitted.
                val previousValue = if (preferences.contains(key.preferenceKey)) preferences.get(key.preferenceKey) else key.defaultValue.invoke()
                val mappedValue = key.mapper.invoke(previousValue)
                (z as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(mappedValue)
            }
            11 -> {
                val rows = value as RowSnapshot
                val rowState = A as RowKey
                // Snapshots in which the captured row key cannot be found are dropped instead of
                // forwarded.
                if (RowLookup.find(rows.items, rowState) != null) {
                    (z as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(rows)
                }
            }
            12 -> a(value as kotlin.Pair<*, *>)
            13 -> {
                val interaction = value as z.h_2
                val delegate = z as v0.a_2
                // m_2 interactions go to the delegate directly, through f0 when U is set or
                // through V otherwise, and never reach the list below.
                if (interaction is z.m_2) {
                    if (delegate.U) {
                        delegate.f0(interaction)
                    } else {
                        delegate.V.a(interaction)
                    }
                    return
                }
                val scope = A as kotlinx.coroutines.CoroutineScope
                var indicationInstance = delegate.R
                // The indication state is created lazily on the first other interaction and stored
                // in delegate.R, so later events reuse the same list and alpha holder.
                if (indicationInstance == null) {
                    val factoryInstance = am.e_2()
                    factoryInstance.a = delegate.N
                    factoryInstance.b = delegate.Q
                    factoryInstance.c = t.d_2.a(0f)
                    factoryInstance.d = ArrayList<Any?>()
                    androidx.compose.ui.node.g_2.l(delegate)
                    delegate.R = factoryInstance
                    indicationInstance = factoryInstance
                }
                val interactions = indicationInstance.d as ArrayList<Any?>
                // Interaction types other than these return early without touching the current
                // animation.
                when (interaction) {
                    is z.f_2 -> interactions.add(interaction)
                    is z.g_2 -> interactions.remove(interaction.a)
                    is z.d_2 -> interactions.add(interaction)
                    is z.e_2 -> interactions.remove(interaction.a)
                    is z.b_2 -> interactions.add(interaction)
                    is z.c_2 -> interactions.remove(interaction.a)
                    is z.a_2 -> interactions.remove(interaction.a)
                    else -> return
                }
                // The most recently added interaction still in the list decides the effect; for
                // example, after f_2 then d_2, the d_2 target of 0.1 applies.
                val lastElement = bk.n_2.L(interactions) as z.h_2?
                val currentLast = indicationInstance.e as z.h_2?
                if (currentLast != lastElement) {
                    if (lastElement != null) {
                        (indicationInstance.b as androidx.compose.material3.v0_2).invoke()
                        val targetAlpha = when (lastElement) {
                            is z.f_2 -> 0.08f
                            is z.d_2 -> 0.1f
                            is z.b_2 -> 0.16f
                            else -> 0f
                        }
                        val animationSpec = when (lastElement) {
                            is z.f_2 -> v0.f_2.a
                            is z.d_2 -> t.j1_2(45, 0, t.v_2.d)
                            is z.b_2 -> t.j1_2(45, 0, t.v_2.d)
                            else -> v0.f_2.a
                        }
                        val animation = t.c1_2(
                            indicationInstance,
                            targetAlpha,
                            animationSpec,
                            null,
                        )
                        cl.d0_2.A(scope, null, null, animation, 3)
                    } else {
                        // When the list empties, the fade-out spec depends on the interaction that
                        // was showing; only b_2 uses the 150 spec.
                        val animationSpec = when (currentLast) {
                            is z.f_2 -> v0.f_2.a
                            is z.d_2 -> v0.f_2.a
                            is z.b_2 -> t.j1_2(150, 0, t.v_2.d)
                            else -> v0.f_2.a
                        }
                        val animation = v.b_2(
                            indicationInstance,
                            animationSpec,
                            null,
                            2,
                        )
                        cl.d0_2.A(scope, null, null, animation, 3)
                    }
                    // Storing the new last interaction is what lets the next event compare against
                    // it.
                    indicationInstance.e = lastElement
                }
            }
            14 -> {
                // Uses the cached value for the item, else a newly made one, else the captured default.
                val item = value as MediaItem?
                val queueState = z as QueueController
                val queueScope = queueState.player
                queueState.currentItem = item
                // The cache is searched by the item's id; a miss falls back to the factory, and a
                // null item falls back to the captured default A.
                val draft = item?.getId()?.let { queueState.cache[it] }
                val newDraft = draft ?: item?.let(queueState.factory::invoke) ?: A
                // A null item resets the cache to bk.x_2.y and pushes a fresh PlayerUiState built
                // from it, then clears the selection.
                if (item == null) {
                    queueState.cache = bk.x_2.y
                    queueScope.state().p(PlayerUiState(queueState.cache, null, false, 62))
                    queueScope.selection().E(null)
                } else {
                    queueState.post(
                        QueueUpdate(
                            queueState,
                            newDraft,
                            item,
                            1,
                        ),
                    )
                }
            }
            15 -> {
                val errorDialog = z as x5_2
                val state = value as ProjectError
                val context = A as Context
                // This when is an expression with no else, so it compiles only while these three
                // subtypes cover every ProjectError.
                val message = when (state) {
                    is MigrationFailed -> context.getString(R.string.project_migration_failed)
                    is DuplicateFailed -> context.getString(R.string.project_duplicate_failed)
                    is MediaPickerFailed -> context.getString(R.string.project_media_picker_failed)
                }
                // emit suspends until x5_2.b returns for the message, so the next error is not
                // handled before that.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    x5_2.b(errorDialog, message, null, continuation, 6)
                }
            }
            else -> {
                val interaction = value as z.h_2
                // The boolean in A turns true with the first d_2 and stays true until every d_2
                // has been removed by its matching e_2.
                val interactions = z as ArrayList<Any?>
                when (interaction) {
                    is z.d_2 -> interactions.add(interaction)
                    is z.e_2 -> interactions.remove(interaction.a)
                }
                (A as x0.v0_2).value = interactions.isNotEmpty()
            }
        }
    }
}
