/*
 * Packs many small suspend lambdas into one class: the index chosen at construction selects which
 * body runs, captured holds that body's single input, and label holds its resume point. A caller
 * invokes it with a continuation; invoke asks create for a fresh copy with the same index and
 * captured value, then starts that copy's invokeSuspend with a success result, so each run has its
 * own label. invokeSuspend runs the chosen body as a state machine, writing label before each call
 * that may suspend and re-entering at that case when resumed. The bodies collect flows, pass
 * values to app settings entries, scroll grid states, load a rewarded ad, walk a command's locks
 * and decoder config, build decoder pool statistics under a mutex, and split a clip on a timeline
 * editor. In most bodies, a resume whose label matches no case throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.e7_2
import androidx.compose.material3.l6_2
import androidx.compose.material3.o7_2
import androidx.compose.material3.y1_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.google.android.gms.ads.rewarded.RewardedAd
import com.lanvavia.LanvaviaApp
import com.lanvavia.editor.dto.FeaturesRefreshRate
import com.lanvavia.editor.dto.TrackerType
import e2.l2_2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import settings.AppSettings
import editor.state.q2_2
import app.core.v8_2
import app.scroll.b2_2
import app.support.jc_2
import app.support.ka_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.room.InvalidationTracker
import com.google.android.gms.ads.AdRequest

/**
 * Several suspend lambdas sharing one class: [index] selects the body, [captured] holds the
 * captured value and [label] the resume point (for bodies 6 and 10 it first carries the
 * item index to scroll to).
 */
