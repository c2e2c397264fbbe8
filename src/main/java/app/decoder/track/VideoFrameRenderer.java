/*
 * Composes one preview frame on the GL thread. It draws the main video clip, then each visible
 * overlay clip, then a layer of editing controls into a LayerComposer, and copies the result into
 * the output viewport. renderFrame is the entry point and only draws after setSize has fixed the
 * square working size and created the composer and controls target. It derives tracking-aware
 * transforms into shared matrix fields and feeds them to drawVideoLayer, setupTransform and
 * toCanvasTexture. Framebuffers and shaders come from two pools whose frame counters renderFrame
 * advances, and cached textures unused for five frames are released. release frees everything and
 * returns the renderer to the unsized state.
 */
package app.decoder.track;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.text.TextPaint;

import androidx.compose.ui.graphics.ColorKt;

import com.google.android.gms.internal.ads.fc0;
import com.google.android.gms.measurement.internal.l_2;
import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.rendering.composing.ShaderConfig;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.files.MatrixFactoryKt;
import app.render.BitmapRenderTarget;
import app.render.FrameBuffer;
import app.render.ShaderProgram;
import app.render.SurfaceTextureTarget;
import app.render.gl.LayerComposer;
import app.render.gl.PoolEntry;
import app.render2.BasePresenter;
import app.render2.BitmapFrame;
import app.render2.RenderState;
import app.render2.WidthResolvers;
import app.core.ControlsLayer;
import app.root.Flags;
import app.support.DensityUtils;
import app.support.MatrixUtilsKt;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.timeline2.ImageClip;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayTrack;
import app.timeline2.StickerClip;
import app.timeline2.TextClip;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.tracking.WindowMatrices;
import app.video.FrameState;
import app.video.RenderOverrides;
import app.video.RendererTask;
import graphics.Pool;
import theme.AppColors;
import overlay.BaseOverlayView;
import glutil.GlState;

/**
 * Renders the main video frame and its overlay layers into the GL viewport, applying the
 * position, scale, rotation and tracking transforms of each clip, and draws the editing
 * controls on top of the composed image.
 */
public final class VideoFrameRenderer {

    /**
     * When true, drawBorder draws nothing, the selected presenter is never drawn, and the absolute
     * value of the viewport top is used when placing the output viewport.
     */
    public final boolean previewMode;
    public final Pool matrixPool;

    /**
     * Reset every frame to the forward tracking transform of the main clip in tracking-window
     * pixels, or to identity when the clip has no tracking; VideoView's rotation gesture reads it
     * through the matrix alias.
     */
    public final Matrix mainMatrix = new Matrix();
    /**
     * Rebuilt every frame as a scale from clip pixels to viewSize units applied after mainMatrix,
     * and handed to each presenter's prepare call as its mapping.
     */
    public final Matrix overlayMatrix = new Matrix();
    /**
     * Inverse tracking transform of the main clip in normalized 0..1 coordinates; its values drive
     * the main video draw, and it is prepended to the crop matrix of overlays whose clip has
     * tracking windows.
     */
    public final Matrix layerMatrix = new Matrix();
    /**
     * Scratch matrix rebuilt for each overlay in turn, so its content is only valid until the next
     * overlay is processed.
     */
    public final Matrix cropMatrix = new Matrix();
    /** mainMatrix under the name VideoView's rotation gesture reads its angle from. */
    public final Matrix matrix = this.mainMatrix;
    /** scratchMatrix under the name VideoView's rotation gesture reads the values into. */
    public final float[] matrixValues;

    /**
     * 4x4 form of layerMatrix filled by matrixPool.fillValues, used as the layer transform of the
     * main video.
     */
    public final float[] viewMatrix = MatrixFactoryKt.identityMatrix();
    /**
     * 4x4 form of the current overlay's cropMatrix, passed as that overlay's layer transform.
     */
    public final float[] layerTransform = MatrixFactoryKt.identityMatrix();
    /**
     * Framebuffers are taken with b(tag, width, height) and handed back with d; its counter z
     * advances once per rendered frame and is stamped onto cached bitmap textures to age them.
     */
    public final l_2 framebufferPool;
    public final l_2 shaderPool;
    /**
     * Maps each controls target to the timestamp it had before this frame's redraw, or to -2345L
     * when it was not redrawn.
     */
    public final LinkedHashMap frameTimes = new LinkedHashMap();
    /**
     * Clip id to BitmapFbo, holding the uploaded texture of an image or text clip between frames.
     */
    public final LinkedHashMap bitmapCache = new LinkedHashMap();
    /**
     * 0.9, so the composed image is drawn at 90 percent size while the working size from setSize
     * is enlarged by 1/0.9 to make up for it.
     */
    public final float renderScale;
    /**
     * Main video rectangle in viewSize units; the border, the controls fingerprint and every
     * presenter's prepare call use it.
     */
    public final RectF destRect = new RectF();
    /**
     * Output viewport rectangle in GL window coordinates, recomputed each frame.
     */
    public final Rect clipRect = new Rect();

    public final float[] identity;
    /**
     * Column-major identity with the y scale at -1 and the y translation at 1, mapping texture y
     * to 1 - y, so it flips an image vertically.
     */
    public final float[] flipMatrix;
    public final float[] screenMatrix;
    /**
     * renderScale scale combined with flipMatrix or identity, used as the texture matrix of the
     * final copy.
     */
    public final float[] finalMatrix;
    /**
     * Receives the SurfaceTexture transform of the video frame being converted.
     */
    public final float[] texMatrix;
    /**
     * Shared scratch for one layer at a time: projection holds the setupTransform result,
     * scaleMatrix the 1/renderScale scale, and tempA/mvpA and tempB/mvpB the layer and base
     * transforms built from them.
     */
    public final float[] projection;
    public final float[] scaleMatrix;
    public final float[] tempA;
    public final float[] mvpA;
    public final float[] overlayBase;
    public final float[] tempB;
    public final float[] mvpB;
    /**
     * Outer rectangle with the destination rounded rectangle cut out, filled by drawBorder to
     * shade everything around the video.
     */
    public final Path clipPath;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    /**
     * Destination rectangle of the last controls redraw; starting as NaN makes the first
     * comparison unequal, so the first frame always redraws the controls.
     */
    public final RectF lastDest;

    /**
     * Null until the first fingerprint update, so the first showLayers comparison reports a
     * change.
     */
    public Boolean lastEnabled;

    /**
     * When false, the controls layer gets only the border and no presenters.
     */
    public boolean showLayers;
    /**
     * Overlays are skipped entirely while this is false.
     */
    public boolean ready;
    /**
     * A presenter drawn on top of everything in the controls layer and prepared every frame; while
     * it is set the controls are redrawn on every frame.
     */
    public BasePresenter selectedOverlay;
    /**
     * When set, its c field is the framebuffer the final image is drawn into, and the y flip of
     * the viewport is skipped in favour of flipMatrix.
     */
    public fc0 controlsHolder;
    /**
     * Invoked once per frame after the output target is bound and the viewport rectangle is
     * computed, just before the final copy.
     */
    public RendererTask frameCallback;
    public ControlsLayer controlsFrame;
    /**
     * Opacity 0..1 of the border stroke; at zero or below the stroke is not drawn.
     */
    public float overlayAlpha;
    /**
     * Multiplier for the corner radius of the border and shaded cut-out.
     */
    public float cornerScale;
    public LayerComposer compositor;
    public BasePresenter lastOverlay;
    /**
     * Rotation recorded at the last controls redraw; overlayRotation below is the current one and,
     * when non-null, is printed above the border.
     */
    public Float lastRotation;
    public Float overlayRotation;

    /**
     * Square working size from setSize; -1 means unsized, and renderFrame returns at once in that
     * state.
     */
    public int viewSize;
    public int viewWidth;
    public int viewHeight;
    public int lastViewWidth;
    public int lastViewHeight;
    /**
     * Fingerprint of the last controls redraw; -1 and NaN start values make the first frame differ
     * from any real state.
     */
    public float lastScale;
    public float lastRenderScale;
    public int lastViewSize;
    public float lastAlpha;
    public float lastStroke;

