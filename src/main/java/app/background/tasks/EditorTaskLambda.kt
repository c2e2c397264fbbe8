/*
 * Runs many small suspend tasks for the editor, the projects screen, gestures, ads and
 * transcoding, all through one suspend-lambda class whose variant number picks the body. A caller
 * either builds an instance with its values or calls invoke. Invoke uses create to make a fresh
 * copy that holds the argument, then drives invokeSuspend from step 0. Each body stores its next
 * step in label before every suspending call and returns COROUTINE_SUSPENDED if the callee paused.
 * On resume, invokeSuspend is entered again and getOrThrow rethrows any failure of that call.
 * Values needed after a pause are read again from receiver and captured, which some bodies
 * overwrite to carry a Job or a scope across the pause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.background.tasks

import ads.rewarded.AdsRepository
import ads.rewarded.LoadFailure
import ads.rewarded.LoadResult
import ads.rewarded.LoadSuccess
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.n0_2
import androidx.compose.material3.l6_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.unit.Density
import androidx.profileinstaller.b_2
import animation.Animatable
import animation.AnimationSpec
import background.IdleLambda
import callbacks.ProcessorCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.DecoderProvider
import com.lanvavia.processing.encoder.EncoderSession
import kotlinx.coroutines.CoroutineDispatcher
import cl.d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import app.decoder.track.TrackDecoderFactory
import decoding.CodecSupport
import duplicate.DuplicateLambda
import editor.state.ErrorMessage
import editor.state.ShowRewarded
import events.EventDispatcher
import flows.FlowOps
import flows.LatestLambda
import gestures.DragEvent
import gestures.FlingController
import gestures.ScrollController
import gestures.ScrollDefaults
import holders.AnimatedHolder
import java.util.SortedSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import logging.AppLog
import pipelines.EncoderLambda
import pipelines.FlowWrapper
import pipelines.RefLambda
import app.project.Project
import project.DuplicateFailed
import projects.ProjectActions
import projects.ProjectPrompt
import app.projects.ProjectsPresenter
import stateops.ProducerLambda
import app.timeline2.VideoClip
import transcode.VideoProcessor

/**
 * Several suspend lambdas sharing one class; [variant] selects the body that runs.
 * [label] is the resume point of the state machine, [receiver] holds the first
 * captured value or the lambda's argument, [captured] the remaining captured value.
 */
class EditorTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 on every new instance. Each body writes the next step here just before a
     * suspending call. Any value a body has no branch for throws IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Set once and passed unchanged by create, so a created copy always runs the same body as the
     * instance it came from. Numbers other than -1 through 17 fall to the last branch.
     */
    @JvmField val variant: Int
    /**
     * Never reassigned after construction. Create hands it on to the copy, so every run of the
     * same lambda sees the same captured object.
     */
    @JvmField val captured: Any?
    @JvmField var receiver: Any? = null

    /**
     * Declares arity 2 to the superclass, matching invoke(p1, p2) where p2 is the continuation.
     * Receiver stays null until create or a body sets it.
     */
    constructor(captured: Any?, completion: Continuation<*>?, variant: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Builds a new instance for each start, so repeated runs never share label or receiver. The
     * listed variants take value as their receiver. All other variants ignore value and copy this
     * instance's receiver and captured, so those must already be set when the lambda is started.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Example: create("x", c) on variant 13 gives a copy whose receiver is still the Project
        // given at construction, not "x", while the same call on variant 16 makes "x" the
        // receiver.
        val created = when (variant) {
            // Variants that receive their argument through invoke
            1, 5, 6, 11, 15, 16, 17 -> EditorTaskLambda(captured, completion, variant).apply { receiver = value }
            else -> EditorTaskLambda(receiver, captured, completion, variant)
        }
        return created as Continuation<Unit>
    }

    /**
     * Starts the new copy at step 0 by passing a successful Unit result. The return is either the
     * body's own result or COROUTINE_SUSPENDED if it paused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as EditorTaskLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending call below is compared to this marker by identity. Returning it hands
        // control back until the continuation is resumed.
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            -1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Label is set to 1 before the call. If the call suspends, the resume
                        // lands in the branch that only checks for a failure and then returns
                        // Unit.
                        if ((receiver as Function1<Continuation<Any?>, Any?>).invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Emits the captured Interaction into the receiver's source. The body ends
                        // with Unit once emit completes, either at once or after a resume at step
                        // 1.
                        val source = receiver as MutableInteractionSource
                        val interaction = captured as Interaction
                        label = 1
                        if (source.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope is the invoke argument, so each start collects the
                        // dispatcher's events with the scope it was given.
                        val scope = receiver as CoroutineScope
                        val dispatcher = captured as EventDispatcher
                        val flow = dispatcher.events.flow
                        val collector = n0_2(13, dispatcher, scope)
                        label = 1
                        flow.collect(collector, this)
                        return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reads the Animatable out of the holder and animates it toward 0.0f with
                        // the captured spec. A failed animation surfaces at step 1 through
                        // getOrThrow.
                        val animatable = (receiver as AnimatedHolder).animatable as Animatable
                        val spec = captured as AnimationSpec
                        label = 1
                        if (Animatable.animateToDefault(animatable, 0.0f, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // Read outside the step switch, so both resume points can use the clip and the
                // processor without saving them anywhere else.
                val clip = captured as VideoClip
                val processor = receiver as VideoProcessor
                val decoders: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The surface is acquired before any suspension. It is therefore set on
                        // the processor even if the decoder lookup later fails.
                        processor.surface = processor.surfaceProvider.acquire(null).surface
                        label = 1
                        // Step 1 looks up the decoders the source supports. The result arrives
                        // either directly or, after a pause, through result at step 1. Both paths
                        // meet at the SortedSet cast below.
                        decoders = CodecSupport.supportedDecoders(clip.source, this)
                        if (decoders === suspended) {
                            return suspended
                        }
                    }
                    1 -> decoders = result.getOrThrow()
                    // Step 2 resumes with the decoder built by createDefault and stores it exactly
                    // as the direct path does. Processor.decoder is set whichever way the call
                    // completed.
                    2 -> {
                        val decoder = result.getOrThrow()
                        processor.decoder = decoder as MediaCodecDecoder
                        return decoder
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is not a SortedSet throws ClassCastException here, before any
                // callback or decoder is made.
                val set = decoders as SortedSet<*>
                val callback = ProcessorCallback(processor, 12)
                label = 2
                // Label is 2 before the call, so a pause resumes in the branch that assigns and
                // returns the decoder.
                val decoder = TrackDecoderFactory.createDefault(
                    "VideoTranscoder", clip.source, DecoderProvider.MediaType.VIDEO, callback, null, set, this, 64
                )
                if (decoder === suspended) {
                    return suspended
                }
                processor.decoder = decoder as MediaCodecDecoder
                return decoder
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val session = receiver as EncoderSession
                        val codec = captured as MediaCodec
                        // The session's progress handler goes into EncoderLambda together with the
                        // session and the codec. That block runs through d0_2.k, and its result is
                        // dropped in favour of Unit.
                        val onProgress = session.onProgress
                        label = 1
                        val outcome = d0_2.k(EncoderLambda(session, codec, onProgress, null, 8), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                val job: Job
                val received: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The Job is started before the receive and is cancelled on every exit.
                        // These exits are a failed receive, a failed resume, a value that is not a
                        // DragEvent, and the normal return.
                        job = d0_2.A(receiver as CoroutineScope, null, null, IdleLambda(2, null, 4), 3)
                        received = try {
                            val channel = captured as ReceiveChannel<*>
                            // Replaces the scope with the Job so the resume at step 1 can find it
                            // and cancel it. The scope is not read after this point.
                            receiver = job
                            label = 1
                            channel.receive(this)
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        job = receiver as Job
                        received = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            job.cancel(null)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if the channel yields something other than a DragEvent, the cast
                // throws, the Job is cancelled, and the exception propagates.
                val event = try {
                    received as DragEvent
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                // Also cancelled after a successful receive, so the Job never outlives the single
                // event this body returns.
                job.cancel(null)
                return event
            }
            6 -> {
                // Read outside the switch because the cleanup that sets its g to null runs on
                // every exit path, from every step.
                val installer = captured as b_2
                // True only when resuming from channel.receive. In that case result holds an event
                // that must be handled before the next receive.
                val resumedWithEvent = label == 1
                var received: Any? = null
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as CoroutineScope
                    }
                    1 -> {
                        scope = receiver as CoroutineScope
                        received = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            installer.g = null
                            throw e
                        }
                    }
                    // Step 2 resumes after one event has been handled. The loop then checks the
                    // scope and receives again.
                    2 -> {
                        scope = receiver as CoroutineScope
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            installer.g = null
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Handles received events until the scope is no longer active
                    var hasEvent = resumedWithEvent
                    // Example: resumed at step 1 with an event, hasEvent is true, so the loop
                    // skips one receive and handles that event. On the next turn it checks
                    // isActive before receiving.
                    while (true) {
                        if (!hasEvent) {
                            // This is the only normal way out of the loop. That exit still reaches
                            // the reset of g below.
                            if (!scope.coroutineContext.isActive) {
                                break
                            }
                            val channel = installer.f as Channel<Any?>
                            // Receiver is set to the scope before each suspension, so both resume
                            // steps can cast it back.
                            receiver = scope
                            label = 1
                            received = channel.receive(this)
                            if (received === suspended) {
                                return suspended
                            }
                        }
                        hasEvent = false
                        val event = received as DragEvent
                        // Both ScrollDefaults distances are converted to pixels for each event
                        // with the Density taken from captured. They are then passed, together
                        // with the event and the ScrollController, to b_2.a.
                        val minPx = with(installer.e as Density) { ScrollDefaults.minDistance.toPx() }
                        val maxPx = with(installer.e as Density) { ScrollDefaults.maxDistance.toPx() }
                        val scroller = installer.b as ScrollController
                        receiver = scope
                        label = 2
                        if (b_2.a(installer, scroller, event, minPx, maxPx, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    installer.g = null
                    throw e
                }
                // The same reset as in the catch blocks, so g is null after the loop whether it
                // ends by inactivity or by an exception.
                installer.g = null
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scroller = receiver as ScrollController
                        // Passes the captured block to scroll with MutatePriority.UserInput and
                        // returns Unit once scroll has finished.
                        val block = captured as Function2<*, *, *>
                        label = 1
                        if (scroller.scroll(MutatePriority.UserInput, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Waits for the Job first. Settle runs only after join has returned,
                        // whether it returned directly or through a resume at step 1.
                        val job = receiver as Job
                        label = 1
                        if (job.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    // Step 2 is the resume after settle. Nothing follows it but the failure check.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val fling = captured as FlingController
                label = 2
                if (fling.settle(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            9 -> {
                val model = receiver as TimelineModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The engine snapshot is taken once at step 0. Later resumes only check
                        // the outcome of collect and do not take a new snapshot.
                        val changes = model.engine.snapshot().changes
                        val flow = FlowOps.switchLatest(FlowWrapper(changes, 15), LatestLambda(null, model, 11))
                        val collector = n0_2(14, model, captured)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                val component = receiver as app.base.BaseViewModel<*>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // If load fails, getOrThrow at step 1 rethrows, so neither event is sent
                        // and the MutableState below is not changed.
                        loaded = AdsRepository.load(3000L, 8000L, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // At most one event is sent: ShowRewarded with the ad on LoadSuccess, or
                // ErrorMessage with the failure's message resource on LoadFailure. The captured
                // MutableState is then set to false in either case. A loaded value that is not a
                // LoadResult throws at the cast.
                when (val outcome = loaded as LoadResult) {
                    is LoadSuccess -> component.sendEvent(ShowRewarded(outcome.ad))
                    is LoadFailure -> component.sendEvent(ErrorMessage(outcome.exception.error.messageRes, null))
                }
                (captured as MutableState<Any?>).value = false
                return Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as ProduceStateScope<Any?>
                        val block = ProducerLambda(scope, captured as String, null, 19)
                        // Cleared before the pause because step 1 never reads it. After this the
                        // scope is held only by the ProducerLambda.
                        receiver = null
                        label = 1
                        // Hands the producer block and Dispatchers.IO to d0_2.N. The resume only
                        // checks for a failure.
                        if (d0_2.N(block, Dispatchers.IO, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dispatcher = receiver as CoroutineDispatcher
                        val block = RefLambda(captured as Ref.ObjectRef<*>, null, 12)
                        label = 1
                        // The value from d0_2.N is returned as is. If it is the suspension marker,
                        // this body pauses, and on resume step 1 returns the delivered result, so
                        // no separate check is needed.
                        value = d0_2.N(block, dispatcher, this)
                    }
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            13 -> {
                // Both are read outside the switch, so the failure path after either step can
                // reach the presenter and the project.
                val presenter = captured as ProjectsPresenter
                val project = receiver as Project
                val failure: Exception
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only version 2 is duplicated. Any other version shows a prompt and returns
                        // without running the duplicate block.
                        if (project.version != 2) {
                            presenter.sendEffect(ProjectPrompt(project, 1))
                            return Unit
                        }
                        // Only an Exception is caught. It is kept as failure and reported below,
                        // while any other Throwable passes through without a DuplicateFailed
                        // event. A successful duplicate returns Unit, either at once or after a
                        // resume.
                        failure = try {
                            label = 1
                            if (d0_2.N(DuplicateLambda(project, null, 12), Dispatchers.IO, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    }
                    // The same catch applies on resume, so a failure delivered through result is
                    // logged and reported just like one thrown at once.
                    1 -> failure = try {
                        result.getOrThrow()
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: for a version 2 project whose duplicate block throws an Exception, that
                // exception is logged here and DuplicateFailed is sent. Other versions never reach
                // this point and only get the prompt.
                AppLog.report("ProjectsComponent: Failed to duplicate project", failure)
                presenter.sendEvent(DuplicateFailed)
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Opens the captured project with the Context from receiver. The body
                        // returns Unit after openProject completes, directly or at step 1.
                        val context = receiver as Context
                        val project = captured as Project
                        label = 1
                        if (ProjectActions.openProject(context, project, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as ProduceStateScope<Any?>
                        // Follows the same pattern as variant 11, but the block is l6_2 built from
                        // the scope and the captured Project.
                        val block = l6_2(scope, captured as Project, null, 29)
                        receiver = null
                        label = 1
                        if (d0_2.N(block, Dispatchers.IO, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val created: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val list = receiver as List<*>
                        // The list arrives as the invoke argument and is dropped before
                        // suspending, because only the created project is needed after step 1.
                        receiver = null
                        label = 1
                        created = d0_2.N(ProjectLambda(list, null, 12), Dispatchers.IO, this)
                        if (created === suspended) {
                            return suspended
                        }
                    }
                    1 -> created = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value produced by ProjectLambda must be a Project. Anything else throws
                // ClassCastException before any effect or callback runs.
                val project = created as Project
                val presenter = captured as ProjectsPresenter
                // Version 2 opens the created project at once. Any other version shows a prompt with
                // the argument 0 instead.
                if (project.version != 2) {
                    presenter.sendEffect(ProjectPrompt(project, 0))
                } else {
                    presenter.onOpen.invoke(project)
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as ProduceStateScope<Any?>
                        // Same as variant 11, with a Uri in place of the String.
                        val block = ProducerLambda(scope, captured as Uri, null, 22)
                        receiver = null
                        label = 1
                        if (d0_2.N(block, Dispatchers.IO, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Any variant number without a branch of its own lands here and collects the
                // receiver's interactions.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A fresh list for each run, given only to the n0_2 collector together
                        // with the captured MutableState.
                        val list = ArrayList<Any?>()
                        val flow = (receiver as MutableInteractionSource).interactions
                        val collector = n0_2(16, list, captured as MutableState<Any?>)
                        label = 1
                        flow.collect(collector, this)
                        return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * The clips timeline's release (DragReleaseAction variant 0): variant -1 runs a
     * ClipReleaseFling; the snapshot and selection states it is also handed are not read.
     */
    constructor(
        snapshotState: Any?, overscroll: androidx.compose.foundation.OverscrollEffect?, releaseOffset: androidx.compose.ui.geometry.Offset,
        selection: Any?, fling: androidx.compose.foundation.gestures.FlingBehavior, scroller: app.timeline.ClipScrollHandler, completion: Continuation<*>?,
    ) : this(app.timeline.ClipReleaseFling(overscroll, releaseOffset, fling, scroller), null, completion, -1)

    /**
     * Used by create for the variants not listed there, and by the ClipReleaseFling constructor.
     * It sets receiver up front instead of waiting for invoke.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, variant: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.receiver = receiver
        this.captured = captured
    }
}
