/*
 * Shows the video preview on an on-demand GLSurfaceView that is its own renderer and also the
 * FrameRenderer target for presenters. Surface frames go to frameSource and bitmap frames into
 * bitmapFrames, and each arrival calls requestRender. On the GL thread, onDrawFrame calls
 * frameSource.f() and then drawFrame. drawFrame paces to the frame's release time, has
 * VideoFrameRenderer draw the frame with the current RenderOverrides, publishes the clip position
 * and bumps renderCallFlow, or clears to the theme color when there is no frame. Touches feed the
 * scale and gesture detectors plus a two-finger rotation tracker, and applyGestureRotation turns
 * the tracked angle changes into new overrides. State such as surfaceReady and renderOverrides is
 * touched both from the UI thread (touch, release, setters) and from the GL thread (drawing), and
 * work that needs the GL context is sent with queueEvent.
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;

import androidx.compose.foundation.text.selection.n1_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.audio.picker.ActionLambda;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import cl.d0_2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.core.CrashLogger;
import app.decoder.track.VideoFrameRenderer;
import app.files.EglContextFactory;
import app.files.EglWindowSurfaceFactory;
import app.files.MatrixFactoryKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.render2.BasePresenter;
import app.render2.BitmapFrame;
import app.render2.FrameRenderer;
import app.render2.RenderState;
import app.render2.SurfaceFrame;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import theme.AppColors;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayPresenterLayer;
import app.timeline2.TrackedClip;
import kotlin.jvm.internal.Intrinsics;
import overlay.BaseOverlayView;
import snapshot.HashUtil;
import transcode.CodecHandles;

import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.internal.ads.v31;
import com.lanvavia.FramePositionMode;
import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.dto.Resolution;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VideoView extends GLSurfaceView implements GLSurfaceView.Renderer, FrameRenderer {
    public static final int $stable;
    /**
     * Id of the thread that last drew, or -1 before any draw. A change of drawing thread sets
     * firstDraw again.
     */
    public long renderThreadId;
    public AspectRatio aspectRatio;
    public final RotationSnapper angleFilter;
    public BasePresenter activeFrameSink;
    public final ScaleGestureDetector scaleGestureDetector;
    public final GestureDetector gestureDetector;
    public final VideoFrameRenderer frameRenderer;
    /**
     * Gates drawing, frame copies and releaseResources, and releaseResources clears it.
     */
    public boolean surfaceReady;
    /**
     * Holds -1 until onSurfaceChanged reports a size and is reset to -1 on release. Drawing and
     * copying need both sides above zero.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Last measured size, kept so that the holder's fixed size is set only when the measured size
     * changes.
     */
    public int lastMeasuredWidth;
    public int lastMeasuredHeight;
    public Function0 onSurfaceCreatedListener;
    public Function0 onSurfaceClearedListener;
    public Function0 onSingleTapUpListener;
    public final Matrix transformMatrix;
    public RenderOverrides renderOverrides;
    public Function0 onTouchUpListener;
    public Function0 keyframePositionProvider;
    public final DragState rotationGesture;
    /**
     * Counts the draw passes that finished without an exception, starting at 0.
     */
    public final MutableStateFlow renderCallFlow;
    /**
     * Position within the clip of the last drawn frame. It starts at Long.MIN_VALUE + 1 until a
     * frame is drawn.
     */
    public final MutableStateFlow<Long> positionInMainClipUs;
    public final RectF mainClipRect;

    public final RectF offscreenRect;
    public Resolution previewResolution;
    public final v31 frameSource;
    public RenderOverrides offscreenRendererOverrides;
    public Function0 onTouchDownListener;
    /**
     * Synchronized and insertion-ordered because renderFrame writes it from the caller's thread
     * while drawFrame reads it on the GL thread. Keys are clip ids, so a newer bitmap for a clip
     * replaces the older one.
     */
    public final Map bitmapFrames;
    public FramePositionMode framePositionMode;
    public Function2 preDrawListener;
    public boolean firstDraw;
    public boolean presenterEnabled;
    public fc0 videoSurface;

    static {
        $stable = 0;
    }

    public VideoView(LanvaviaApp lanvaviaApp) {
        super(lanvaviaApp);
        // The size stays unknown (-1) until the GL thread reports it, which keeps onDrawFrame from
        // drawing early.
        this.surfaceWidth = -1;
        this.surfaceHeight = -1;
        this.previewResolution = Resolution.R_1080P;
        this.frameSource = new v31();
        this.positionInMainClipUs = StateFlowKt.MutableStateFlow(-9223372036854775807L);
        this.renderCallFlow = StateFlowKt.MutableStateFlow(0);
        this.mainClipRect = new RectF();
        this.offscreenRect = new RectF();
        this.presenterEnabled = true;
        this.frameRenderer = new VideoFrameRenderer(lanvaviaApp, false);
        this.renderOverrides = new RenderOverrides(15);
        this.bitmapFrames = Collections.synchronizedMap(new LinkedHashMap());
        this.firstDraw = true;
        this.framePositionMode = FramePositionMode.FIXED;
        // Requests an 8-bit RGBA color buffer with no depth or stencil buffer.
        setEGLContextClientVersion(MatrixFactoryKt.glVersion());
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setEGLContextFactory(new EglContextFactory());
        setEGLWindowSurfaceFactory(new EglWindowSurfaceFactory());
        setRenderer((GLSurfaceView.Renderer) this);
        // The EGL context is kept across pause. Render mode 0 is RENDERMODE_WHEN_DIRTY, so a frame
        // is drawn only after requestRender.
        setPreserveEGLContextOnPause(true);
        setRenderMode(0);
        long value = AppColors.colorScheme.n;
        // Uses the same theme color that drawFrame clears to when no frame is available.
        setBackground(new ColorDrawable(ColorKt.toArgb_8_81llA(value)));
        this.frameRenderer.frameCallback = new RendererTask(this, 2);
        getHolder().addCallback(new SurfaceCallback(this));
        this.lastMeasuredWidth = -1;
        this.lastMeasuredHeight = -1;
        this.renderThreadId = -1L;
        this.transformMatrix = new Matrix();
        this.scaleGestureDetector = new ScaleGestureDetector(lanvaviaApp, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(lanvaviaApp, new GestureListener(this));
        this.angleFilter = new RotationSnapper();
        this.rotationGesture = new DragState(new ActionLambda(this, 5));
    }

    // Applies the rotation of the current gesture to the keyframe at the current frame.
    public static RenderOverrides applyGestureRotation(VideoView view, DragState gesture, RenderOverrides overrides) {
        Intrinsics.checkNotNullParameter(overrides, "$this$overrideProperty");
        RenderOverrides current = view.renderOverrides;
        VideoFrameRenderer renderer = view.frameRenderer;
        // The keyframe comes from the view's own current overrides, not from the overrides passed
        // in, and falls back to the frame's current keyframe. With neither, the passed overrides
        // are returned unchanged.
        Keyframe keyframe = current.getFramePosition(view.getTransitionFrame());
        if (keyframe == null) {
            FrameState transitionFrame = view.getTransitionFrame();
            if (transitionFrame != null) {
                keyframe = transitionFrame.currentKeyframe();
            } else {
                keyframe = null;
            }
            if (keyframe == null) {
                return overrides;
            }
        }
        Matrix matrix = renderer.matrix;
        float[] matrixValues = renderer.matrixValues;
        matrix.getValues(matrixValues);
        // For an Android Matrix holding a pure rotation, values[0] and values[1] are the cosine
        // and sine of the angle, so atan2 recovers it. A 90-degree rotation gives atan2(1, 0) =
        // 90.
        float currentAngle = (float) Math.toDegrees(Math.atan2(matrixValues[1], matrixValues[0]));
        // The gesture's pivot field holds the angle change that onTouchEvent measured on the
        // latest move.
        float snappedAngle = view.angleFilter.snap(currentAngle, gesture.pivot);
        // Worked case: a keyframe rotation of 30 plus a snapped 15 gives 45.
        float rotation = keyframe.rotation + snappedAngle;
        FrameState transitionFrame = view.getTransitionFrame();
        // Without a frame, the new keyframe is placed at clip position 0.
        long positionInClipUs = transitionFrame != null ? transitionFrame.positionInClipUs : 0L;
        // The override's own position property wins, and the clip's stored position is the
        // fallback. If both are missing, the result has no position.
        KeyframesProperty position = overrides.position;
        if (position == null) {
            FrameState frame = view.getTransitionFrame();
            if (frame != null) {
                TrackedClip clip = frame.clip;
                if (clip != null) {
                    position = clip.getPosition();
                } else {
                    position = null;
                }
            } else {
                position = null;
            }
        }
        Function0 provider = view.keyframePositionProvider;
        Long keyframePosition = provider != null ? (Long) provider.invoke() : null;
        // In EDITABLE mode the renderer also shows the live rotation, and onTouchEvent clears it
        // on touch up.
        if (view.framePositionMode == FramePositionMode.EDITABLE) {
            renderer.overlayRotation = rotation;
        }
        // Mask 14 replaces only the position, so the null tracking and false flag passed here are
        // ignored and the old values are kept.
        return RenderOverrides.copyWith$default(overrides,
                position != null ? position.withKeyframe(keyframePosition,
                        Keyframe.copyWith$default(keyframe, 0.0F, 0.0F, rotation, 7), positionInClipUs) : null,
                null, false, 14);
    }

    /**
     * Returns the longer surface side, or -1 while the size is unknown.
     */
    private final int getSurfaceSize() {
        return Math.max(this.surfaceWidth, this.surfaceHeight);
    }

    private final FrameState getTransitionFrame() {
        return (FrameState) this.frameSource.c;
    }

    /**
     * Static accessor for the private getter above.
     */
    public static final int surfaceSizeOf(VideoView view) {
        return view.getSurfaceSize();
    }

    public static final FrameState transitionFrameOf(VideoView view) {
        return view.getTransitionFrame();
    }

    /** The transition frame under the name the scale gesture (SwitchLambda kind 3) reads. */
    public final FrameState getActiveFrame() {
        return getTransitionFrame();
    }

    @Override
    public Object attachSurface(Surface surface, ContinuationImpl continuation) {
        CrashLogger.getInstance().log("VideoView: Releasing surface");
        // The task runs later on the GL thread. Unit is returned at once, so the caller does not
        // wait for the task.
        queueEvent(new DispatchTask(0, this, surface));
        return Unit.INSTANCE;
    }

    @Override
    public Object release(ContinuationImpl continuation) {
        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        return d0_2.N(new n1_2(this, null, 19), dispatcher, continuation);
    }

    @Override
    public Object resize(Surface surface, int i, int i2, ContinuationImpl continuation) {
        CrashLogger.getInstance().log("VideoView: " + ("Setting default buffer size: " + i + "x" + i2));
        // Mode 1 makes the continuation cancellable. The queued GL-thread task receives it, and
        // getResult suspends the caller until that task resumes it or the caller is canceled.
        CancellableContinuationImpl cacheSnapshot = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cacheSnapshot.initCancellability();
        queueEvent(new ew(this, surface, i, i2, cacheSnapshot));
        return cacheSnapshot.getResult();
    }

    @Override
    public void renderFrame(BitmapFrame bitmapFrame) {
        Map map = this.bitmapFrames;
        Intrinsics.checkNotNullExpressionValue(map, "bitmapFrames");
        map.put(bitmapFrame.clip.getId(), bitmapFrame);
        // Each frame arrival asks for one redraw, since the view draws only on request.
        requestRender();
    }

    @Override
    public void submitFrame(SurfaceFrame surfaceFrame) {
        v31 v31Var = this.frameSource;
        v31Var.d(surfaceFrame);
        requestRender();
    }

    @Override
    public void onStateChanged(RenderState renderState) {
        // Clears the invalidate hooks of every overlay and of the selected presenter in the
        // incoming state before the renderer takes that state. It then installs new hooks that
        // point at this view.
        Iterator it = renderState.presenters.iterator();
        while (it.hasNext()) {
            for (BaseOverlayView baseOverlayView : (Iterable<BaseOverlayView>) ((OverlayPresenterLayer) it.next()).getOverlays()) {
                baseOverlayView.onInvalidate = null;
            }
        }
        BasePresenter basePresenter = renderState.selected;
        if (basePresenter != null) {
            basePresenter.onInvalidate = null;
        }
        VideoFrameRenderer videoFrameRenderer = this.frameRenderer;
        videoFrameRenderer.getClass();
        videoFrameRenderer.defaultState = renderState;
        Iterator it2 = renderState.presenters.iterator();
        while (it2.hasNext()) {
            for (BaseOverlayView baseOverlayView2 : (Iterable<BaseOverlayView>) ((OverlayPresenterLayer) it2.next()).getOverlays()) {
                baseOverlayView2.onInvalidate = new RendererTask(this, 0);
            }
        }
        if (basePresenter != null) {
            // The selected presenter gets a RendererTask of kind 1, while each overlay gets a
            // fresh one of kind 0.
            basePresenter.onInvalidate = new RendererTask(this, 1);
        }
        // One redraw shows the new state even if no hook fires.
        requestRender();
    }

    public final Object copyFrameToBitmap(Bitmap bitmap, ContinuationImpl continuation) {
        // If any piece is missing (a surface that is not ready, an unknown size, no frame, or an
        // invalid frame surface), the method returns Unit at once and leaves the bitmap untouched.
        if (this.surfaceReady && this.surfaceWidth > 0 && this.surfaceHeight > 0) {
            FrameState transitionFrame = getTransitionFrame();
            if (transitionFrame != null) {
                Surface surface = transitionFrame.surfaceOwner.surface;
                if (surface != null && surface.isValid()) {
                    CompletableDeferred deferred = d0_2.b();
                    try {
                        // The copy reads the frame's own surface, not this view's surface. Its
                        // callback is delivered on the secondary codec handler, where it completes
                        // the deferred.
                        PixelCopy.request(surface, bitmap, new PixelCopyCallback(deferred, 0), (Handler) CodecHandles.lazySecondary.getValue());
                    } catch (Throwable th) {
                        // A request that throws resumes the coroutine as a failed copy does.
                        deferred.complete(Unit.INSTANCE);
                    }
                    Object await = deferred.await(continuation);
                    // Returns the suspension marker while the copy is pending and Unit otherwise,
                    // as the coroutine calling convention requires.
                    return await == CoroutineSingletons.COROUTINE_SUSPENDED ? await : Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /** copyFrameToBitmap under the name the tracking start calls. */
    public final Object preDrawBitmap(Bitmap bitmap, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return copyFrameToBitmap(bitmap, (ContinuationImpl) continuation);
    }

    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    public final boolean getFirstDraw() {
        return this.firstDraw;
    }

    public final FramePositionMode getFramePositionMode() {
        return this.framePositionMode;
    }

    public final Function0 getKeyframePositionInClipUsProvider() {
        return this.keyframePositionProvider;
    }

    public final RenderOverrides getOffscreenRendererOverrides() {
        return this.offscreenRendererOverrides;
    }

    public final Function0 getOnSingleTapUpListener() {
        return this.onSingleTapUpListener;
    }

    public final Function0 getOnSurfaceCleared() {
        return this.onSurfaceClearedListener;
    }

    public final Function0 getOnSurfaceCreated() {
        return this.onSurfaceCreatedListener;
    }

    public final Function0 getOnTouchDownListener() {
        return this.onTouchDownListener;
    }

    public final Function0 getOnTouchUpListener() {
        return this.onTouchUpListener;
    }

    public final StateFlow getPositionInMainClipUs() {
        return this.positionInMainClipUs;
    }

    public final Function2 getPreDrawListener() {
        return this.preDrawListener;
    }

    public final Resolution getPreviewResolution() {
        return this.previewResolution;
    }

    public final StateFlow getRenderCallFlow() {
        return this.renderCallFlow;
    }

    public final RenderOverrides getRenderOverrides() {
        return this.renderOverrides;
    }

    public final void releaseResources() {
        CrashLogger.getInstance().log("VideoView: Releasing resources");
        // Repeat calls do nothing, because the flag is cleared first.
        if (!this.surfaceReady) {
            return;
        }
        this.surfaceReady = false;
        Function0 function02 = this.onSurfaceClearedListener;
        if (function02 != null) {
            // The cleared listener runs on the calling thread, before the size is reset and before
            // the GL cleanup is queued.
            function02.invoke();
        }
        this.surfaceWidth = -1;
        this.surfaceHeight = -1;
        // The cleanup runs on the GL thread, where the context is current. With surfaceReady
        // false, onDrawFrame draws nothing until the surface is ready again.
        queueEvent(new RendererCleanup(this, 0));
        this.videoSurface = null;
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setFirstDraw(boolean z) {
        this.firstDraw = z;
    }

    public final void setFramePositionMode(FramePositionMode framePositionMode) {
        Intrinsics.checkNotNullParameter(framePositionMode, "value");
        this.framePositionMode = framePositionMode;
        // The renderer is ready in every mode except DRAGGABLE.
        this.frameRenderer.ready = framePositionMode != FramePositionMode.DRAGGABLE;
    }

    public final void setKeyframePositionInClipUsProvider(Function0 function0) {
        this.keyframePositionProvider = function0;
    }

    public final void setOffscreenRendererOverrides(RenderOverrides renderOverrides) {
        this.offscreenRendererOverrides = renderOverrides;
    }

    public final void setOnSingleTapUpListener(Function0 function0) {
        this.onSingleTapUpListener = function0;
    }

    public final void setOnSurfaceCleared(Function0 function0) {
        this.onSurfaceClearedListener = function0;
    }

    public final void setOnSurfaceCreated(Function0 function0) {
        this.onSurfaceCreatedListener = function0;
        // A listener set after the surface became ready is called at once, so it still sees the
        // event.
        if (this.surfaceReady && function0 != null) {
            function0.invoke();
        }
    }

    public final void setOnTouchDownListener(Function0 function0) {
        this.onTouchDownListener = function0;
    }

    public final void setOnTouchUpListener(Function0 function0) {
        this.onTouchUpListener = function0;
    }

    public final void setPreDrawListener(Function2 function2) {
        this.preDrawListener = function2;
    }

    public final void setPresenterEnabled(boolean z) {
        this.presenterEnabled = z;
    }

    public final void setPreviewResolution(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "value");
        this.previewResolution = resolution;
        // Redraws because drawFrame sizes the renderer from the preview resolution's short side.
        requestRender();
    }

    /**
     * The function maps the current overrides to new ones. Passing false for z lets a caller make
     * several changes and redraw once later.
     */
    public final void updateRenderOverrides(Function1 function1, boolean z) {
        this.renderOverrides = (RenderOverrides) function1.invoke(this.renderOverrides);
        if (z) {
            requestRender();
        }
    }

    public final void drawFrame(RenderOverrides renderOverrides) throws InterruptedException {
        v31 v31Var = this.frameSource;
        FrameState frameState = (FrameState) v31Var.c;
        if (frameState != null) {
            Function2 function2 = this.preDrawListener;
            if (function2 != null) {
                // The listener sees the frame's clip position and its clip before the renderer
                // draws it.
                function2.invoke(frameState.positionInClipUs, frameState.clip);
            }
            // The second argument is the longer surface side; for a 1080x1920 surface it is 1920.
            this.frameRenderer.setSize(this.previewResolution.shortSide, getSurfaceSize());
            // Paces output to the frame's release time but waits at most 16 ms. A frame due in 10
            // ms sleeps 10 ms, one due in 40 ms sleeps 16 ms, and a late frame with a negative
            // wait does not sleep.
            long millis = TimeUnit.NANOSECONDS.toMillis(frameState.releaseTimeNs - System.nanoTime());
            long min = Math.min(16L, millis);
            if (min > 0) {
                Thread.sleep(min);
            }
            VideoFrameRenderer videoFrameRenderer = this.frameRenderer;
            videoFrameRenderer.renderFrame(frameState, (HashMap) v31Var.b, this.mainClipRect, this.offscreenRect, renderOverrides, this.bitmapFrames);
            MutableStateFlow stateFlow = this.positionInMainClipUs;
            // The position is published after drawing, so collectors see the position of a frame
            // that has actually been rendered.
            stateFlow.setValue(frameState.positionInClipUs);
            // Only the first draw on a thread posts this task to the UI thread, and the flag is
            // set again when the drawing thread changes.
            if (this.firstDraw) {
                this.firstDraw = false;
                post(new RendererCleanup(this, 1));
                return;
            }
            return;
        }
        // With no frame, the view clears to the theme color, limited to the renderer's clip
        // rectangle when that rectangle is not empty.
        if (!this.frameRenderer.clipRect.isEmpty()) {
            Rect rect = this.frameRenderer.clipRect;
            GLES20.glViewport(rect.left, rect.top, rect.width(), this.frameRenderer.clipRect.height());
        }
        long value = AppColors.colorScheme.n;
        GLES20.glClearColor(Color.getRed_impl(value), Color.getGreen_impl(value), Color.getBlue_impl(value), Color.getAlpha_impl(value));
        // 16640 is GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT (16384 + 256). Mode 5 is
        // GL_TRIANGLE_STRIP, drawing four vertices with whatever program and buffers are bound.
        GLES20.glClear(16640);
        GLES20.glDrawArrays(5, 0, 4);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        long threadId;
        Intrinsics.checkNotNullParameter(gl10, "gl");
        // Skips the pass while the surface is not ready or its size is unknown or zero. A skipped
        // pass is not counted in renderCallFlow.
        if (this.surfaceReady && this.surfaceWidth > 0 && this.surfaceHeight > 0) {
            if (Build.VERSION.SDK_INT >= 36) {
                threadId = Thread.currentThread().getId();
            } else {
                threadId = Thread.currentThread().getId();
            }
            // A new drawing thread marks the next draw as the first, so drawFrame posts its
            // first-draw task again.
            if (this.renderThreadId != threadId) {
                this.firstDraw = true;
                this.renderThreadId = threadId;
            }
            try {
                this.frameSource.f();
                drawFrame(this.renderOverrides);
                int value = ((Number) this.renderCallFlow.getValue()).intValue();
                // Increments by compare-and-set against the value just read, and passes that throw
                // are not counted.
                this.renderCallFlow.compareAndSet(Integer.valueOf(value), Integer.valueOf(value + 1));
            } catch (Exception exc) {
                // Any exception, including an InterruptedException from the pacing sleep, is
                // logged and the frame is dropped instead of escaping the renderer callback.
                HashUtil.logError("VideoView: Error drawing frame", exc);
            }
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Takes the spec sizes whatever their mode, and fixes the surface buffer to them only when
        // they differ from the last measured size.
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        setMeasuredDimension(size, size2);
        if (size == this.lastMeasuredWidth && size2 == this.lastMeasuredHeight) {
            return;
        }
        getHolder().setFixedSize(size, size2);
        this.lastMeasuredWidth = size;
        this.lastMeasuredHeight = size2;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int i, int i2) {
        Intrinsics.checkNotNullParameter(gl10, "gl");
        // Runs on the GL thread. The stored size gates drawing and feeds the renderer sizing in
        // drawFrame.
        this.surfaceWidth = i;
        this.surfaceHeight = i2;
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        Intrinsics.checkNotNullParameter(gl10, "gl");
        Intrinsics.checkNotNullParameter(eGLConfig, "config");
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Both detectors see every event before the rotation tracker handles it.
        this.scaleGestureDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        DragState dragState = this.rotationGesture;
        dragState.getClass();
        // An action index outside the pointer range resets the tracker instead of reading pointer
        // data.
        if (motionEvent.getActionIndex() >= 0 && motionEvent.getActionIndex() < motionEvent.getPointerCount()) {
            try {
                // Action codes are 0 down, 1 up, 2 move, 3 cancel, 5 another pointer down and 6
                // another pointer up. pointerId holds the first finger's id and pointerIndex the
                // second finger's id. scale and rotation store the first finger's last x and y,
                // and offsetX and offsetY store the second finger's.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                        dragState.pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        break;
                    case 1:
                        dragState.pointerId = -1;
                        break;
                    case 2:
                        if (dragState.pointerId != -1 && dragState.pointerIndex != -1) {
                            float x = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerId));
                            float y = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerId));
                            float x2 = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerIndex));
                            float y2 = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerIndex));
                            float f = dragState.offsetX;
                            float f2 = dragState.offsetY;
                            float f3 = dragState.scale;
                            // The angle change is the old angle of the line from the first to the
                            // second finger minus its new angle, in degrees, folded into -180 to
                            // 180. A line turning from 0 to 90 degrees gives -90, and a raw 350
                            // becomes -10.
                            float degrees = ((float) Math.toDegrees((float) Math.atan2(f2 - dragState.rotation, f - f3) - (float) Math.atan2(y2 - y, x2 - x))) % 360.0f;
                            if (degrees < -180.0f) {
                                degrees += 360.0f;
                            }
                            if (degrees > 180.0f) {
                                degrees -= 360.0f;
                            }
                            // The delta is stored before the last positions are updated, so the
                            // callback gets only the change since the previous move.
                            dragState.pivot = degrees;
                            dragState.scale = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerId));
                            dragState.rotation = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerId));
                            dragState.offsetX = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerIndex));
                            dragState.offsetY = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerIndex));
                            dragState.node.invoke(dragState);
                            break;
                        }
                        break;
                    case 3:
                        dragState.pointerId = -1;
                        dragState.pointerIndex = -1;
                        break;
                    case 5:
                        int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        dragState.pointerIndex = pointerId;
                        // Rotation tracking starts only when a first finger is already tracked;
                        // otherwise both ids are cleared.
                        if (dragState.pointerId != -1 && pointerId != -1) {
                            dragState.scale = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerId));
                            dragState.rotation = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerId));
                            dragState.offsetX = motionEvent.getX(motionEvent.findPointerIndex(dragState.pointerIndex));
                            dragState.offsetY = motionEvent.getY(motionEvent.findPointerIndex(dragState.pointerIndex));
                            break;
                        } else {
                            dragState.pointerId = -1;
                            dragState.pointerIndex = -1;
                            break;
                        }
                    case 6:
                        // Any non-final finger lifting ends rotation until another finger goes
                        // down, and pointerId is left as it is.
                        dragState.pointerIndex = -1;
                        break;
                }
            } catch (Exception e) {
                dragState.pointerId = -1;
                dragState.pointerIndex = -1;
                HashUtil.logError("rotation_gesture: onTouchEvent", e);
            }
        } else {
            dragState.pointerId = -1;
            dragState.pointerIndex = -1;
        }
        // getAction() equal to 1 means the last finger went up. The touch-up listener runs, the
        // active presenter is detached and cleared, the live overlay rotation is removed and the
        // view redraws.
        if (motionEvent.getAction() == 1) {
            Function0 function0 = this.onTouchUpListener;
            if (function0 != null) {
                function0.invoke();
            }
            BasePresenter basePresenter = this.activeFrameSink;
            if (basePresenter != null) {
                basePresenter.onDetached();
            }
            this.activeFrameSink = null;
            this.frameRenderer.overlayRotation = null;
            requestRender();
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
