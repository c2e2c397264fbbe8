/*
 * Runnable that performs one of many unrelated tasks, chosen by the int kind and applied to a
 * single target object that run casts to the type that kind expects. A target of the wrong type
 * fails with ClassCastException. Most kinds are handled inline in run; the emoji font load, the
 * counter decrement and the bandwidth-meter network update live in private helpers. The
 * decay-animation frame task (kind 8) posts the scheduler's frame runnable to Choreographer while
 * any animations remain. The constructor that takes a PlayerMessage selects kind 28, which falls
 * to the default branch that delivers the message.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.android.gms.internal.ads.fq1;
import com.google.android.gms.measurement.internal.c2_2;

import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import app.activity.DrawnReporter;
import app.activity.PendingRunnable;
import app.animation.DecayAnimation;
import app.animation.DecayModel;
import app.animation.FrameScheduler;
import app.animation.MotionState;
import app.animation.ScaleListener;
import app.audio.AudioOutput;
import app.audio.PlaybackRenderer;
import app.bandwidth.NetworkListener;
import androidx.media3.exoplayer.upstream.SlidingPercentile;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import app.checks.NullChecks;
import androidx.collection.SimpleArrayMap;
import app.componentstate.MultiStateHelper;
import app.compose.HostView;
import app.compose.SemanticsTracker;
import androidx.media3.common.util.Util;
import app.core.LoadCallback;
import app.core.Mp4MetadataReader;
import androidx.core.os.TraceCompat;
import app.draw.Drawing;
import app.emoji.FontMetadataLoader;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import app.executor.TaskQueue;
import androidx.core.provider.FontsContractCompat;
import app.functions.Action;
import app.functions.ValueHolder;
import app.layers.RootLayer;
import app.metadata.UserMetadata;
import app.os.TraceHelper;
import app.persistence.KeysMap;
import app.persistence.MetadataWriter;
import app.player.MessageDispatcher;
import app.player.OutputChangeReceiver;
import app.player.OutputListener;
import androidx.media3.exoplayer.PlayerMessage;
import app.player.PlayerImpl;
import app.render.FrameTracker;
import app.render.RenderController;
import app.session.SessionController;
import app.session.SessionTask;
import app.state.StateParams;
import app.streams.StreamUtils;
import app.support.FileMapper;
import app.support.TypefaceFactory;
import app.surface.SurfaceOwner;
import app.transport.Store;
import app.transport.store.StoreExecutor;
import app.typeface.Typefaces;
import app.ui.PendingUpdate;
import app.util.ClockSource;
import androidx.media3.common.util.Log;
import app.util.NetworkWatcher;
import app.util.ValueTask;
import app.video.EmitterAdapter;
import app.video.GestureListener;

import audio.AudioOutputPlaceholder;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 27 have cases, and 28 or any other value uses the default
     * PlayerMessage branch.
     */
    public final int kind;
    /**
     * Object the chosen task acts on; its required type depends on kind, for example an
     * InputStream for 9 or a View for 23.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 helper that reports exactly one outcome, onLoaded or onFailed, to the callback set
     * at that moment and then calls cleanUp on both paths. If no callback is set at the start, it
     * returns without loading or cleaning up.
     */
    private final void loadEmojiFont() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result code other than 0, such as 2, becomes a RuntimeException naming the code,
            // which the outer catch reports through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            StateParams metadata;
            try {
                // Every beginSection below is matched by exactly one endSection. On success the
                // lines after each block end them; on failure each catch ends its own section and
                // rethrows, so the enclosing handler ends the outer one.
                int traceFlags = TraceHelper.FLAGS;
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.helper;
                Context context = loader.context;
                helper.getClass();
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fontInfo};
                TypefaceFactory factory = Typefaces.IMPL;
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The typeface is built from the single fetched FontInfo at index 0, and its
                    // trace section ends in finally even when creation throws.
                    typeface = factory.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FileMapper.mapFile(loader.context, fontInfo.uri);
                // If either the mapped file or the typeface is missing, the load turns into an
                // exception here, so metadata is created only when both exist.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new StateParams(typeface, Mp4MetadataReader.read(buffer));
                } catch (Throwable createError) {
                    int createFlags = TraceHelper.FLAGS;
                    Trace.endSection();
                    throw createError;
                }
                Trace.endSection();
            } catch (Throwable buildError) {
                int buildFlags = TraceHelper.FLAGS;
                Trace.endSection();
                throw buildError;
            }
            Trace.endSection();
            // The callback is read again under the lock instead of reusing the first check, so a
            // callback cleared during loading receives nothing.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback failureCallback = loader.callback;
                if (failureCallback != null) {
                    failureCallback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Kind 17 helper: under lock b, and only while n is false, it decrements m. Reaching exactly 0
     * calls a(); going below 0 stores an IllegalStateException in o instead. Example: m of 1
     * becomes 0 and triggers a(), and a further run takes it to -1 and only records the exception.
     */
    private final void decrementCounter() {
        fq1 counter = (fq1) this.target;
        synchronized (counter.b) {
            if (!counter.n) {
                long remaining = counter.m - 1;
                counter.m = remaining;
                if (remaining <= 0) {
                    if (remaining >= 0) {
                        counter.a();
                    } else {
                        IllegalStateException illegalStateException = new IllegalStateException();
                        synchronized (counter.b) {
                            counter.o = illegalStateException;
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 21 helper that pushes the watcher's current network type into the bandwidth meter held
     * by the listener, but only if the listener reference still yields one.
     */
    private final void updateCountryCode() {
        NetworkWatcher watcher = (NetworkWatcher) this.target;
        NetworkListener listener = (NetworkListener) watcher.listenerRef.get();
        if (listener != null) {
            int networkType = watcher.monitor.getNetworkType();
            DefaultBandwidthMeter meter = listener.meter;
            synchronized (meter) {
                int previousType = meter.networkType;
                // Work proceeds only if no type was recorded yet (0) or the meter resets on
                // network change, and then only when the type differs or the country is still
                // unknown. For example, a meter already holding type 2 without reset enabled
                // ignores every later type.
                if (previousType == 0 || meter.resetOnNetworkChange) {
                    if (previousType != networkType || meter.countryCode == null) {
                        meter.networkType = networkType;
                        // Types 1, 0 and 8 are stored but leave the estimate and the samples
                        // untouched; any other type resets them below.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            // The country is resolved once, from the telephony network ISO
                            // upper-cased or else the default locale's country, so later network
                            // changes keep the first value.
                            if (meter.countryCode == null) {
                                Context context = meter.context;
                                String country = null;
                                if (context != null) {
                                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                                    if (telephonyManager != null) {
                                        String networkCountryIso = telephonyManager.getNetworkCountryIso();
                                        if (!TextUtils.isEmpty(networkCountryIso)) {
                                            country = Util.toUpperInvariant(networkCountryIso);
                                        }
                                    }
                                }
                                if (country == null) {
                                    country = Util.toUpperInvariant(Locale.getDefault().getCountry());
                                }
                                meter.countryCode = country;
                            }
                            // The new estimate is reported with the bytes of the current partial
                            // sample and its age in ms, which is 0 when transferCount is 0; the
                            // counters then restart from now.
                            meter.bitrateEstimate = meter.initialEstimate(networkType);
                            meter.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int sampleElapsed = meter.transferCount > 0 ? (int) (elapsedRealtime - meter.sampleStartTime) : 0;
                            meter.reportBandwidth(meter.sampleBytesTransferred, meter.bitrateEstimate, sampleElapsed);
                            meter.sampleStartTime = elapsedRealtime;
                            meter.sampleBytesTransferred = 0L;
                            meter.totalBytesTransferred = 0L;
                            meter.totalElapsedTime = 0L;
                            // Clearing the sliding percentile's entries and resetting its order,
                            // index and weight drops every sample taken under the previous network
                            // type.
                            SlidingPercentile samples = meter.samples;
                            samples.entries.clear();
                            samples.currentOrder = -1;
                            samples.nextIndex = 0;
                            samples.totalWeight = 0;
                        }
                    }
                }
            }
        }
    }

    // Runs the task selected by kind against target.
    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                CacheSnapshot cacheSnapshot = (CacheSnapshot) obj;
                // Kind 0 emits event 1028 with an ActionDispatcher of kind 20, whose invoke only
                // casts and null-checks each listener, and then flushes the listener set.
                cacheSnapshot.sendEvent(cacheSnapshot.currentSnapshot(), 1028, new ActionDispatcher(20));
                cacheSnapshot.listeners.flushEvents();
                return;
            case 1:
                // Kind 1 hands a DeferredTask of kind 6 for these params to the store's executor;
                // the store must be a StoreExecutor or the cast fails.
                StateParams stateParams = (StateParams) obj;
                ((StoreExecutor) ((Store) stateParams.store)).execute(new DeferredTask(stateParams, 6));
                return;
            case 2:
                UserMetadata userMetadata = (UserMetadata) obj;
                AtomicMarkableReference userIdRef = (AtomicMarkableReference) userMetadata.userIdRef;
                String userId = null;
                boolean userIdChanged = false;
                // Kind 2: the id is read and the mark cleared together under the reference's lock,
                // and only while it is marked, so a second run with no new mark writes nothing.
                // The write itself happens after the lock is released.
                synchronized (userIdRef) {
                    if (userIdRef.isMarked()) {
                        userId = (String) userIdRef.getReference();
                        userIdRef.set(userId, false);
                        userIdChanged = true;
                    }
                }
                if (userIdChanged) {
                    ((MetadataWriter) userMetadata.writer).writeUserId((String) userMetadata.sessionId, userId);
                    return;
                }
                return;
            case 3:
                // Kind 3: secondary is cleared first. Then, only if primary is marked, its map is
                // copied into an unmodifiable snapshot under the map's own lock, and the mark is
                // cleared while keeping the same map.
                MultiStateHelper multiStateHelper = (MultiStateHelper) obj;
                ((AtomicReference) multiStateHelper.secondary).set(null);
                Map keyData = null;
                synchronized (multiStateHelper) {
                    AtomicMarkableReference primary = (AtomicMarkableReference) multiStateHelper.primary;
                    if (primary.isMarked()) {
                        KeysMap keysMap = (KeysMap) primary.getReference();
                        synchronized (keysMap) {
                            keyData = Collections.unmodifiableMap(new HashMap(keysMap.entries));
                        }
                        primary.set((KeysMap) primary.getReference(), false);
                    }
                }
                // The copy is written after both locks are released, so later edits to the live
                // map do not change what gets written.
                if (keyData != null) {
                    UserMetadata metadata = (UserMetadata) multiStateHelper.holder;
                    ((MetadataWriter) metadata.writer).writeKeyData((String) metadata.sessionId, keyData, multiStateHelper.flag);
                    return;
                }
                return;
            case 4:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = lifecycleOwner.D;
                // Kind 4: when z is 0, A is set and ON_PAUSE is dispatched. ON_STOP follows only
                // when y is 0 and A is set, and then B is set. With both at 0, one run dispatches
                // pause and then stop, in that order.
                if (lifecycleOwner.z == 0) {
                    lifecycleOwner.A = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.y == 0 && lifecycleOwner.A) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.B = true;
                    return;
                }
                return;
            case 5:
                AudioOutput audioOutput = (AudioOutput) obj;
                // Kind 5: once elapsedMs reaches 300000, the renderer gets a reset request and the
                // count restarts at 0; below that the run does nothing.
                if (audioOutput.elapsedMs >= 300000) {
                    ((PlaybackRenderer) audioOutput.listenerHolder.target).resetRequested = true;
                    audioOutput.elapsedMs = 0L;
                    return;
                }
                return;
            case 6:
                PendingRunnable pendingRunnable = (PendingRunnable) obj;
                Runnable runnable = pendingRunnable.pending;
                if (runnable != null) {
                    // Kind 6: pending is cleared only after the runnable returns, so if it throws,
                    // it stays set and a later run tries it again.
                    runnable.run();
                    pendingRunnable.pending = null;
                    return;
                }
                return;
            case 7:
                DrawnReporter.report((DrawnReporter) obj);
                return;
            case 8:
                // Kind 8: the target's callbackHolder points at the FrameScheduler whose
                // animations are stepped. uptimeMillis becomes each animation's frame time, while
                // currentTime is checked against start delays.
                FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) obj).callbackHolder.target;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                long currentTime = SystemClock.uptimeMillis();
                int index = 0;
                boolean finished = false;
                while (index < animations.size()) {
                    DecayAnimation animation = (DecayAnimation) animations.get(index);
                    if (animation != null) {
                        SimpleArrayMap delays = scheduler.delays;
                        Long startDelay = (Long) delays.get(animation);
                        if (startDelay != null) {
                            // A delayed animation is skipped until its start time has passed;
                            // after that its delay entry is removed and it steps normally from
                            // this frame on.
                            if (startDelay.longValue() >= currentTime) {
                                index++;
                                continue;
                            }
                            delays.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // The first frame after a start only records the time and applies the
                        // current value, so motion begins on the next frame with a real time
                        // delta.
                        if (lastFrameTime == 0) {
                            animation.lastFrameTime = uptimeMillis;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastFrameTime = uptimeMillis;
                            float durationScale = DecayAnimation.getScheduler().durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // gives 32 ms. A scale of 0 makes the delta Integer.MAX_VALUE ms, so
                            // the decay jumps to its end at once.
                            long deltaTime = durationScale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                            DecayModel decay = animation.decay;
                            float value = animation.value;
                            float velocity = animation.velocity;
                            MotionState motionState = (MotionState) decay.state;
                            double startVelocity = velocity;
                            // Exponential decay: velocity is v0 times e raised to (t seconds times
                            // friction), and value moves by (v - v0) / friction. Example: v0 1000,
                            // friction -2 and t 0.5 s give v of about 367.9 and a value gain of
                            // about 316.
                            float exp = (float) (Math.exp((deltaTime / 1000.0f) * decay.friction) * startVelocity);
                            motionState.velocity = exp;
                            motionState.value = ((exp - velocity) / decay.friction) + value;
                            // A velocity below the threshold snaps to 0 so the animation can
                            // settle.
                            if (Math.abs(exp) < decay.threshold) {
                                motionState.velocity = 0.0f;
                            }
                            float newValue = motionState.value;
                            animation.value = newValue;
                            float newVelocity = motionState.velocity;
                            animation.velocity = newVelocity;
                            // The animation is finished when the value ran past the float range or
                            // the speed fell under the threshold; the value is clamped to plus or
                            // minus Float.MAX_VALUE before applyValue.
                            if (newValue < -3.4028235E38f) {
                                animation.value = -3.4028235E38f;
                                finished = true;
                            } else if (newValue > Float.MAX_VALUE) {
                                animation.value = Float.MAX_VALUE;
                                finished = true;
                            } else if (newValue >= Float.MAX_VALUE || newValue <= -3.4028235E38f || Math.abs(newVelocity) < decay.threshold) {
                                finished = true;
                            } else {
                                finished = false;
                            }
                            float min = Math.min(animation.value, Float.MAX_VALUE);
                            animation.value = min;
                            float max = Math.max(min, -3.4028235E38f);
                            animation.value = max;
                            animation.applyValue(max);
                            // Finishing stops the animation, removes any delay and nulls its slot
                            // instead of removing it, so the indexes of the loop still running
                            // over the list stay valid; listDirty requests compaction afterwards.
                            if (finished) {
                                animation.running = false;
                                FrameScheduler owningScheduler = DecayAnimation.getScheduler();
                                owningScheduler.delays.remove(animation);
                                ArrayList scheduledAnimations = owningScheduler.animations;
                                int animIndex = scheduledAnimations.indexOf(animation);
                                if (animIndex >= 0) {
                                    scheduledAnimations.set(animIndex, null);
                                    owningScheduler.listDirty = true;
                                }
                                // Resetting lastFrameTime to 0 sends the next start through the
                                // first-frame path.
                                animation.lastFrameTime = 0L;
                                ArrayList endListeners = animation.endListeners;
                                // Each non-null end listener is cast to EmitterAdapter. Null
                                // entries are then removed from the back, so the indexes not yet
                                // visited do not shift.
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        ((EmitterAdapter) endListeners.get(listenerIndex)).getClass();
                                        int initialState = GestureListener.INITIAL_STATE;
                                    }
                                }
                                for (int removeIndex = endListeners.size() - 1; removeIndex >= 0; removeIndex--) {
                                    if (endListeners.get(removeIndex) == null) {
                                        endListeners.remove(removeIndex);
                                    }
                                }
                            }
                        }
                    }
                    index++;
                }
                // Compaction also runs back to front. An empty list on API 33 or later unregisters
                // the duration-scale listener and clears its holder.
                if (scheduler.listDirty) {
                    for (int animationIndex = animations.size() - 1; animationIndex >= 0; animationIndex--) {
                        if (animations.get(animationIndex) == null) {
                            animations.remove(animationIndex);
                        }
                    }
                    if (animations.size() == 0) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            androidx.compose.material3.internal.s_2 scaleListenerHolder = scheduler.scaleListenerHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) scaleListenerHolder.z);
                            scaleListenerHolder.z = null;
                        }
                    }
                    scheduler.listDirty = false;
                }
                // While animations remain, the scheduler's frame runnable is posted as the next
                // Choreographer frame callback; once the list is empty, no further frame is
                // requested.
                if (animations.size() > 0) {
                    c2_2 choreographerHolder = scheduler.choreographerHolder;
                    TaskRunnable frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.z).postFrameCallback(new androidx.profileinstaller.f_2(frameRunnable));
                    return;
                }
                return;
            case 9:
                StreamUtils.closeQuietly((InputStream) obj);
                return;
            case 10:
                StreamUtils.closeQuietly((ZipInputStream) obj);
                return;
            case 11:
                com.airbnb.lottie.k_2 drawable = (com.airbnb.lottie.k_2) obj;
                // Kind 11: progress is set on the root layer only when a layer exists and only
                // while a permit of b0 is held; an interrupt during acquire is swallowed.
                Semaphore semaphore = drawable.b0;
                RootLayer rootLayer = drawable.H;
                if (rootLayer != null) {
                    try {
                        semaphore.acquire();
                        rootLayer.setProgress(drawable.z.a());
                    } catch (InterruptedException ignored) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 12:
                ((com.airbnb.lottie.p_2) obj).c();
                return;
            case 13:
                loadEmojiFont();
                return;
            case 14:
                HostView hostView = (HostView) obj;
                hostView.hoverExitPending = false;
                MotionEvent motionEvent = hostView.lastHoverEvent;
                // Kind 14: the pending flag is cleared before sending. The stored event must exist
                // and still be action 10, ACTION_HOVER_EXIT, or an IllegalStateException is thrown
                // and nothing is sent.
                NullChecks.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                hostView.sendHoverEvent(motionEvent);
                return;
            case 15:
                Action action = (Action) obj;
                // Kind 15: the trace section ends in finally, so it closes even when the action
                // throws.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    action.invoke();
                    return;
                } finally {
                    Trace.endSection();
                }
            case 16:
                SemanticsTracker semanticsTracker = (SemanticsTracker) obj;
                // Kind 16: layout runs before the semantics check, each in its own trace section.
                // changeCheckScheduled is cleared only after both succeed, so an exception leaves
                // it set.
                Trace.beginSection("measureAndLayout");
                try {
                    semanticsTracker.layoutHost.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsTracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                semanticsTracker.changeCheckScheduled = false;
                return;
            case 17:
                decrementCounter();
                return;
            case 18:
                ((RenderController) obj).worker.drain();
                return;
            case 19:
                ((FrameTracker) obj).pendingCount--;
                return;
            case 20:
                SurfaceOwner surfaceOwner = (SurfaceOwner) obj;
                Surface surface = surfaceOwner.surface;
                // Kind 20: each listener's player drops its output before the surface is released.
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // meanwhile cause no ConcurrentModificationException.
                if (surface != null) {
                    for (OutputListener outputListener : (CopyOnWriteArrayList<OutputListener>) surfaceOwner.listeners) {
                        outputListener.player.setOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceOwner.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later run finds nothing left to
                // release.
                surfaceOwner.texture = null;
                surfaceOwner.surface = null;
                return;
            case 21:
                updateCountryCode();
                return;
            case 22:
                PendingUpdate.apply((PendingUpdate) obj);
                return;
            case 23:
                // Kind 23 asks the input method manager to show the soft keyboard for this view,
                // with flags 0.
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 24:
                SessionController sessionController = (SessionController) obj;
                ((TaskQueue) sessionController.queue).submit(new SessionTask(sessionController, 5), true);
                return;
            case 25:
                // Kind 25 unregisters the receiver from the context; Android throws
                // IllegalArgumentException if it is not registered there.
                MultiStateHelper receiverHelper = (MultiStateHelper) obj;
                ((Context) receiverHelper.primary).unregisterReceiver((OutputChangeReceiver) receiverHelper.secondary);
                return;
            case 26:
                OutputChangeReceiver receiver = (OutputChangeReceiver) obj;
                // Kind 26: the player state is updated with 3 and false only while control is
                // enabled; otherwise nothing happens.
                if (receiver.control.enabled) {
                    receiver.listener.player.updatePlayState(3, false);
                    return;
                }
                return;
            case 27:
                PlayerImpl player = (PlayerImpl) obj;
                ValueHolder audioSessionState = player.audioSessionState;
                Context playerContext = player.context;
                // Kind 27: a new audio session id is generated and stored first. The ValueTask
                // carrying it is posted only if the clock source's handler thread is alive;
                // otherwise the stored value changes but no task is posted.
                audioSessionState.value = Integer.valueOf(Drawing.audioManager(playerContext).generateAudioSessionId());
                ValueTask valueTask = new ValueTask(audioSessionState, (Integer) audioSessionState.value, 0);
                ClockSource clockSource = (ClockSource) audioSessionState.executor;
                if (clockSource.handler.getLooper().getThread().isAlive()) {
                    clockSource.post(valueTask);
                    return;
                }
                return;
            default:
                // Kind 28, set by the PlayerMessage constructor, and any kind without a case
                // deliver the message here. markProcessed(true) runs in finally, so the message is
                // marked even when handleMessage throws; an ExoPlaybackException is then logged
                // and rethrown as a RuntimeException.
                PlayerMessage message = (PlayerMessage) obj;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Only the message is kept, and kind 28 routes run to the default delivery branch.
     */
    public TaskRunnable(MessageDispatcher dispatcher, PlayerMessage message) {
        this.kind = 28;
        this.target = message;
    }
}