    /**
     * The state renderFrame reads its selection, presenter tracks and drawSelectedOutOfBounds flag
     * from.
     */
    public RenderState defaultState;
    /**
     * Framebuffer the controls layer is converted into; it keeps its content on frames where the
     * controls are not redrawn.
     */
    public FrameBuffer controlsCanvas;
    /**
     * One 3x3 buffer shared under two names, so a write through either field is seen through the
     * other.
     */
    public final float[] scratchMatrix;

    /**
     * Initializes the video renderer with the specified application context.
     *
     * @param app The LanvaviaApp instance handed to the shader pool.
     */
    public VideoFrameRenderer(LanvaviaApp app, boolean previewMode) {
        // The rest of the constructor only builds pools, paints and matrices; no GL object is
        // created until setSize.
        this.previewMode = previewMode;

        this.matrixPool = new Pool(14);

        this.framebufferPool = new l_2();
        this.shaderPool = new l_2(app);

        // Unsized until setSize is called, which keeps renderFrame from drawing.
        this.viewSize = -1;
        this.viewWidth = -1;
        this.viewHeight = -1;

        // Evaluates to 0.9.
        this.renderScale = 1.0f * 0.9f;

        this.defaultState = new RenderState(null, null, 15);
        this.ready = true;
        this.showLayers = true;

        this.identity = MatrixFactoryKt.identityMatrix();
        this.flipMatrix = MatrixFactoryKt.identityMatrix();
        // Index 5 is the y scale and index 13 the y translation in column-major order, giving y' =
        // 1 - y.
        this.flipMatrix[5] = -1f;
        this.flipMatrix[13] = 1f;
        this.screenMatrix = MatrixFactoryKt.identityMatrix();
        this.finalMatrix = MatrixFactoryKt.identityMatrix();
        this.texMatrix = new float[16];
        this.projection = new float[16];
        this.scaleMatrix = new float[16];
        this.tempA = new float[16];
        this.mvpA = new float[16];
        this.overlayBase = MatrixFactoryKt.identityMatrix();
        this.tempB = new float[16];
        this.mvpB = new float[16];
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(DensityUtils.dpToPx(30f));
        textPaint.setShadowLayer(DensityUtils.dpToPx(4f), 0f, 0f, 0xFF000000);
        this.clipPath = new Path();
        Paint fillPaint = new Paint(1);
        fillPaint.setColor(ColorKt.toArgb_8_81llA(AppColors.colorScheme.n));
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setColor(ColorKt.toArgb_8_81llA(AppColors.colorScheme.f));
        strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint = strokePaint;
        // Centered, bold, white 30 dp text with a dark shadow, used to print the rotation above
        // the border.
        TextPaint textPaint2 = new TextPaint(1);
        textPaint2.setColor(0xFFFFFFFF);
        textPaint2.setTextSize(DensityUtils.dpToPx(30f));
        textPaint2.setTextAlign(Paint.Align.CENTER);
        textPaint2.setStyle(Paint.Style.FILL);
        textPaint2.setShadowLayer(DensityUtils.dpToPx(4f), 0f, 0f, 0xFF000000);
        textPaint2.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        this.textPaint = textPaint2;
        // Sentinels that no real size, scale or alpha equals, so the first fingerprint comparison
        // always sees a change.
        this.lastViewWidth = -1;
        this.lastViewHeight = -1;
        this.lastScale = -1.0f;
        this.lastRenderScale = -1.0f;
        this.lastViewSize = -1;
        this.lastAlpha = Float.NaN;
        this.lastStroke = Float.NaN;
        RectF rectF = new RectF();
        rectF.set(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        this.lastDest = rectF;
        new LinkedHashMap();
        this.scratchMatrix = new float[9];
        // Aliasing gives VideoView's rotation gesture access to the same buffer under its expected
        // name.
        this.matrixValues = this.scratchMatrix;
    }

    /**
     * A clip is drawn when the timestamp lies in its time range, when it sits on layer -1,
     * or when it is the selected overlay and the selection is drawn out of bounds.
     */
    public static boolean isLayerVisible(Clip2 clip, long timestamp, RenderState state) {
        kotlin.ranges.LongRange range = clip.timeRange();
        // Both ends of the clip's range are inclusive, so a timestamp equal to the last
        // microsecond still counts as visible.
        boolean inRange = timestamp <= range.getLast() && range.getFirst() <= timestamp;
        boolean alwaysVisible = clip.getLayer() == -1;
        BasePresenter selected = state.selected;
        BaseOverlayView overlay = selected instanceof BaseOverlayView ? (BaseOverlayView) selected : null;
        Clip selectedClip = overlay != null ? overlay.getOverlay() : null;
        // Lets the selected overlay stay drawable outside its time range when the state asks for
        // it, matching the clip by id.
        boolean isSelected = state.drawSelectedOutOfBounds
                && Objects.equals(selectedClip != null ? selectedClip.getId() : null, clip.getId());

        return inRange || alwaysVisible || isSelected;
    }

    /**
     * Fills {@code outMatrix} with a texture transform that fits a source of the given size
     * into the view, optionally flipping it vertically.
     */
    public static void setupTransform(VideoFrameRenderer renderer, float[] outMatrix,
                                      int srcW, int srcH,
                                      boolean flipY) {
        // Only the renderer's viewWidth is read from the renderer.
        int dstW = renderer.viewWidth;

        // The output must hold a full 4x4 matrix.
        if (outMatrix.length < 16) throw new IllegalArgumentException("Failed requirement.");
        // Any non-positive size gives an identity transform instead of a division by zero in the
        // aspect ratios.
        if (srcW <= 0 || srcH <= 0 || dstW <= 0 || dstW <= 0) {
            android.opengl.Matrix.setIdentityM(outMatrix, 0);
            return;
        }

        float srcAspect = (float) srcW / srcH;
        float dstAspect = (float) dstW / dstW;
        android.opengl.Matrix.setIdentityM(outMatrix, 0);

        float scaleX;
        float scaleY;
        // Only the axis on which the aspects differ gets a factor above 1; for example srcAspect
        // 0.5 against dstAspect 1 gives scaleX 2 and scaleY 1, and equal aspects give 1 and 1.
        if (srcAspect < dstAspect) {
            scaleX = dstAspect / srcAspect;
            scaleY = 1f;
        } else if (srcAspect > dstAspect) {
            scaleX = 1f;
            scaleY = srcAspect / dstAspect;
        } else {
            scaleX = 1f;
            scaleY = 1f;
        }

        float yFlip = flipY ? -1f : 1f;

        // Translating to the texture center, scaling and translating back scales about (0.5, 0.5),
        // so the center sample stays put; a negative y factor mirrors the image about that center.
        android.opengl.Matrix.translateM(outMatrix, 0, 0.5f, 0.5f, 0f);
        android.opengl.Matrix.scaleM(outMatrix, 0, scaleX, scaleY * yFlip, 1f);
        android.opengl.Matrix.translateM(outMatrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * Asks the overlay to fit itself to its source resolution. A decoded video frame takes
     * precedence over a bitmap frame with the same clip id, videos use CLIP_WIDTH and bitmaps
     * their own width resolver, and 1 is returned when neither frame exists yet.
     */
    public static float layerScale(
            BaseOverlayView overlay,
            Map frames,
            Map bitmapFrames) {
        FrameState videoFrame = (FrameState) frames.get(overlay.getOverlay().getId());
        BitmapFrame imageFrame = (BitmapFrame) bitmapFrames.get(overlay.getOverlay().getId());

        if (videoFrame != null) {
            return overlay.fitToResolution(
                    videoFrame.width,
                    videoFrame.height,
                    WidthResolvers.CLIP_WIDTH
            );
        }

        if (imageFrame != null) {
            Bitmap bmp = imageFrame.bitmap;
            return overlay.fitToResolution(
                    bmp.getWidth(),
                    bmp.getHeight(),
                    imageFrame.widthResolver
            );
        }

        return 1f;
    }

    /**
     * Converts one video frame from its external SurfaceTexture into a pooled RGBA framebuffer of
     * the frame's size, then hands that texture to the compositor with the layer transform. Used
     * for the main clip and for video overlays.
     */
    public final void drawVideoLayer(FrameState frame, long clipTimeUs, float[] layerMatrix, boolean useEffects) {
        // The projection fits the frame's size; no vertical flip because the SurfaceTexture matrix
        // already orients the image.
        setupTransform(this, this.projection, frame.width, frame.height, false);
        // 1/0.9 is about 1.11, which undoes the 0.9 downscale applied when the composed image is
        // copied to the screen.
        float scale = 1.0f / this.renderScale;
        MatrixUtilsKt.scaleMatrix(this.scaleMatrix, scale, scale);
        // mvpA = projection x layerMatrix x scale, carrying the clip's position, scale, rotation
        // and tracking.
        android.opengl.Matrix.multiplyMM(this.tempA, 0, this.projection, 0, layerMatrix, 0);
        android.opengl.Matrix.multiplyMM(this.mvpA, 0, this.tempA, 0, this.scaleMatrix, 0);

        // mvpB uses overlayBase in place of the layer matrix, giving the compositor a second,
        // untransformed mapping of the same texture.
        android.opengl.Matrix.multiplyMM(this.tempB, 0, this.projection, 0, this.overlayBase, 0);
        android.opengl.Matrix.multiplyMM(this.mvpB, 0, this.tempB, 0, this.scaleMatrix, 0);

        float[] transformB = this.mvpB;
        float[] transformA = this.mvpA;

        // Needs the frame's SurfaceTexture to hold the latest image so the matrix matches the
        // content about to be sampled.
        frame.surfaceOwner.surfaceTexture.getTransformMatrix(this.texMatrix);

        l_2 pool = this.framebufferPool;
        // Tag and size identify the pooled buffer; it must go back to the pool with d, which the
        // finally block below ensures.
        FrameBuffer frameBuffer = pool.b("video-conversion", frame.width, frame.height);

        try {
            frameBuffer.bind();
            GLES20.glViewport(0, 0, frameBuffer.width, frameBuffer.height);

            // Shader B samples the frame texture through uTexMatrix into the bound framebuffer.
            glutil.GlProgram program = this.shaderPool.c(ShaderConfig.B).program;
            program.i();
            program.h("uTexture", frame.surfaceOwner.textureId, 0);
            program.e("uTexMatrix", this.texMatrix);
            program.b();

            GLES20.glClearColor(0f, 0f, 0f, 0f);
            // The buffer is cleared to transparent so uncovered areas stay empty.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // Four vertices draw one full quad.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // Without a compositor the converted texture is not used.
            LayerComposer layerCompositor = this.compositor;
            if (layerCompositor != null) {
                // sizeArray is shared static scratch, so its two values are only valid until the
                // next composeClip call overwrites them.
                float[] size = ScratchBuffers.sizeArray;
                size[0] = frameBuffer.width;
                size[1] = frameBuffer.height;
                layerCompositor.composeClip(
                        frameBuffer.textureIds[0],
                        size,
                        transformB,
                        transformA,
                        frame.clip,
                        clipTimeUs,
                        useEffects);
            }

            // GL state is restored and the default framebuffer rebound before the buffer returns
            // to the pool.
            GlState.restore();
            FrameBuffer.unbind();
        } finally {
            // Runs even when a GL call throws, so a failed frame never leaks a pooled buffer.
            pool.d(frameBuffer);
        }
    }

    /**
     * Draws one frame. It returns at once while unsized or when the main frame's clip is not a
     * VideoClip. Otherwise it computes the main clip's tracking transforms, redraws the controls
     * layer when its inputs changed, composes the main video and every visible overlay, blends the
     * controls on top, copies the result into glViewportRect and frees bitmap textures unused for
     * five frames.
     */
    public final void renderFrame(FrameState mainFrame, HashMap overlayFrames,
                                  RectF viewportRect, RectF glViewportRect,
                                  RenderOverrides params, Map bitmapFrames) {
        float[] arr = ScratchBuffers.sizeArray;
        Rect currentRect = this.clipRect;
        l_2 l2Pool = this.framebufferPool;
        Matrix mappedMatrix = this.overlayMatrix;

        // Any size still at -1 means setSize has not run or release has reset it, so there is no
        // composer to draw into.
        if (this.viewSize == -1 || this.viewWidth == -1 || this.viewHeight == -1) return;
        // The pool counters advance before drawing so textures touched this frame are stamped with
        // the new value.
        ++this.framebufferPool.z;
        ++this.shaderPool.z;

        RenderState renderState = this.defaultState;
        // Only a video clip can be the main frame; any other clip type skips the frame.
        VideoClip curRawClip = mainFrame.clip instanceof VideoClip ? (VideoClip) mainFrame.clip : null;

        if (curRawClip == null) return;

        float aspectRatio = (float) curRawClip.width / curRawClip.height;
        long clipTimeUs = mainFrame.positionInClipUs;
        long linkedTimeUs = mainFrame.positionInTimelineUs;
        float glAspect = viewportRect.width() / viewportRect.height();

        // Scale that maps the clip into the GL viewport. For a landscape clip whose aspect is not
        // above the viewport's, the two factors cancel: 1920x1080 gives 1.78 x (1/1.78) = 1. For a
        // 1920x1080 clip in an 800x600 viewport with a 1000x1000 GL viewport it becomes 1.78 x
        // 600/1000, about 1.07.
        float sizeScale = curRawClip.width < curRawClip.height
                ? (float) curRawClip.height / curRawClip.width * (aspectRatio < glAspect
                ? viewportRect.width() / glViewportRect.width()
                : (glViewportRect.width() * aspectRatio) / glViewportRect.width())
                : (float) curRawClip.width / curRawClip.height * (aspectRatio > glAspect
                ? viewportRect.height() / glViewportRect.height()
                : (glViewportRect.height() / aspectRatio) / glViewportRect.height());

        float borderWidth = glViewportRect.width();
        float borderHeight = glViewportRect.height();
        // One dp in viewSize units, used for the border stroke, the corner radius and presenter
        // hit geometry.
        float minBorder = DensityUtils.dpToPx(1.0f * 1.0f) * (this.viewSize / Math.max(borderWidth, borderHeight));

        // Effects are on unless the overrides turn them off.
        boolean renderEnabled = params != null ? params.isEffectsEnabled : true;

        // Maps the video viewport from GL-viewport pixels to viewSize units; with viewSize 1000,
        // GL viewport left 0 and width 1250, and a video viewport at left 125 and width 1000, the
        // factor is 0.8, giving left 100 and right 900.
        float scaleFactor = this.viewSize / glViewportRect.width();
        this.destRect.left = (viewportRect.left - glViewportRect.left) * scaleFactor;
        this.destRect.top = (viewportRect.top - glViewportRect.top) * scaleFactor;
        this.destRect.right = viewportRect.width() * scaleFactor + this.destRect.left;
        this.destRect.bottom = viewportRect.height() * scaleFactor + this.destRect.top;

        Matrix activeTransform = this.mainMatrix;
        Tracking masterTracking = params != null ? params.stabilization : null;

        // The stabilization tracking from the overrides takes precedence over the clip's own
        // tracking.
        WindowMatrices iMatrix = masterTracking != null ? masterTracking.index : null;
        if (iMatrix == null) {
            Tracking defaultTracking = curRawClip.tracking;
            iMatrix = defaultTracking != null ? defaultTracking.index : null;
        }

        KeyframesProperty keyframesProperty = params != null ? params.position : null;
        // A position keyframe from the overrides takes precedence over the clip's keyframed
        // position at the same clip time.
        Keyframe pos = keyframesProperty != null ? (Keyframe) keyframesProperty.valueAt(clipTimeUs) : null;
        if (pos == null) {
            pos = (Keyframe) curRawClip.position.valueAt(clipTimeUs);
        }

        Matrix transformMatrix = null;
        Matrix originMatrix = this.layerMatrix;

        Matrix byteMatrix = activeTransform;
        // Reset first so that, when no tracking applies, the identity from the set call below is
        // what remains.
        byteMatrix.reset();
        if (iMatrix != null) {
            float xPosition = pos.x;
            float yPosition = pos.y;
            float scaledObj = pos.scale * sizeScale;
            float rotPos = pos.rotation;
            Matrix tMatrix = iMatrix.rotationScratch;
            tMatrix.reset();

            float xPixel = iMatrix.width;
            float yPixel = iMatrix.height;

            // Works in tracking-window pixels: it moves by the keyframe's offset from the window
            // center, then scales and rotates about the keyframe point, with the rotation negated
            // to match the keyframe's sign.
            tMatrix.postTranslate((xPosition - 0.5f) * xPixel, (yPosition - 0.5f) * yPixel);
            tMatrix.postScale(scaledObj, scaledObj, xPosition * xPixel, yPosition * yPixel);
            tMatrix.postRotate(-rotPos, xPosition * xPixel, yPosition * yPixel);

            // The tracked motion at this clip time comes first and the keyframe transform is
            // applied after it.
            Matrix baseMatrix = iMatrix.getForwardMatrix(clipTimeUs);
            baseMatrix.postConcat(tMatrix);
            float xScale = iMatrix.scaleX;
            float yScale = iMatrix.scaleY;

            baseMatrix.postScale(xScale, yScale);
            // Translating by half the window minus half the scaled window makes the scale act
            // about the window center; width 1000 with scaleX 1.2 gives 500 - 600 = -100.
            baseMatrix.postTranslate(xPixel * 0.5f - xScale * xPixel * 0.5f,
                    yPixel * 0.5f - yScale * yPixel * 0.5f);
            transformMatrix = baseMatrix;
        }

        Matrix overriddenTransform = transformMatrix;
        // Android's Matrix.set with null sets identity, so an untracked main clip keeps an
        // identity mainMatrix.
        byteMatrix.set(overriddenTransform);

        // The second block builds the inverse mapping in normalized 0..1 coordinates for the GL
        // draw, where the first block used tracking pixels.
        originMatrix.reset();
        if (iMatrix != null) {
            float xPosition = pos.x;
            float yPosition = pos.y;
            float scaledObj = pos.scale * sizeScale;
            float rotPos = pos.rotation;
            Matrix oMatrix = iMatrix.spareScratch;
            oMatrix.reset();

            float xScale = iMatrix.scaleX;
            float yScale = iMatrix.scaleY;

            oMatrix.postTranslate((0.5f - xPosition) * xScale, (yPosition - 0.5f) * yScale);
            float inverseScale = 1.0f / scaledObj;
            // The inverse of the keyframe scale, so scale 2 gives 0.5, applied about the
            // normalized center (0.5, 0.5).
            oMatrix.postScale(inverseScale, inverseScale, 0.5f, 0.5f);
            oMatrix.postRotate(-rotPos, 0.5f, 0.5f);

            Matrix inverseMatrix = iMatrix.getInverseMatrix(clipTimeUs);
            float halfX = xScale * 0.5f;
            float halfY = yScale * 0.5f;
            // The pre- and post-translations by half the window scale minus 0.5 re-center the
            // inverse tracking matrix on the normalized center.
            inverseMatrix.preTranslate(halfX - 0.5f, halfY - 0.5f);
            inverseMatrix.postTranslate(0.5f - halfX, 0.5f - halfY);
            inverseMatrix.preConcat(oMatrix);

            transformMatrix = inverseMatrix;
        } else {
            transformMatrix = null;
        }
        // As above, a null here leaves layerMatrix at identity.
        originMatrix.set(transformMatrix);

        // Converts the 3x3 layer matrix into the 4x4 viewMatrix that drawVideoLayer multiplies
        // with.
        this.matrixPool.fillValues(originMatrix, this.viewMatrix);

        Matrix scaleTransform = this.overlayMatrix;
        float scaleX = curRawClip.width;
        float scaleY = curRawClip.height;

        // overlayMatrix is the same object as mappedMatrix, so the presenters below receive this
        // freshly built mapping.
        scaleTransform.reset();
        float viewSizeF = this.viewSize;
        scaleTransform.preScale(viewSizeF / scaleX, viewSizeF / scaleY);
        scaleTransform.preConcat(byteMatrix);

        ControlsLayer controls = this.controlsFrame;
        if (controls != null) {
            BasePresenter currentSelected = this.selectedOverlay;
            if (currentSelected != null) {
                // The explicit presenter and the state's selected presenter are both prepared
                // against the current destination rectangle before any redraw check.
                currentSelected.prepare(this.destRect, clipTimeUs, curRawClip, mappedMatrix, minBorder);
            }

            BasePresenter presenter = renderState.selected;
            if (presenter != null) {
                presenter.prepare(this.destRect, clipTimeUs, curRawClip, mappedMatrix, minBorder);
            }

            presenter = renderState.selected;
            BaseOverlayView baseView = presenter instanceof BaseOverlayView ? (BaseOverlayView) presenter : null;
            if (baseView != null) {
                layerScale(baseView, overlayFrames, bitmapFrames);
            }

            // The selected presenter is only drawn while its clip is visible and outside preview mode.
            BasePresenter visibleSelected = renderState.selected;
            if (visibleSelected == null
                    || (visibleSelected instanceof BaseOverlayView
                    && !isLayerVisible(((BaseOverlayView) visibleSelected).getOverlay(), visibleSelected.getTimestamp(), renderState))
                    || this.previewMode) {
                visibleSelected = null;
            }

            boolean isDirtyList;
            RectF cachedRect = this.lastDest;
            // A set selectedOverlay forces a redraw every frame; the fingerprint fields are only
            // updated in the other branch.
            if (this.selectedOverlay != null) {
                isDirtyList = true;
            } else {
                // Any difference from the fingerprint of the last redraw, or any visible selection
                // at all, marks the controls for redrawing.
                boolean isDirty = !Objects.equals(visibleSelected, this.lastOverlay);
                if (visibleSelected != null) {
                    isDirty = true;
                }
                if (this.viewWidth != this.lastViewWidth) {
                    isDirty = true;
                }
                if (this.viewHeight != this.lastViewHeight) {
                    isDirty = true;
                }
                if (minBorder != this.lastScale) {
                    isDirty = true;
                }
                if (this.renderScale != this.lastRenderScale) {
                    isDirty = true;
                }
                if (this.viewSize != this.lastViewSize) {
                    isDirty = true;
                }
                if (!Objects.equals(this.destRect, cachedRect)) {
                    isDirty = true;
                }
                if (this.overlayAlpha != this.lastAlpha) {
                    isDirty = true;
                }
                if (this.cornerScale != this.lastStroke) {
                    isDirty = true;
                }
                Float rotation = this.overlayRotation;
                Float previousRotation = this.lastRotation;
                // Null-safe comparison: null and non-null count as a change, and two non-null
                // values are compared as floats.
                if (rotation == null
                        ? previousRotation != null
                        : previousRotation == null || rotation.floatValue() != previousRotation.floatValue()) {
                    isDirty = true;
                }
                if (!Boolean.valueOf(this.showLayers).equals(this.lastEnabled)) {
                    isDirty = true;
                }
                // The fingerprint records the state about to be drawn so the next frame can
                // compare against it.
                this.lastOverlay = visibleSelected;
                this.lastScale = minBorder;
                this.lastViewWidth = this.viewWidth;
                this.lastViewHeight = this.viewHeight;
                this.lastRenderScale = this.renderScale;
                this.lastViewSize = this.viewSize;
                cachedRect.set(this.destRect);
                this.lastAlpha = this.overlayAlpha;
                this.lastStroke = this.cornerScale;
                this.lastRotation = this.overlayRotation;
                this.lastEnabled = this.showLayers;
                isDirtyList = isDirty;
            }

            // -2345L marks a frame in which the controls were not redrawn.
            long dirtyOverrides;
            if (isDirtyList) {
                // Recorded before drawing; after the redraw, the target's timestamp differing from
                // this value means the new image has been published.
                dirtyOverrides = controls.getTimestamp();
                if (controls instanceof BitmapRenderTarget) {
                    BitmapRenderTarget bitmapTarget = (BitmapRenderTarget) controls;
                    // The bitmap is cleared to transparent so leftover pixels from the last redraw
                    // cannot show through.
                    bitmapTarget.bitmap.eraseColor(0);
                    Canvas bitmapCanvas = bitmapTarget.canvas;
                    int restoreCount = bitmapCanvas.save();
                    try {
                        if (!this.showLayers) {
                            // With layers hidden only the border and shading are drawn.
                            this.drawBorder(bitmapCanvas, minBorder, this.renderScale);
                        } else {
                            // Presenters that are not presentable go below the border, the others above it.
                            if (visibleSelected != null && !visibleSelected.isPresentable()) {
                                int overlayRestore = bitmapCanvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        // Each presenter is drawn scaled by renderScale about the
                                        // view center and then from viewSize units to view pixels,
                                        // so it lines up with the composed image.
                                        bitmapCanvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    bitmapCanvas.scale(canvasScale, canvasScale);
                                    visibleSelected.onDraw(bitmapCanvas);
                                } finally {
                                    bitmapCanvas.restoreToCount(overlayRestore);
                                }
                            }
                            this.drawBorder(bitmapCanvas, minBorder, this.renderScale);

                            if (visibleSelected != null && visibleSelected.isPresentable()) {
                                int overlayRestore = bitmapCanvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        bitmapCanvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    bitmapCanvas.scale(canvasScale, canvasScale);
                                    visibleSelected.onDraw(bitmapCanvas);
                                } finally {
                                    bitmapCanvas.restoreToCount(overlayRestore);
                                }
                            }

                            // The explicit presenter is drawn last, so it sits above the border
                            // and the selection.
                            BasePresenter latestSelected = this.selectedOverlay;
                            if (latestSelected != null) {
                                int overlayRestore = bitmapCanvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        bitmapCanvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    bitmapCanvas.scale(canvasScale, canvasScale);
                                    latestSelected.onDraw(bitmapCanvas);
                                } finally {
                                    bitmapCanvas.restoreToCount(overlayRestore);
                                }
                            }
                        }
                    } finally {
                        bitmapCanvas.restoreToCount(restoreCount);
                    }
                    // Publishes the redraw time so the wait in the compose step can see the new
                    // image.
                    bitmapTarget.timestamp = System.nanoTime();
                } else {
                    // Only the bitmap and surface texture targets are handled; any other controls
                    // type throws.
                    if (!(controls instanceof SurfaceTextureTarget)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SurfaceTextureTarget surfaceTarget = (SurfaceTextureTarget) controls;
                    // A hardware canvas on the target's surface; it must be unlocked and posted,
                    // which the finally below ensures even when drawing throws.
                    Canvas canvas = surfaceTarget.surface.lockHardwareCanvas();
                    try {
                        // CLEAR mode wipes the surface to transparent whatever the colour
                        // argument.
                        canvas.drawColor(0xFF000000, PorterDuff.Mode.CLEAR);
                        if (!this.showLayers) {
                            this.drawBorder(canvas, minBorder, this.renderScale);
                        } else {
                            if (visibleSelected != null && !visibleSelected.isPresentable()) {
                                int surfaceRestore = canvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        canvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    canvas.scale(canvasScale, canvasScale);
                                    visibleSelected.onDraw(canvas);
                                } finally {
                                    canvas.restoreToCount(surfaceRestore);
                                }
                            }
                            this.drawBorder(canvas, minBorder, this.renderScale);

                            if (visibleSelected != null && visibleSelected.isPresentable()) {
                                int surfaceRestore = canvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        canvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    canvas.scale(canvasScale, canvasScale);
                                    visibleSelected.onDraw(canvas);
                                } finally {
                                    canvas.restoreToCount(surfaceRestore);
                                }
                            }

                            BasePresenter latestSelected = this.selectedOverlay;
                            if (latestSelected != null) {
                                int surfaceRestore = canvas.save();
                                try {
                                    if (this.renderScale != 1.0f) {
                                        canvas.scale(this.renderScale, this.renderScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
                                    }
                                    float canvasScale = (float) this.viewWidth / this.viewSize;
                                    canvas.scale(canvasScale, canvasScale);
                                    latestSelected.onDraw(canvas);
                                } finally {
                                    canvas.restoreToCount(surfaceRestore);
                                }
                            }
                        }
                    } finally {
                        surfaceTarget.surface.unlockCanvasAndPost(canvas);
                    }
                }
            } else {
                dirtyOverrides = -2345L;
            }
            // Stored per controls target so the compose step knows whether it has to wait for and
            // convert a new controls image.
            this.frameTimes.put(controls, dirtyOverrides);
        }

        LayerComposer currentCompositor = this.compositor;
        if (currentCompositor != null) {
            // The composer's target is cleared to opaque black first, so areas no layer covers
            // come out black.
            currentCompositor.dstTarget.bind();

            float channel = 0 / 255.0f;
            GLES20.glClearColor(channel, channel, channel, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GlState.restore();
            FrameBuffer.unbind();

            // The main video is composed first, so every overlay lands on top of it.
            this.drawVideoLayer(mainFrame, clipTimeUs, this.viewMatrix, renderEnabled);

            List tracks = renderState.presenters;
            int count = tracks.size();
            // The track's index is its layer number; the selected overlay's layer is compared
            // against it below.
            for (int trackIndex = 0; trackIndex < count; ++trackIndex) {
                OverlayTrack presenterTrack = (OverlayTrack) tracks.get(trackIndex);

                BasePresenter renderSelected = renderState.selected;
                int trackLayer = (renderSelected instanceof BaseOverlayView)
                        ? ((BaseOverlayView) renderSelected).getOverlay().getLayer()
                        : -1;

                BaseOverlayView overlayView;
                // When the selected overlay belongs to this track and may be drawn out of bounds,
                // it replaces whatever clip the track holds at this time.
                if (trackLayer == trackIndex && renderState.drawSelectedOutOfBounds) {
                    renderSelected = renderState.selected;
                    BaseOverlayView baseOverlay = renderSelected instanceof BaseOverlayView ? (BaseOverlayView) renderSelected : null;
                    overlayView = baseOverlay != null ? baseOverlay : (BaseOverlayView) presenterTrack.getOverlayAt(linkedTimeUs);
                } else {
                    overlayView = (BaseOverlayView) presenterTrack.getOverlayAt(linkedTimeUs);
                }

                if (overlayView == null) continue;

                Clip2 secondClip = overlayView.getOverlay();
                // Clips outside their time range are skipped unless they are the out-of-bounds
                // selection or sit on layer -1.
                if (!isLayerVisible(secondClip, linkedTimeUs, renderState) || !this.ready) continue;

                // The overlay is prepared with the same rectangle and mapping as the main
                // presenters so its controls and image agree.
                overlayView.prepare(this.destRect, clipTimeUs, curRawClip, mappedMatrix, minBorder);
                float curScale = layerScale(overlayView, overlayFrames, bitmapFrames);

                float[] outLayerTransform = this.layerTransform;
                Matrix outMatrix = this.cropMatrix;

                Tracking tracking = overlayView.getOverlay().getTracking();
                float clipWidth = curRawClip.width;
                float clipHeight = curRawClip.height;
                float clipAspect = clipWidth / clipHeight;
                float viewAspect = viewportRect.width() / viewportRect.height();

                // Only overlays with at least one tracking window follow the tracked motion; the
                // others are placed relative to the viewport.
                boolean hasWindow = tracking != null && !tracking.windows.isEmpty();
                Keyframe pos2 = overlayView.transformPosition(linkedTimeUs);
                if (!hasWindow) {
                    clipWidth = viewportRect.width();
                }
                if (!hasWindow) {
                    clipHeight = viewportRect.height();
                }
                float maxFactor = Math.max(clipWidth, clipHeight);
                float xCalc = clipWidth / maxFactor;
                float yCalc = clipHeight / maxFactor;

                outMatrix.reset();
                float scale2 = pos2.scale * curScale;
                // Per-axis factors for the position offset. A 1600x900 viewport without windows
                // gives xCalc 1 and yCalc 0.5625, so fpt 1 and fpy 0.5625; with windows a
                // 1080x1920 clip of aspect 0.5625 gives fpt 0.5625 and fpy 1.
                float fpt = hasWindow
                        ? (clipAspect > 1.0f ? 1.0f : clipAspect)
                        : (viewAspect < 1.0f ? Math.min(xCalc, yCalc) : Math.max(xCalc, yCalc));
                float fpy = hasWindow
                        ? (clipAspect < 1.0f ? 1.0f : 1.0f / clipAspect)
                        : (viewAspect < 1.0f ? Math.max(xCalc, yCalc) : Math.min(xCalc, yCalc));
                outMatrix.postTranslate((0.5f - pos2.x) * fpt, (pos2.y - 0.5f) * fpy);
                float inverseScale2 = 1.0f / scale2;
                // Scaling by the inverse of the overlay scale about the normalized center enlarges
                // the overlay as the scale grows; scale 2 gives 0.5 here.
                outMatrix.postScale(inverseScale2, inverseScale2, 0.5f, 0.5f);
                outMatrix.postRotate(-pos2.rotation, 0.5f, 0.5f);

                // For tracked overlays the inverse of the overlay's own tracking and then the main
                // clip's layerMatrix are prepended, so the overlay also follows the main clip's
                // transform.
                if (hasWindow) {
                    WindowMatrices wm = tracking.index;
                    Matrix spareMatrix = wm.getInverseMatrix(clipTimeUs);
                    float x = wm.scaleX * 0.5f;
                    float y = wm.scaleY * 0.5f;
                    spareMatrix.preTranslate(x - 0.5f, y - 0.5f);
                    spareMatrix.postTranslate(0.5f - x, 0.5f - y);
                    outMatrix.preConcat(spareMatrix);
                    outMatrix.preConcat(this.layerMatrix);
                }

                this.matrixPool.fillValues(outMatrix, outLayerTransform);

                // Overlay media is addressed in its own source time, not in timeline time.
                long sourceTimeUs = secondClip.toSource(linkedTimeUs);
                // Each overlay type reads its frame from the map matching its kind; a missing
                // frame skips the overlay for this frame.
                if (secondClip instanceof VideoClip) {
                    FrameState fs = (FrameState) overlayFrames.get(((VideoClip) secondClip).id);
                    if (fs != null) {
                        drawVideoLayer(fs, sourceTimeUs, outLayerTransform, renderEnabled);
                    }
                } else if (secondClip instanceof ImageClip) {
                    BitmapFrame frame = (BitmapFrame) bitmapFrames.get(((ImageClip) secondClip).id);
                    if (frame != null) {
                        Bitmap b = frame.bitmap;
                        int newW = b.getWidth();
                        int newH = b.getHeight();
                        // Bitmaps are flipped vertically, unlike SurfaceTexture frames whose
                        // transform matrix already orients the image.
                        setupTransform(this, this.projection, newW, newH, true);
                        float inverseRenderScale = 1.0f / this.renderScale;
                        MatrixUtilsKt.scaleMatrix(this.scaleMatrix, inverseRenderScale, inverseRenderScale);
                        android.opengl.Matrix.multiplyMM(this.tempA, 0, this.projection, 0, outLayerTransform, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpA, 0, this.tempA, 0, this.scaleMatrix, 0);
                        android.opengl.Matrix.multiplyMM(this.tempB, 0, this.projection, 0, this.overlayBase, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpB, 0, this.tempB, 0, this.scaleMatrix, 0);
                        // Uploads the bitmap only when its release time changed, and stamps the
                        // cached texture as used in this frame.
                        FrameBuffer btf = this.toCanvasTexture(frame);
                        LayerComposer imageCompositor = this.compositor;
                        if (imageCompositor != null) {
                            int texId = btf.textureIds[0];
                            arr[0] = (float) btf.width;
                            arr[1] = (float) btf.height;
                            imageCompositor.composeClip(texId, arr, this.mvpB, this.mvpA,
                                    frame.clip, sourceTimeUs, renderEnabled);
                        }
                    }
                } else if (secondClip instanceof TextClip) {
                    // Text clips take the same bitmap path as image clips, under their own id.
                    BitmapFrame frame = (BitmapFrame) bitmapFrames.get(((TextClip) secondClip).id);
                    if (frame != null) {
                        Bitmap b = frame.bitmap;
                        int newW = b.getWidth();
                        int newH = b.getHeight();
                        setupTransform(this, this.projection, newW, newH, true);
                        float inverseRenderScale = 1.0f / this.renderScale;
                        MatrixUtilsKt.scaleMatrix(this.scaleMatrix, inverseRenderScale, inverseRenderScale);
                        android.opengl.Matrix.multiplyMM(this.tempA, 0, this.projection, 0, outLayerTransform, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpA, 0, this.tempA, 0, this.scaleMatrix, 0);
                        android.opengl.Matrix.multiplyMM(this.tempB, 0, this.projection, 0, this.overlayBase, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpB, 0, this.tempB, 0, this.scaleMatrix, 0);
                        FrameBuffer btf = this.toCanvasTexture(frame);
                        LayerComposer textCompositor = this.compositor;
                        if (textCompositor != null) {
                            int texId = btf.textureIds[0];
                            arr[0] = (float) btf.width;
                            arr[1] = (float) btf.height;
                            textCompositor.composeClip(texId, arr, this.mvpB, this.mvpA,
                                    frame.clip, sourceTimeUs, renderEnabled);
                        }
                    }
                } else {
                    // Any clip type other than the four handled throws.
                    if (!(secondClip instanceof StickerClip)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FrameState fs = (FrameState) overlayFrames.get(((StickerClip) secondClip).id);
                    if (fs != null) {
                        // Sticker frames come from a SurfaceTexture like video, so no flip is
                        // requested here.
                        setupTransform(this, this.projection, fs.width, fs.height, false);
                        float inverseRenderScale = 1.0f / this.renderScale;
                        MatrixUtilsKt.scaleMatrix(this.scaleMatrix, inverseRenderScale, inverseRenderScale);
                        android.opengl.Matrix.multiplyMM(this.tempA, 0, this.projection, 0, outLayerTransform, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpA, 0, this.tempA, 0, this.scaleMatrix, 0);
                        android.opengl.Matrix.multiplyMM(this.tempB, 0, this.projection, 0, this.overlayBase, 0);
                        android.opengl.Matrix.multiplyMM(this.mvpB, 0, this.tempB, 0, this.scaleMatrix, 0);
                        l_2 stickerPool = this.framebufferPool;
                        FrameBuffer fb = stickerPool.b("canvas-conversion", fs.width, fs.height);
                        try {
                            fb.bind();
                            GLES20.glViewport(0, 0, fb.width, fb.height);
                            glutil.GlProgram fProgram = this.shaderPool.c(ShaderConfig.B).program;
                            fProgram.i();
                            fProgram.h("uTexture", fs.surfaceOwner.textureId, 0);
                            // flipMatrix is used in place of the SurfaceTexture's own transform,
                            // so the sticker is simply flipped vertically during conversion.
                            fProgram.e("uTexMatrix", this.flipMatrix);
                            fProgram.b();
                            GLES20.glClearColor(0f, 0f, 0f, 0f);
                            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                            LayerComposer stickerCompositor = this.compositor;
                            if (stickerCompositor != null) {
                                int fTex = fb.textureIds[0];
                                arr[0] = (float) fb.width;
                                arr[1] = (float) fb.height;
                                stickerCompositor.composeClip(fTex, arr, this.mvpB, this.mvpA,
                                        fs.clip, sourceTimeUs, renderEnabled);
                            }
                            GlState.restore();
                            FrameBuffer.unbind();
                        } finally {
                            // The conversion buffer goes back to the pool even when a GL call
                            // throws.
                            stickerPool.d(fb);
                        }
                    }
                }
            }

            ControlsLayer layer = this.controlsFrame;
            if (layer != null) {
                Long fTime = (Long) this.frameTimes.get(layer);
                // A target with no entry is treated like one that was not redrawn.
                long ft = fTime != null ? fTime.longValue() : -2345L;
                if (ft != -2345L) {
                    // Wait up to 50 ms for the controls layer to publish the newly drawn frame.
                    long waitStart = System.nanoTime();
                    while (!Thread.currentThread().isInterrupted()
                            && System.nanoTime() - waitStart <= 50000000L
                            && ft == layer.getTimestamp()) {
                    }
                }

                FrameBuffer first = this.controlsCanvas;
                FrameBuffer cCanvas = this.controlsCanvas;
                // The controls canvas is reallocated when it is missing or its size no longer
                // matches the controls target, returning the old buffer to the pool first.
                if (first == null || layer.getWidth() != first.width
                        || cCanvas == null || layer.getHeight() != cCanvas.height) {
                    FrameBuffer refRef = this.controlsCanvas;
                    if (refRef != null) {
                        l2Pool.d(refRef);
                    }
                    this.controlsCanvas = l2Pool.b("controls-canvas-conversion", layer.getWidth(), layer.getHeight());
                }

                // Only a freshly redrawn controls image is converted; on other frames the canvas
                // keeps the previous conversion, so the controls stay visible without redrawing.
                if (ft != -2345L) {
                    FrameBuffer fConvertedRef = this.controlsCanvas;
                    if (fConvertedRef != null) {
                        fConvertedRef.bind();
                        layer.draw(fConvertedRef, this.shaderPool);
                        GlState.restore();
                        FrameBuffer.unbind();
                    }
                }
                FrameBuffer stateRef = this.controlsCanvas;
                if (stateRef != null) {
                    // The controls are blended at full opacity in normal mode on every frame once
                    // a canvas exists.
                    currentCompositor.blendLayer(stateRef.textureIds[0], 1.0f, BlendMode.NORMAL);
                }
            }

            fc0 cHolder = this.controlsHolder;
            if (cHolder != null) {
                ((FrameBuffer) cHolder.c).bind();
            }

            RendererTask callback = this.frameCallback;
            if (callback != null) {
                callback.invoke();
            }

            float canvasY = glViewportRect.top;
            int finalTop;
            // In preview mode a negative viewport top is treated as its absolute value.
            if (this.previewMode) {
                canvasY = Math.abs(canvasY);
            }
            // The default framebuffer has its origin at the bottom left, so the top is converted:
            // viewSize 1000, top 100 and height 600 give a GL y of 300.
            if (this.controlsHolder != null) {
                finalTop = (int) glViewportRect.top;
            } else {
                finalTop = (int) ((float) this.viewSize - canvasY - glViewportRect.height());
            }

            float vLeft = glViewportRect.left;
            currentRect.set((int) vLeft, finalTop, (int) (glViewportRect.width() + vLeft),
                    (int) glViewportRect.height() + finalTop);

            String fullDetail = "No main frame to render 1: " + currentRect.left + ":"
                    + currentRect.top + " " + currentRect.width() + "x"
                    + currentRect.height() + " ";
            System.out.println(fullDetail);

            GLES20.glViewport((int) glViewportRect.left, finalTop, (int) glViewportRect.width(),
                    (int) glViewportRect.height());

            boolean isControlCanvas = this.controlsHolder != null;
            // The composed image is shrunk by renderScale, and flipped vertically when drawing
            // into the holder's framebuffer.
            MatrixUtilsKt.scaleMatrix(this.screenMatrix, this.renderScale, this.renderScale);
            float[] baseMatrix = isControlCanvas ? this.flipMatrix : this.identity;
            android.opengl.Matrix.multiplyMM(this.finalMatrix, 0, baseMatrix, 0, this.screenMatrix, 0);

            LayerComposer fComp = this.compositor;
            if (fComp != null) {
                float[] latestBase = this.finalMatrix;
                // Shader A copies the composer's target texture at full opacity as a single quad
                // of four strip vertices.
                glutil.GlProgram copyProgram = fComp.shaderPool.c(ShaderConfig.A).program;
                copyProgram.i();
                copyProgram.h("uTexture", fComp.dstTarget.textureIds[0], 0);
                copyProgram.e("uTexMatrix", latestBase);
                copyProgram.d("uOpacity", 1.0f);
                copyProgram.b();
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            }

            // Restores the default framebuffer once the copy into the holder is done.
            cHolder = this.controlsHolder;
            if (cHolder != null) {
                FrameBuffer.unbind();
            }

            // Free bitmap textures that have not been used during the last five frames.
            Iterator bIterator = this.bitmapCache.entrySet().iterator();
            // With the pool counter at 20, an entry last touched at 14 is freed because 14 < 15,
            // while one touched at 15 stays.
            long kickTime = 5;
            while (bIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) bIterator.next();
                BitmapFbo secondEntryValue = (BitmapFbo) entry.getValue();

                boolean purgeBm = secondEntryValue.lastTouch < l2Pool.z - kickTime;
                if (purgeBm) {
                    l2Pool.d(secondEntryValue.frameBuffer);
                }
                if (purgeBm) {
                    bIterator.remove();
                }
            }
            // Both pools run their end-of-frame step after all buffers and shaders for the frame
            // are back.
            l2Pool.f();
            this.shaderPool.f();
        }
    }

    /**
     * Outside preview mode, shades everything around the destination rectangle, outlines it
     * with a rounded border and prints the current rotation above it.
     */
    public final void drawBorder(Canvas canvas, float scale, float overlayScale) {
        TextPaint tPaint = this.textPaint;
        Path borderPath = this.clipPath;
        RectF rect = this.destRect;
        Paint borderPaint = this.strokePaint;

        // Saved before the preview check so the finally block always has a matching restore, even
        // on the early return.
        int restoreCount = canvas.save();
        try {
            if (this.previewMode) return;

            // The same renderScale scale about the view center as the presenters, so the border
            // frames the composed image exactly.
            if (overlayScale != 1.0f) {
                canvas.scale(overlayScale, overlayScale, this.viewWidth * 0.5f, this.viewHeight * 0.5f);
            }

            // Converts the viewSize units of destRect into view pixels.
            float scaleFactor = (float) this.viewWidth / this.viewSize;
            canvas.scale(scaleFactor, scaleFactor);

            // Corner radius: eight dp-scaled units times cornerScale.
            float radius = 8.0f * scale * this.cornerScale;

            borderPath.reset();
            // The outer rectangle overshoots the view by 10 units on each side and runs clockwise
            // while the rounded rectangle runs counter-clockwise; under the default winding fill
            // rule the inner area cancels out and stays unshaded.
            borderPath.addRect(-10.0f, -10.0f, this.viewSize + 10.0f, this.viewSize + 10.0f, Path.Direction.CW);
            borderPath.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radius, radius, Path.Direction.CCW);

            if (this.overlayAlpha > 0.0f) {
                // Stroke alpha scales with overlayAlpha up to 80 percent, so overlayAlpha 1.0
                // gives 204.
                borderPaint.setAlpha((int) (this.overlayAlpha * 255 * 0.8f));
                borderPaint.setStrokeWidth(2.0f * scale);
                // The stroke is inset by half its width, so it lies wholly inside the rectangle
                // and is not covered by the shading drawn later.
                canvas.drawRoundRect(rect.left + borderPaint.getStrokeWidth() * 0.5f,
                        rect.top + borderPaint.getStrokeWidth() * 0.5f,
                        rect.right - borderPaint.getStrokeWidth() * 0.5f,
                        rect.bottom - borderPaint.getStrokeWidth() * 0.5f,
                        radius - borderPaint.getStrokeWidth() * 0.5f,
                        radius - borderPaint.getStrokeWidth() * 0.5f,
                        borderPaint);
            }

            Number rotateArg = this.overlayRotation;
            if (rotateArg != null) {
                Object[] args = new Object[0b1];
                args[0b0] = rotateArg.floatValue();
                // Locale.US fixes the decimal point; a rotation of 12.345 prints as "12.3°".
                String textContent = String.format(Locale.US, "%.1f°", Arrays.copyOf(args, args.length));
                // Baseline one radius plus one text height below the top edge, centred
                // horizontally on the video.
                canvas.drawText(textContent, rect.centerX(), rect.top + radius + tPaint.getTextSize(), tPaint);
            }

            // The shading is drawn last but only covers the area outside the rounded rectangle.
            canvas.drawPath(borderPath, this.fillPaint);
        } finally {
            canvas.restoreToCount(restoreCount);
        }
    }