public final class IndexedSuspendLambda : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction and read by both create and invokeSuspend, so a copy made by create
     * runs the same body as its template. Indices 0 to 28 each have their own branch. Any other
     * value runs the final else branch, and create turns such a value into 29.
     */
    @JvmField
    public val index: Int

    /**
     * The input of the selected body, passed unchanged to the copy that create builds. Body 25 is
     * the exception: it starts with null here and stores its mutex in this field. That lets it
     * read the mutex again after resuming, because locals of invokeSuspend do not survive a
     * suspension.
     */
    @JvmField
    public var captured: Any? = null

    /**
     * Zero means the body has not started. Each suspending step writes its next resume point here
     * before making its call, so a later invokeSuspend re-enters at the right case. Bodies 6 and
     * 10 never suspend, so they read this field only as the target item index.
     */
    @JvmField
    public var label: Int = 0

    /**
     * Used only for body 25: index is fixed to 25 whatever arity is passed. captured is left null
     * because that body fills it itself before its first suspension.
     */
    public constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : super(arity, completion) {
        index = 25
    }

    /**
     * General constructor for the bodies that need only one captured value; arity 2 matches the
     * two-argument invoke.
     */
    public constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        this.captured = captured
    }

    /**
     * Constructor for body 0, which expects captured to be a one-argument function that accepts
     * this continuation.
     */
    public constructor(block: kotlin.jvm.functions.Function1<Any?, Any?>?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        index = 0
        captured = block
    }

    /**
     * Constructor for the scrolling bodies. The target item index is kept in label because those
     * bodies finish without suspending, so label is never needed there as a resume point.
     */
    public constructor(scrollTarget: b2_2?, scrollIndex: Int, completion: kotlin.coroutines.Continuation<Any?>?, index: Int) : super(2, completion) {
        this.index = index
        captured = scrollTarget
        label = scrollIndex
    }

    /**
     * Builds a new instance for the same index and captured value, bound to the given completion,
     * so each run starts at label 0 with fresh state. The value argument is not used. Bodies 6 and
     * 10 copy label too, since it holds their target index: an instance with index 6 and label 7
     * yields a copy that also scrolls to item 7. Body 25 gets the arity constructor and a null
     * captured value.
     */
    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val completion = completion as kotlin.coroutines.Continuation<Any?>?
        return when (index) {
            0 -> IndexedSuspendLambda(captured as kotlin.jvm.functions.Function1<Any?, Any?>?, completion)
            1 -> IndexedSuspendLambda(captured, completion, 1)
            2 -> IndexedSuspendLambda(captured, completion, 2)
            3 -> IndexedSuspendLambda(captured, completion, 3)
            4 -> IndexedSuspendLambda(captured, completion, 4)
            5 -> IndexedSuspendLambda(captured, completion, 5)
            6 -> IndexedSuspendLambda(captured as LazyGridState, label, completion, 6)
            7 -> IndexedSuspendLambda(captured, completion, 7)
            8 -> IndexedSuspendLambda(captured, completion, 8)
            9 -> IndexedSuspendLambda(captured, completion, 9)
            10 -> IndexedSuspendLambda(captured as g0.x_2, label, completion, 10)
            11 -> IndexedSuspendLambda(captured, completion, 11)
            12 -> IndexedSuspendLambda(captured, completion, 12)
            13 -> IndexedSuspendLambda(captured, completion, 13)
            14 -> IndexedSuspendLambda(captured, completion, 14)
            15 -> IndexedSuspendLambda(captured, completion, 15)
            16 -> IndexedSuspendLambda(captured, completion, 16)
            17 -> IndexedSuspendLambda(captured, completion, 17)
            18 -> IndexedSuspendLambda(captured, completion, 18)
            19 -> IndexedSuspendLambda(captured, completion, 19)
            20 -> IndexedSuspendLambda(captured, completion, 20)
            21 -> IndexedSuspendLambda(captured, completion, 21)
            22 -> IndexedSuspendLambda(captured, completion, 22)
            23 -> IndexedSuspendLambda(captured, completion, 23)
            24 -> IndexedSuspendLambda(captured, completion, 24)
            25 -> IndexedSuspendLambda(2, completion)
            26 -> IndexedSuspendLambda(captured, completion, 26)
            27 -> IndexedSuspendLambda(captured, completion, 27)
            28 -> IndexedSuspendLambda(captured, completion, 28)
            else -> IndexedSuspendLambda(captured, completion, 29)
        }
    }
    
    /**
     * p2 must be a Continuation, or the cast throws. A fresh copy from create is started at once
     * and runs on the caller's thread until its first suspension. The return value is therefore
     * either COROUTINE_SUSPENDED or the body's finished result. p1 is handed to create, which
     * ignores it.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<*>) as IndexedSuspendLambda).invokeSuspend(Result.success(ak.y_2.a))
    }
    
    /**
     * Entered once from invoke and again on every resumption; result carries the value or failure
     * from the call that suspended. In each suspending body, label 0 starts the body, a stored
     * resume point continues after its call, and any other label throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val `$result`: Any? = result.value
        when (index) {
            0 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // On first entry and on each resume, the incoming result goes through
                        // ak.a_2.e before the body uses anything else; every body follows this
                        // pattern.
                        ak.a_2.e(`$result`)
                        val function = captured as kotlin.jvm.functions.Function1<Any?, Any?>
                        // label is set before the call. If the function suspends, its later
                        // resumption lands in case 1 and falls through to the common return.
                        label = 1
                        if (function.invoke(this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Reached both when the function finished without suspending and after resuming in
                // case 1.
                return ak.y_2.a
            }
            1 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Reads field e of the captured y1_2 and passes it, with 0.0f, two nulls
                        // and 14, to t.c_2.c. The body ends once that call finishes.
                        val target = (captured as y1_2).e
                        label = 1
                        if (t.c_2.c(target, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            2 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The counter is shared between this body and the n0_2 collector, and it
                        // starts at zero for each run.
                        val u = kotlin.jvm.internal.Ref.IntRef()
                        val state = captured as e7_2
                        // The flow is field a of the captured e7_2's M; the collector also
                        // receives that state object.
                        val flow = state.M.a
                        val collector = n0_2(1, u, state)
                        label = 1
                        flow.collect(collector, this)
                        // The collected flow never completes, so this body always stays suspended here.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            3 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Same shape as body 0, but the function invoked with this continuation is
                        // an o7_2.
                        val function = captured as o7_2
                        label = 1
                        if (function.invoke(this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            4 -> {
                // The captured scope is read before the label check, so it is available both on
                // first entry and on resume.
                val scope = captured as androidx.compose.ui.input.pointer.i0_2
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The handler taken from field O is invoked with the scope itself as its
                        // first argument and this continuation as its second.
                        val handler: PointerInputEventHandler = scope.O
                        // After this suspension the body resumes in case 2, which ends the same
                        // way as case 1.
                        label = 2
                        if (handler.invoke(scope, this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    2 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            5 -> 
            {
                // Unlike the bodies that return a fixed value at the end, this one returns the
                // call's own result. That is either whatever source.c returns, including
                // COROUTINE_SUSPENDED, or, on resume, the value it was resumed with.
                return when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The source is field a of the captured b7.a_2.
                        val source = (captured as b7.a_2).a
                        label = 1
                        source.c(this)
                    }
                    1 -> {
                        ak.a_2.e(`$result`)
                        `$result`
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }
            // Runs to completion in one call and never suspends; label holds the target item
            // index, not a resume point.
            6 -> {
                ak.a_2.e(`$result`)
                val listState = captured as LazyGridState
                val targetIndex = label
                val position = listState.d
                // The animator is reset only when the grid is not already at the target. At index
                // 5 with offset 0, a target of 5 leaves the animator alone. A target of 8, or a
                // nonzero offset, triggers e(), clears b and sets c to -1.
                if ((position.b.g() != targetIndex) || 
                    (position.c.g() != 0)
                ) {
                    val animator = listState.m
                    animator.e()
                    animator.b = null
                    animator.c = -1
                }
                // The position is moved to the target with offset 0 in every case, after the reset
                // check has used the old values.
                position.a(targetIndex, 0)
                position.e = null
                // k() runs only when j is non-null.
                listState.j?.k()
                return ak.y_2.a
            }
            7 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val preferences = AppSettings
                        val entry = preferences.tracker
                        val type = captured as TrackerType
                        label = 1
                        // Passes the captured TrackerType, with this continuation first, to c on
                        // the tracker entry of AppSettings. The body ends once c finishes.
                        if (entry.c(this, type) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            8 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Field A of the captured value is cast to t.j, so a value of another type
                        // fails here with ClassCastException.
                        val target = 
                            (captured as androidx.compose.material3.internal.s_2).A as t.j
                        // The spec is rebuilt on each run and handed to t.d_2.h, along with target
                        // 0.0f, true, and a q2_2 built with 14.
                        val spec = t.d_2.p(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (t.d_2.h(target, 0.0f, spec, 
                                true, q2_2(14), this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            9 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The captured value must be a Flow. The body ends only when collection
                        // into gl.r_2.y completes, so a flow that never completes keeps it
                        // suspended.
                        val flow = captured as kotlinx.coroutines.flow.Flow<*>
                        label = 1
                        if (flow.collect(gl.r_2.y, this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            10 -> 
            {
                ak.a_2.e(`$result`)
                // Like body 6, this body never suspends and reads the target index from label. It
                // also tries to place the target item using the current layout.
                val gridState = captured as g0.x_2
                val targetIndex = label
                val scrollPosition = gridState.c
                // Both states are read from the scroll position and cast, so their current values
                // can be compared with the target.
                val indexState = scrollPosition.d as SnapshotMutableIntStateImpl
                val offsetState = scrollPosition.f as SnapshotMutableIntStateImpl
                // True unless the grid already shows the target index at offset 0. For example,
                // index 12 with offset 0 and target 12 gives false.
                val positionChanged = !(indexState.g() == targetIndex && offsetState.g() == 0)
                if (positionChanged) {
                    val animator = gridState.t
                    animator.e()
                    animator.b = null
                    animator.c = -1
                }
                // The layout snapshot supplies the visible items (m), the lane offsets (b) and the
                // orientation (u) used below.
                val layoutInfo = gridState.d.getValue() as g0.o_2
                g0.q_2.a
                val items = layoutInfo.m as List<*>
                val visibleItem: g0.r_2?
                if (!items.isEmpty()) {
                    val firstIndex = (bk.n_2.D(items) as g0.r_2).a
                    if (targetIndex <= (bk.n_2.K(items) as g0.r_2).a && firstIndex <= targetIndex) {
                        val size = items.size
                        bk.o_2.l(items.size, size)
                        // Binary search over the visible items by item index.
                        var high = size - 1
                        // The search relies on the visible items being ordered by their index
                        // field a.
                        var low = 0
                        var found = 0
                        while (true) {
                            if (low > high) {
                                // A miss yields a negative value, -(insertion point + 1), which is
                                // then passed with the list to bk.n_2.G.
                                found = -(low + 1)
                                break
                            }
                            // The unsigned shift halves the sum correctly even if low + high
                            // overflows Int. Example with item indices 10, 11, 12, 13 and target
                            // 12: low 0 and high 3 give mid 1 with diff -1, so low becomes 2. Mid
                            // 2 then has diff 0, and the search stops with found 2.
                            found = (low + high) ushr 1
                            val diff = (items[found] as g0.r_2).a - targetIndex
                            if (diff < 0) {
                                low = found + 1
                                continue
                            }
                            if (diff <= 0) {
                                break
                            }
                            high = found - 1
                        }
                        visibleItem = bk.n_2.G(found, items) as g0.r_2?
                    } else {
                        visibleItem = null
                    }
                } else {
                    visibleItem = null
                }
                // This branch needs both a located item and a real position change. Otherwise the
                // else branch resets the lanes from the target index.
                if (visibleItem != null && positionChanged) {
                    val orientation = layoutInfo.u
                    val laneOffsets = layoutInfo.b
                    // Field t packs two 32-bit values: a vertical layout uses the low half and a
                    // horizontal one the high half. For t = (3L shl 32) or 40L, a vertical grid
                    // gets 40 and a horizontal grid gets 3.
                    val mainAxisOffset = (if (orientation == Orientation.Vertical)
                        visibleItem.t and 0xffffffffL else visibleItem.t shr 32).toInt()
                    val length = laneOffsets.size
                    val shifted = IntArray(length)
                    // Each lane offset is moved by the item's main-axis offset; lane offsets 0 and
                    // 50 with offset 40 become 40 and 90.
                    for (i in 0 until length) {
                        shifted[i] = laneOffsets[i] + mainAxisOffset
                    }
                    // The shifted array replaces e, and the offset state is then derived from the
                    // current lane indices c together with it.
                    scrollPosition.e = shifted
                    offsetState.h(androidx.profileinstaller.b_2.d(scrollPosition.c as IntArray, shifted))
                } else {
                    // This fallback is also taken when the item is visible but the position did
                    // not change. The lane indices are recomputed by b from the target index and
                    // the current lane count, so the number of lanes stays the same.
                    val indices = (scrollPosition.b as ei.e1_2).invoke(
                        targetIndex, (scrollPosition.c as IntArray).size) as IntArray
                    val length = indices.size
                    val offsets = IntArray(length)
                    for (i in 0 until length) {
                        offsets[i] = 0
                    }
                    scrollPosition.c = indices
                    // The index state is updated from the new lane indices before the offset
                    // state. Then h receives the target index, and g is cleared last.
                    val firstVisible = androidx.profileinstaller.b_2.c(indices)
                    (scrollPosition.d as SnapshotMutableIntStateImpl).h(firstVisible)
                    scrollPosition.e = offsets
                    offsetState.h(androidx.profileinstaller.b_2.d(indices, offsets))
                    (scrollPosition.h as f0.g0_2).b(targetIndex)
                    scrollPosition.g = null
                }
                // After either branch, k() is called on h only when h is non-null.
                gridState.h?.k()
                return ak.y_2.a
            }
            11 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val preferences = AppSettings
                        val entry = preferences.featuresRefreshRate
                        // Same flow as body 7, but the captured FeaturesRefreshRate goes to the
                        // featuresRefreshRate entry.
                        val rate = captured as FeaturesRefreshRate
                        label = 1
                        if (entry.c(this, rate) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            12 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val holder = captured as InvalidationTracker
                        label = 1
                        // Calls f on field b of the captured InvalidationTracker; the body ends
                        // when that call finishes.
                        if (holder.b.f(this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            13 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val target = captured as h7.k0_2
                        label = 1
                        // The captured h7.k0_2 runs f with this continuation; the body has no
                        // other work.
                        if (target.f(this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            14 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        label = 1
                        // Two steps run in order. First comes cl.d0_2.l with 200L; then, from case
                        // 0 or case 1 falling through, the second call below. A resume at label 2
                        // means both steps are done, so case 2 returns at once.
                        if (cl.d0_2.l(200L, this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    2 -> {
                        ak.a_2.e(`$result`)
                        return ak.y_2.a
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                ai.g_2.a
                // The captured value must be an AudioTrack2. It goes into the ai.a_2 block that is
                // passed to cl.d0_2.N together with dispatcher jl.c_2.A.
                val target = captured as app.media.AudioTrack2
                // label moves to 2 before the call, so a suspension here resumes in case 2 rather
                // than repeating the first step.
                label = 2
                cl.n0_2.a
                val dispatcher = jl.c_2.A
                if (cl.d0_2.N(ai.a_2(target, null, 0), dispatcher, this) === COROUTINE_SUSPENDED) 
                    return COROUTINE_SUSPENDED
                return ak.y_2.a
            }
            15 -> 
            {
                return when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The captured value must be a CompletableDeferred. What s returns, or on
                        // resume the value s resumed with, becomes this body's result.
                        val deferred: kotlinx.coroutines.Job = captured as kotlinx.coroutines.CompletableDeferred<*>
                        label = 1
                        deferred.s(this)
                    }
                    1 -> {
                        ak.a_2.e(`$result`)
                        `$result`
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }
            16 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val scope = captured as t0.g_2
                        label = 1
                        // The captured t0.g_2 is wrapped in an l6_2, with null and 18, and handed
                        // to cl.d0_2.k.
                        if (cl.d0_2.k(l6_2(scope, null, 18), this) === COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            17 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Same shape as body 2: a fresh q.d0_2 value and the captured k0.r0_2 go
                        // into an n0_2 collector for the flow at source.a.a.
                        val source = captured as k0.r0_2
                        label = 1
                        val u = q.d0_2()
                        source.a.a.collect(n0_2(8, u, source), this)
                        // The collected flow never completes, so this body always stays suspended here.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            18 -> 
            {
                // The captured update object and its field a are read before the label check, so
                // both are available on the first run and on resume.
                val stateUpdate = captured as hh.u0_2
                val result = stateUpdate.a
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Before collecting, c.h receives a value computed by ka_2.a from the
                        // update object and the current positionUs. It is therefore set from the
                        // present state before any emission is collected.
                        stateUpdate.c.h(ka_2.a(
                                stateUpdate, ((result.k.a as kotlinx.coroutines.flow.MutableStateFlow<*>).getValue() as editor.state.PlaybackState).positionUs))
                        // The flow to collect is built from the state flow in field b by ai.d_2,
                        // fl.k_2 and fl.p_2.l, and is collected into a bh.h_2 built with the
                        // update object.
                        val states = result.k.b as kotlinx.coroutines.flow.MutableStateFlow<*>
                        val mapped = ai.d_2(states, 6)
                        val flow = fl.p_2.l(fl.k_2(mapped, 5))
                        val collector = bh.h_2(stateUpdate, 4)
                        label = 1
                        if (flow.collect(collector, this) === 
                            COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            19 -> {
                return when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The log line is written on every start of this body, before the call
                        // that may suspend.
                        wc.p_2.a().log("VideoView: Creating surface")
                        val block = ai.k_2(captured as app.video.VideoView, null, 19)
                        label = 1
                        // cl.d0_2.O receives 3000L and a block built from the captured VideoView.
                        // Its return value is this body's result, or COROUTINE_SUSPENDED if it
                        // suspends.
                        cl.d0_2.O(3000L, block, this)
                    }
                    1 -> {
                        ak.a_2.e(`$result`)
                        `$result`
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }
            20 -> {
                return when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The captured value is the AdRequest passed to RewardedAd.load.
                        val botName = captured as AdRequest
                        label = 1
                        // Bridges a callback to the coroutine: a cancellable continuation wraps
                        // this one, and the RewardedAdLoadCallback receives it so the load result
                        // can resume the body. getResult returns COROUTINE_SUSPENDED until that
                        // happens; on resume, case 1 returns the delivered value.
                        val cancellable = kotlinx.coroutines.CancellableContinuationImpl(
                                v8_2.b(this), 1)
                        cancellable.initCancellability()
                        LanvaviaApp.instance
                        // The ad unit id comes from RemoteConfigHelper and the context from
                        // AppContext.
                        RewardedAd.load(app.support.AppContext.get(), app.root.RemoteConfigHelper.rewardedAdId, botName, ads.rewarded.RewardedAdLoadCallback(cancellable))
                        cancellable.getResult()
                    }
                    1 -> {
                        ak.a_2.e(`$result`)
                        `$result`
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }
            21 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The flow is derived from oh.n_2.c by two ai.d_2 steps. It is passed to
                        // fl.p_2.i with a z_2 built from the captured Function0, and the body ends
                        // when that call finishes.
                        val source = oh.n_2.c
                        val mapped = ai.d_2(source, 9)
                        val filtered = ai.d_2(mapped, 2)
                        val function = 
                            androidx.compose.material3.internal.z_2(captured as kotlin.jvm.functions.Function0<Any?>, null, 2)
                        label = 1
                        if (fl.p_2.i(filtered, function, this) === 
                            COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            22 -> 
            {
                // The owner and its mutex c are read before the label check, so the same mutex is
                // reachable on every entry.
                val self = captured as oh.k_2
                val mutex = self.c
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        label = 1
                        // First step: b is called on the mutex. When it returns without
                        // suspending, control falls through to the work below, just as after case
                        // 1.
                        if (mutex.b(this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    // Case 2 is the resume after self.f. i(null) runs on the mutex on both its
                    // success and failure paths before the body returns or rethrows.
                    2 -> {
                        try {
                            ak.a_2.e(`$result`)
                        } catch (throwable: Throwable) {
                            mutex.i(null)
                            throw throwable
                        }
                        mutex.i(null)
                        return ak.y_2.a
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // The lock is released on completion or failure, not when suspending.
                try {
                    // The work runs only when self.a.o() is false; otherwise the body goes
                    // straight to i(null) and returns.
                    if (!self.a.o()) {
                        val launchSuspendingResultAction = 
                                oh.e_2(self, null, 2)
                        // label 2 is set before the call, so a suspension in self.f resumes in
                        // case 2, where the mutex is handled. The code after this try runs only
                        // when the call finished without suspending or was skipped.
                        label = 2
                        if (self.f(launchSuspendingResultAction, this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (throwable: Throwable) {
                    mutex.i(null)
                    throw throwable
                }
                mutex.i(null)
                return ak.y_2.a
            }
            23 -> {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val function = captured as kotlin.jvm.functions.Function1<Any?, Any?>
                        label = 1
                        if (function.invoke(this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            24 -> 
            {
                // The captured command is read before the label check, so each resume point can
                // reach it.
                val command = captured as qh.j
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                // Steps already passed before the last suspension are skipped on resume.
                val resumedAt = label
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Three optional resources are handed on in order: f and g to jc_2.a, and
                        // d to DecoderPool.startRelease. A null one is skipped without suspending.
                        val wakeLock = command.f
                        if (wakeLock != null) {
                            label = 1
                            if (jc_2.a(wakeLock, this) === 
                                    COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ak.a_2.e(`$result`)
                    2 -> ak.a_2.e(`$result`)
                    3 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Example: a resume at label 2 gives resumedAt 2, so this step is skipped and only
                // the d step runs. At label 3, both steps are skipped and the body goes straight
                // to cleanup.
                if (resumedAt <= 1) {
                    val wifiLock = command.g
                    if (wifiLock != null) {
                        label = 2
                        if (jc_2.a(wifiLock, this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                if (resumedAt <= 2) {
                    val config = command.d
                    if (config != null) {
                        val manager = app.decoder.cache.DecoderPool
                        label = 3
                        if (manager.startRelease(config, this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // After all steps, d and e are cleared and command.c is passed to cl.d0_2.h with
                // null.
                command.d = null
                command.e = null
                cl.d0_2.h(command.c, null)
                return ak.y_2.a
            }
            25 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                val mutex: kotlinx.coroutines.sync.Mutex
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The pool's mutex is stored in captured before b is called. After a
                        // suspension, the body resumes in case 1 and can get the mutex back only
                        // from that field.
                        val lock = app.decoder.cache.DecoderPool.mutex
                        captured = lock
                        label = 1
                        if (lock.b(this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                        mutex = lock
                    }
                    1 -> {
                        mutex = captured as kotlinx.coroutines.sync.Mutex
                        ak.a_2.e(`$result`)
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Everything below runs after b on the mutex has completed. The finally block
                // calls i(null) on it on every exit, whether the snapshot is returned or an
                // exception escapes.
                try {
                    val decoders = app.decoder.cache.DecoderPool.entriesById
                    val totalDecoders = decoders.size
                    val busyDecoders = decoders.values
                            .count { it.inUse }
                    // Available is derived, not counted: 5 entries with 2 in use give 3.
                    val availableDecoders = totalDecoders - busyDecoders
                    val totalJobs = (app.decoder.cache.DecoderPool
                            .hits + app.decoder.cache.DecoderPool.misses).toDouble()
                    // Success rate is hits divided by hits plus misses, with 0.0 when both are
                    // zero so there is no division by zero; 3 hits and 1 miss give 0.75.
                    val successRate = if (totalJobs > 0.0) 
                        app.decoder.cache.DecoderPool.hits / totalJobs else 0.0
                    // Entries are grouped by codec name into per-codec lines. Each line reports
                    // how many entries are free and in use, the codec's maximum supported
                    // instances for the first entry's MIME type (or -1 when none is found), and
                    // the name. The lines are passed with CacheComparator(3) to bk.n_2.U.
                    val decodersByTracker = bk.n_2.U(
                        app.decoder.cache.DecoderPool.entriesById.values
                            .groupBy { 
                                it.decoder
                                        .codec.name }.map { (id, trackerDecoders) ->
                                val available = trackerDecoders.count { !it.inUse }
                                val busy = trackerDecoders.size - available
                                val first = bk.n_2.F(trackerDecoders) as app.decoder.cache.CacheEntry?
                                val handle = first?.decoder
                                // Capabilities are looked up through the codec's info, using the
                                // MIME type stored in the first entry's format.
                                val capabilities = if (handle != null) handle.codec.codecInfo.getCapabilitiesForType(handle.format.getString(android.media.MediaFormat.KEY_MIME)) else null
                                val maxConcurrent = capabilities?.maxSupportedInstances ?: -1
                                app.decoder.cache.CodecLine(
                                    available,
                                    busy,
                                    maxConcurrent,
                                    id
                                )
                            },
                        app.decoder.cache.CacheComparator(3)
                    ) as List<*>
                    // hits, misses, created and evicted are read from the pool's fields at this
                    // point, after the per-codec lines are built.
                    return app.decoder.cache.StatsSnapshot(
                            totalDecoders,
                            busyDecoders,
                            availableDecoders,
                            app.decoder.cache.DecoderPool.hits,
                            app.decoder.cache.DecoderPool.misses,
                            app.decoder.cache.DecoderPool.created,
                            app.decoder.cache.DecoderPool.evicted,
                            successRate,
                            decodersByTracker
                        )
                } finally {
                    mutex.i(null)
                }
            }
            26 -> 
            {
                // The captured overlay is read before the label check and used by both steps.
                val overlay = captured as rh.s_2
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        label = 1
                        // Step one is rh.s_2.U on the overlay; step two, reached directly or from
                        // case 1, collects h0. A resume at label 2 means the collection has ended,
                        // so case 2 returns.
                        if (rh.s_2.U(overlay, 
                                this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    2 -> {
                        ak.a_2.e(`$result`)
                        return ak.y_2.a
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Flow h0 goes through fl.p_2.l and is collected by an n0_2 that wraps a bh.h_2
                // action for the overlay and a fresh counter.
                val flow = fl.p_2.l(overlay.h0)
                val action = bh.h_2(overlay, 8)
                label = 2
                val u = kotlin.jvm.internal.Ref.IntRef()
                if (flow.collect(n0_2(3, u, action), 
                        this) === COROUTINE_SUSPENDED) 
                            return COROUTINE_SUSPENDED
                return ak.y_2.a
            }
            27 -> 
            {
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // Collects field u of the captured sm.a0_2 through ai.d_2, using the same
                        // gl.r_2.y collector as body 9.
                        val source = (captured as sm.a0_2).u
                        val flow = ai.d_2(source, 3)
                        label = 1
                        if (flow.collect(gl.r_2.y, this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return ak.y_2.a
            }
            28 -> {
                // The editor component is read from the captured TimelineEditor before the label
                // check, so it is still available after resuming.
                val editor = (captured as app.editing.TimelineEditor).component
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        // The analytics event is logged before E runs, so it is sent even if E
                        // fails or the body never resumes.
                        app.root.Tracker.firebaseAnalytics.logEvent("edit_split", android.os.Bundle())
                        label = 1
                        if (editor.E(
                                this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Both values come from a single read of the state after E completes. The
                // update below happens only when the second value is non-null.
                val state = editor.playbackState.flow.value
                val position = state.positionUs
                val selection = state.activeClip
                if (selection != null) {
                    // The split is built from the position and clip read above and run through the
                    // controller's execute.
                    editor.getController().execute(app.history.update.SplitClip(position, selection))
                }
                return ak.y_2.a
            }
            else -> {
                // The captured v.y_2 supplies both the wait value, read through
                // androidx.compose.ui.node.g_2.i with e2.m1_2.s, and the callback i0.
                val it = captured as v.y_2
                val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ak.a_2.e(`$result`)
                        val timeout = (androidx.compose.ui.node.g_2.i(it, e2.m1_2.s) as l2_2).b()
                        label = 1
                        // This is the same call that body 14 makes with a fixed 200L; here the
                        // value comes from l2_2.b().
                        if (cl.d0_2.l(timeout, this) === 
                                COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> ak.a_2.e(`$result`)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // i0 runs only after that call has completed, and only when it is non-null.
                it.i0?.invoke()
                return ak.y_2.a
            }
        }
    }
}