    /**
     * Returns the cached texture of a bitmap frame, recreating it when the bitmap size changed
     * and re-uploading the bitmap when its release time changed.
     */
    public final FrameBuffer toCanvasTexture(BitmapFrame frame) {
        // The cache is keyed by clip id, so each image or text clip owns one texture across
        // frames.
        Clip clip = frame.clip;
        long releaseTime = frame.releaseTimeNs;
        Bitmap bitmap = frame.bitmap;
        BitmapFbo entry = (BitmapFbo) this.bitmapCache.get(clip.getId());
        l_2 localPool = this.framebufferPool;
        FrameBuffer fb;
        // A new buffer is taken when there is no entry or the bitmap's size no longer matches the
        // cached buffer; the old one goes back to the pool first.
        if (entry == null || (fb = entry.frameBuffer) == null || fb.width != bitmap.getWidth() || fb.height != bitmap.getHeight()) {
            if (entry != null) localPool.d(entry.frameBuffer);
            entry = new BitmapFbo(localPool.b("bitmap-conversion", bitmap.getWidth(), bitmap.getHeight()));
            this.bitmapCache.put(clip.getId(), entry);
        }

        FrameBuffer frameBuffer = entry.frameBuffer;
        // The bitmap is uploaded only when its release time differs from the last one seen, so an
        // unchanged bitmap costs no upload.
        if (entry.lastReleaseTimeNs != releaseTime) {
            frameBuffer.bind();
            frameBuffer.uploadBitmap(bitmap);
            GlState.restore();
            FrameBuffer.unbind();
            entry.lastReleaseTimeNs = releaseTime;
        }

        entry.lastReleaseTimeNs = releaseTime;
        // Marks the texture as used in this frame so the purge in renderFrame keeps it.
        entry.lastTouch = localPool.z;
        return frameBuffer;
    }

    /** release under the name RendererCleanup calls. */
    public final void g() {
        release();
    }

    /**
     * Frees every GL resource the renderer holds and returns it to the unsized state; renderFrame
     * draws nothing until setSize runs again. The GLES calls act on the context current on the
     * calling thread.
     */
    public final void release() {
        // The composer's pending and destination targets go back to the composer's own pool.
        LayerComposer comp = this.compositor;
        if (comp != null) {
            l_2 composerPool = comp.fboPool;
            FrameBuffer pending = comp.pendingTarget;
            if (pending != null) {
                composerPool.d(pending);
            }
            composerPool.d(comp.dstTarget);
        }
        this.compositor = null;
        ControlsLayer controls = this.controlsFrame;
        if (controls != null) {
            controls.release();
        }
        this.controlsFrame = null;
        // Width, height and size back to -1 make renderFrame return early, and the last-size
        // fingerprint is reset so the next sized frame redraws the controls.
        this.viewSize = -1;
        this.viewHeight = -1;
        this.viewWidth = -1;
        this.lastViewWidth = -1;
        this.lastViewHeight = -1;
        FrameBuffer cCanvas = this.controlsCanvas;
        l_2 l2pool = this.framebufferPool;
        if (cCanvas != null) {
            l2pool.d(cCanvas);
        }
        this.controlsCanvas = null;
        // Every cached bitmap texture returns to the pool before the pool's own objects are
        // deleted below.
        for (Map.Entry entry : (Set<Map.Entry>) this.bitmapCache.entrySet()) {
            l2pool.d(((BitmapFbo) entry.getValue()).frameBuffer);
        }
        this.bitmapCache.clear();
        // Deletes the framebuffer and texture of every pooled entry; a failure on one entry is
        // reported to ak.a_2.b and the loop carries on with the next.
        LinkedHashMap framebuffers = (LinkedHashMap) l2pool.A;
        for (PoolEntry entry : (Collection<PoolEntry>) framebuffers.values()) {
            try {
                FrameBuffer frameBuffer = (FrameBuffer) entry.resource;
                GLES20.glDeleteFramebuffers(1, frameBuffer.framebufferIds, 0);
                GLES20.glDeleteTextures(1, frameBuffer.textureIds, 0);
            } catch (Throwable e) {
                ak.a_2.b(e);
            }
        }
        framebuffers.clear();
        ((LinkedHashMap) l2pool.B).clear();
        // Every cached shader program is released the same way, reporting failures per entry,
        // before the map is cleared.
        LinkedHashMap shaders = (LinkedHashMap) this.shaderPool.B;
        for (PoolEntry shader : (Collection<PoolEntry>) shaders.values()) {
            try {
                ((ShaderProgram) shader.resource).release();
            } catch (Throwable e) {
                ak.a_2.b(e);
            }
        }
        shaders.clear();
    }

    /**
     * Sets the square working size and rebuilds the size-dependent objects: the controls target,
     * the compositor and the bitmap texture cache. It returns at once when neither size changed.
     */
    public final void setSize(int nOutSize, int nSize) {
        // The output size is enlarged by 1/renderScale to make up for the 0.9 scale of the final
        // copy; 900 gives 1000.
        int nSizeValue = (int) (nOutSize * (1.0f / this.renderScale));
        boolean isViewSizeSame = this.viewSize == nSize;
        boolean isViewWidthHeightSame = this.viewWidth == nSizeValue && this.viewHeight == nSizeValue;

        // Width and height are always set to the same value, so one comparison per field is enough
        // to detect a change.
        if (isViewSizeSame && isViewWidthHeightSame) return;

        this.viewSize = nSize;
        this.viewWidth = nSizeValue;
        this.viewHeight = nSizeValue;
        // The old controls target and composer buffers are released before their replacements are
        // created at the new size.
        ControlsLayer nSizeControl = this.controlsFrame;
        if (nSizeControl != null) {
            nSizeControl.release();
        }
        LayerComposer ogComposer = this.compositor;
        if (ogComposer != null) {
            l_2 composerPool = ogComposer.fboPool;
            FrameBuffer ogIDPend = ogComposer.pendingTarget;
            if (ogIDPend != null) {
                composerPool.d(ogIDPend);
            }
            composerPool.d(ogComposer.dstTarget);
        }
        l_2 l2pool = this.framebufferPool;
        // Cached bitmap textures are dropped too, so they are rebuilt on their next use.
        for (Map.Entry bitmapEntry : (Set<Map.Entry>) this.bitmapCache.entrySet()) {
            l2pool.d(((BitmapFbo) bitmapEntry.getValue()).frameBuffer);
        }
        this.bitmapCache.clear();
        ControlsLayer sizedControlsFrame;
        // The flag picks a bitmap-backed controls target over a surface texture target.
        if (Flags.bitmapPreview) {
            sizedControlsFrame = new BitmapRenderTarget(nSizeValue, nSizeValue);
        } else {
            sizedControlsFrame = new SurfaceTextureTarget(nSizeValue, nSizeValue);
        }
        this.controlsFrame = sizedControlsFrame;
        // The new compositor shares this renderer's framebuffer and shader pools, so release and
        // the per-frame purge also reach its buffers.
        this.compositor = new LayerComposer(nSizeValue, nSizeValue, l2pool, this.shaderPool);
    }
}
