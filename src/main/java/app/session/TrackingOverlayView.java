/*
 * Draws the tracking overlay for a video clip and turns touches into edits of tracking circles.
 * Each draw first brings the selector list in line with the tracking keyframes at the current
 * presentation time. While a subject is being edited, it then draws the motion path, anchor trails
 * and markers from the tracking window. Otherwise it draws the frame bitmap and the circles in
 * clip space, plus a magnified crop of the selected circle during a drag. containsPoint picks a
 * selector and drag mode, onTranslated moves or resizes it, hitTest snaps the nearest one to a
 * touch, and onDetached clears the selection; these share the points list and the selection fields
 * and report edits through invokeCallback.
 */
package app.session;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Range;

import androidx.compose.ui.graphics.ColorKt;

import app.anim.ComposeCallback;
import app.callback.DismissCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.render2.BasePresenter;
import app.support.ColorAlpha;
import theme.AccentColor;
import app.tracking.BitmapRestoreAction;
import app.tracking.Tracking;
import app.tracking.TrackingState;
import app.tracking.TrackingWindow;
import app.timeline2.Keyframe;
import app.timeline2.VideoClip;
import app.video.HandlePainter;

import com.lanvavia.editor.tracking.TrackingComponent;
import com.lanvavia.tracking.TrackingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import settings.AppSettings;

import kotlin.NoWhenBranchMatchedException;

public final class TrackingOverlayView extends BasePresenter {

    /**
     * Holds the selectors in the same order as the keyframes returned for the current frame, so
     * index i pairs with keyframe i. Collections.synchronizedList locks each single call, but a
     * loop that reads size and then calls get is not one locked step.
     */
    public final List<TrackingSelector> points;

    public final Paint strokePaint;

    public final Paint translucentStrokePaint;

    public final Paint handlePaint;

    public final Paint accentPaint;

    public final Paint outlinePaint;

    public final Paint linePaint;

    public final Paint dashedPaint;

    public final Paint highlightPaint;

    /**
     * Draws the transform marker and the point circles in onDraw; its stroke scale is reset from
     * the scale factor in onFractionChanged.
     */
    public final HandlePainter pinRenderer;

    /**
     * Forty keyframe times with the anchor time in slot 20, rebuilt on each editing draw; -1 marks
     * a slot with no keyframe.
     */
    public final long[] keyFrameWindow;

    public final Path linePath;

    /**
     * Refreshed from clipMatrix on each draw that finds a tracking subject.
     */
    public final Matrix inverseMatrix;

    /**
     * Crop rectangle in frame pixels, the source of the magnifier.
     */
    public final Rect thumbSrcRect;

    /**
     * Square on the canvas that the magnifier is drawn into; clipPath is the oval inscribed in it.
     */
    public final RectF thumbDstRect;

    public final Path clipPath;

    public final Paint shadowPaint;

    public final Paint backgroundPaint;

    /**
     * Destination for the bitmap: the whole layout, from (0, 0) to its width and height.
     */
    public final Rect bitmapDstRect;

    /**
     * Source for the bitmap: the whole bitmap.
     */
    public final Rect bitmapSrcRect;

    /**
     * When non-null, a black fill over the bounds is drawn before it on non-editing draws.
     */
    public Bitmap bitmap;

    /**
     * Concatenated after clipMatrix; while null, neither the bitmap nor overlayDrawer is drawn,
     * and drawPoints runs under clipMatrix alone.
     */
    public Matrix bitmapMatrix;

    /**
     * Index into points of the selector hit by containsPoint, or -1 when none is selected.
     */
    public int selectedIndex;

    /**
     * How the current gesture changes the selected selector; containsPoint sets it together with
     * selectedIndex, and onDetached resets it.
     */
    public TrackingPresenter.ScrollMode dragMode;

    /**
     * Reused by containsPoint for the resize handle area of each circle, so no rectangle is
     * allocated per touch.
     */
    public final RectF hitRect;

    /**
     * Drawn right after the bitmap, under the same clip and bitmap matrices.
     */
    public ComposeCallback overlayDrawer;

    /**
     * Supplies the subject to draw and gates input. While hasTrackingStart() is true,
     * containsPoint refuses touches and onDraw and hitTest leave the selectors as they are.
     */
    public TrackingState editSession;

    /**
     * Invoked when a draw gets past the subject check, whether or not the magnifier was drawn.
     */
    public DismissCallback dismissCallback;

    /**
     * Invoked first in every onDraw, before any early return.
     */
    public BitmapRestoreAction invalidateCallback;

    /**
     * Draws a dashed ring of 21 arcs. Arc i starts at i times 360/21, about 17.14 degrees, and
     * sweeps half that step, about 8.57 degrees, so dashes and gaps have equal length. An arc is
     * skipped only when its start angle lies in blockedRange. With 65 to 106, the starts 68.57,
     * 85.71 and 102.86 fall inside, which removes three dashes around the bottom, because Canvas
     * angles run clockwise from the positive x axis. A null range skips nothing.
     */
    public static void drawSegmentedCircle(Canvas canvas, float cx, float cy, float radius, Range<Float> blockedRange, Paint paint) {
        int i = 0;
        while (i < 21) {
            float startAngle = 360.0f / 21.0f * i;
            float arcSweep = 360.0f / (21.0f * 2.0f);
            if (blockedRange != null && blockedRange.contains(Float.valueOf(startAngle))) {
                i++;
            } else {
                canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, startAngle, arcSweep, false, paint);
                i++;
            }
        }
    }

    /**
     * Gives every paint a fixed colour and style. Stroke widths and shadows are left to
     * onFractionChanged and drawPoints, which set them on each draw. The overlay starts with no
     * selection.
     */
    public TrackingOverlayView() {
        List synchronizedList = Collections.synchronizedList(new ArrayList());
        this.points = synchronizedList;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.translucentStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pinRenderer = new HandlePainter();
        this.keyFrameWindow = new long[40];
        this.linePath = new Path();
        this.inverseMatrix = new Matrix();
        this.thumbSrcRect = new Rect();
        this.thumbDstRect = new RectF();
        this.clipPath = new Path();
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint = new Paint();
        this.bitmapDstRect = new Rect();
        this.bitmapSrcRect = new Rect();
        this.selectedIndex = -1;
        this.dragMode = TrackingPresenter.ScrollMode.NONE;
        this.hitRect = new RectF();
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // As an ARGB int, -1 is opaque white, so this paint is white at half alpha.
        this.translucentStrokePaint.setColor(ColorAlpha.alpha(-1, 0.5f));
        this.translucentStrokePaint.setStyle(Paint.Style.STROKE);
        this.translucentStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.handlePaint.setColor(Color.WHITE);
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.handlePaint.setStrokeCap(Paint.Cap.ROUND);
        // Converts the Compose accent colour to an ARGB int; onDraw also copies it onto linePaint
        // for the motion path.
        this.accentPaint.setColor(ColorKt.toArgb_8_81llA(AccentColor.value));
        this.accentPaint.setStyle(Paint.Style.FILL);
        this.accentPaint.setStrokeCap(Paint.Cap.ROUND);
        this.outlinePaint.setColor(Color.WHITE);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setColor(Color.WHITE);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.dashedPaint.setColor(Color.WHITE);
        this.dashedPaint.setStyle(Paint.Style.STROKE);
        this.dashedPaint.setStrokeCap(Paint.Cap.ROUND);
        this.dashedPaint.setStrokeJoin(Paint.Join.ROUND);
        this.highlightPaint.setColor(Color.WHITE);
        this.highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        this.shadowPaint.setColor(Color.WHITE);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setColor(Color.BLACK);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Derives every stroke from the scale factor. At scale 2, linePaint is 5 wide, dashedPaint is
     * 4 wide with dashes 5 on and 10 off, strokePaint and translucentStrokePaint are 6 wide, and
     * shadows have radius 4, or 8 on shadowPaint. onDraw calls it each frame, which also undoes
     * the per-circle widths that drawPoints leaves on strokePaint.
     */
    @Override // app.render2.BasePresenter
    public final void onFractionChanged(float scale) {
        float lineWidth = scale * 2.5f;
        float shadow = scale * 2.0f;
        this.pinRenderer.setStrokeScale(scale);
        this.linePaint.setStrokeWidth(lineWidth);
        this.linePaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
        this.dashedPaint.setStrokeWidth(lineWidth * 0.8f);
        this.dashedPaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
        Paint paint = this.dashedPaint;
        // A new effect is built on each call because its intervals depend on lineWidth.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{lineWidth, 2.0f * lineWidth}, 0.0f);
        paint.setPathEffect(dashPathEffect);
        float strokeWidth = scale * 3.0f;
        this.strokePaint.setStrokeWidth(strokeWidth);
        this.strokePaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
        this.translucentStrokePaint.setStrokeWidth(strokeWidth);
        this.shadowPaint.setStrokeWidth(shadow);
        this.shadowPaint.setShadowLayer(shadow * 2, 0.0f, 0.0f, Color.BLACK);
    }

    /**
     * Decides whether a touch starts a gesture and on which selector. Touches are refused while
     * tracking has started or a subject is being edited. Otherwise the selection is cleared and
     * selectors are tested in list order. Once one hits, dragMode is no longer NONE and later
     * selectors are skipped, so the first hit wins. The result tells whether a mode was set.
     */
    @Override // app.render2.BasePresenter
    public final boolean containsPoint(float x, float y) {
        TrackingState trackingState = this.editSession;
        if (trackingState != null && trackingState.hasTrackingStart()) {
            return false;
        }
        if (isEditing()) {
            return false;
        }
        this.selectedIndex = -1;
        this.dragMode = TrackingPresenter.ScrollMode.NONE;
        List<TrackingSelector> points = this.points;
        int size = points.size();
        for (int index = 0; index < size; index++) {
            TrackingSelector point = points.get(index);
            if (this.dragMode == TrackingPresenter.ScrollMode.NONE) {
                float px = point.circle.x;
                float py = point.circle.y;
                float radius = point.circle.innerRadius;
                RectF hitRect = this.hitRect;
                // Resize handle area just below the circle's centre
                hitRect.set(px - (radius * 0.8f), py + (radius * 0.8f), px + (radius * 0.8f), py + (radius * 1.6f));
                // The handle rectangle is tested before the disc, so a touch inside both picks
                // RESIZE. For a circle at (100, 100) with radius 50, the handle spans x 60 to 140
                // and y 140 to 180, while the disc reaches down only to y 150.
                TrackingPresenter.ScrollMode pointData = hitRect.contains(x, y) ? (trackingState == null || !trackingState.hasTrackingStart()) ? TrackingPresenter.ScrollMode.RESIZE : TrackingPresenter.ScrollMode.NONE : TrackingPresenter.ScrollMode.NONE;
                if (pointData == TrackingPresenter.ScrollMode.NONE) {
                    float dx = px - x;
                    float dy = py - y;
                    float distance = (float) Math.sqrt((dx * dx) + (dy * dy));
                    // A touch exactly on the rim still counts as DRAG.
                    if (distance <= radius) {
                        pointData = TrackingPresenter.ScrollMode.DRAG;
                    }
                }
                this.dragMode = pointData;
                if (pointData != TrackingPresenter.ScrollMode.NONE) {
                    this.selectedIndex = index;
                }
            }
        }
        return this.dragMode != TrackingPresenter.ScrollMode.NONE;
    }

    @Override // app.render2.BasePresenter
    public final boolean isPresentable() {
        return false;
    }

    /** Redraws with the edit session just set (UndoRedoAction): the presenter's invalidate callback. */
    public final void refresh() {
        invokeCallback();
    }

    /**
     * Returns before drawing anything when there is no clip layout or no tracking subject. The
     * subject is chosen in this order: the edit session's editing tracking, then its tracking,
     * then the clip's own. After that the steps run in a fixed order: selector sync, paint
     * scaling, editing or playback markers, bitmap and circles, then the magnifier. Every path
     * past the subject check ends by invoking dismissCallback.
     */
    @Override // app.render2.BasePresenter
    public final void onDraw(Canvas canvas) {
        BitmapRestoreAction invalidateCallback = this.invalidateCallback;
        if (invalidateCallback != null) {
            invalidateCallback.invoke();
        }
        VideoClip activeClip = this.layout;
        if (activeClip == null) {
            return;
        }
        TrackingState trackingState = this.editSession;
        Tracking currentSubject;
        // The assignment inside the condition keeps the editing subject when there is one; only
        // when it is null do the fallbacks run.
        if (trackingState == null || (currentSubject = trackingState.editing) == null) {
            currentSubject = trackingState != null ? trackingState.tracking : null;
            if (currentSubject == null) {
                currentSubject = activeClip.tracking;
                if (currentSubject == null) {
                    return;
                }
            }
        }
        Matrix clipMatrix = this.clipMatrix;
        clipMatrix.invert(this.inverseMatrix);
        // containsPosition is reused by the playback branch further down.
        boolean containsPosition = currentSubject.containsPosition(this.presentationTime);
        if (containsPosition) {
            TrackingState state = this.editSession;
            if (state == null || !state.hasTrackingStart()) {
                long presentationTime = this.presentationTime;
                // Brings the selectors in line with this frame's keyframes, pairing them by index;
                // nothing here removes extra selectors.
                List allPointsInFrame = currentSubject.getPoints(presentationTime);
                if (allPointsInFrame != null) {
                    int size = allPointsInFrame.size();
                    for (int i = 0; i < size; i++) {
                        Keyframe keyframe = (Keyframe) allPointsInFrame.get(i);
                        TrackingSelector point = (TrackingSelector) bk.n_2.G(i, this.points);
                        // A selector is rebuilt only when it is missing or belongs to another
                        // time. A circle the user moved or resized at this time therefore keeps
                        // its edits until the presentation time changes.
                        if (point == null || point.positionInClipUs != presentationTime) {
                            // Keyframe coordinates are fractions of the layout size: x 0.5 in a
                            // 1920-wide layout gives 960.
                            float px = keyframe.x * getLayoutWidth();
                            float py = keyframe.y * getLayoutHeight();
                            float radius;
                            if (point != null) {
                                radius = point.circle.innerRadius;
                            } else {
                                TrackingSelector previous = (TrackingSelector) bk.n_2.G(i - 1, this.points);
                                // With no selector at i, the radius is the previous selector's
                                // times one minus 0.1 times i: at i 2, a previous radius of 40
                                // gives 32. With no previous selector either, it is a tenth of the
                                // shorter layout side, 108 for 1920 by 1080.
                                radius = previous != null ? previous.circle.innerRadius * (1.0f - i * 0.1f) : Math.min(getLayoutWidth(), getLayoutHeight()) * 0.1f;
                            }
                            if (point != null) {
                                // This copy takes the new centre and radius and keeps the outer
                                // scale.
                                this.points.set(i, new TrackingSelector(presentationTime, TrackingCircle.copy$default(point.circle, px, py, radius, 0.0f, 8)));
                            } else {
                                // A keyframe with no selector yet gets one, with the outer scale
                                // of the setting, as LayerController.attach places them.
                                this.points.add(new TrackingSelector(presentationTime, new TrackingCircle(px, py, radius, ((Number) AppSettings.trackingOuterScale.getValue()).floatValue())));
                            }
                        }
                    }
                }
            }
        }
        // Resets the stroke widths from the current scale, since the last drawPoints left
        // per-circle widths on strokePaint.
        onFractionChanged(this.scale);
        boolean editing = isEditing();
        HandlePainter pinRenderer = this.pinRenderer;
        if (editing) {
            // In this branch, positions are mapped through clipMatrix by hand, because the canvas
            // itself is not transformed here.
            TrackingWindow window = currentSubject.getWindow(this.presentationTime);
            long[] keyFrameWindow = this.keyFrameWindow;
            fill:
            {
                if (window != null) {
                    NavigableMap navigationMap = window.anchors;
                    long frameTimeUs = this.presentationTime;
                    // The window is anchored on the last anchor time at or before now, or on the
                    // first one after it when now precedes them all.
                    Long floor = (Long) navigationMap.floorKey(frameTimeUs);
                    long boundaryKeyframe;
                    if (floor != null) {
                        boundaryKeyframe = floor;
                    } else {
                        Long ceiling = (Long) navigationMap.ceilingKey(frameTimeUs);
                        if (ceiling == null) {
                            break fill;
                        }
                        boundaryKeyframe = ceiling;
                    }
                    // Centre the window on the current keyframe and fill outwards with its neighbours, -1 where none exist
                    int middle = keyFrameWindow.length / 2;
                    keyFrameWindow[middle] = boundaryKeyframe;
                    int lowerPtr = middle - 1;
                    int upperPtr = middle + 1;
                    Long lower = boundaryKeyframe;
                    Long higher = boundaryKeyframe;
                    // Both sides step together. Once a side runs out of keys its running key stays
                    // null, so every remaining slot on that side becomes -1. With only two earlier
                    // anchors, slots 19 and 18 hold them and slots 17 down to 0 hold -1.
                    while (lowerPtr >= 0 || upperPtr < keyFrameWindow.length) {
                        if (lowerPtr >= 0) {
                            lower = lower != null ? (Long) navigationMap.lowerKey(lower) : null;
                            if (lower != null) {
                                keyFrameWindow[lowerPtr] = lower;
                            } else {
                                keyFrameWindow[lowerPtr] = -1L;
                            }
                            lowerPtr--;
                        }
                        if (upperPtr < keyFrameWindow.length) {
                            higher = higher != null ? (Long) navigationMap.higherKey(higher) : null;
                            if (higher != null) {
                                keyFrameWindow[upperPtr] = higher;
                            } else {
                                keyFrameWindow[upperPtr] = -1L;
                            }
                            upperPtr++;
                        }
                    }
                } else {
                    // Without a window, every slot is marked empty.
                    for (int i = 0; i < keyFrameWindow.length; i++) {
                        keyFrameWindow[i] = -1L;
                    }
                }
            }
            TreeMap anchors;
            Long keyFrame;
            if (window != null && (anchors = window.anchors) != null) {
                keyFrame = (Long) anchors.floorKey(this.presentationTime);
            } else {
                keyFrame = null;
            }
            // The anchor list at the floor time holds one keyframe per tracked point. It is null
            // when no anchor is at or before now, and then no trails or circles are drawn.
            List appliedPoints = keyFrame != null ? (List) window.anchors.get(keyFrame) : null;
            Paint accentPaint = this.accentPaint;
            Paint linePaint = this.linePaint;
            Path linePath = this.linePath;
            if (window != null) {
                linePath.reset();
                // The path starts with moveTo at the first filled slot and joins every later
                // keyframe with a line.
                int firstIndex = -1;
                for (int i = 0; i < keyFrameWindow.length; i++) {
                    if (keyFrameWindow[i] != -1L) {
                        firstIndex = i;
                        break;
                    }
                }
                int index = 0;
                for (long timeUs : keyFrameWindow) {
                    // A slot whose time has no transform adds nothing to the path.
                    Keyframe keyframe = (Keyframe) window.transforms.get(timeUs);
                    if (keyframe != null) {
                        float[] pointData = {keyframe.x * getLayoutWidth(), keyframe.y * getLayoutHeight()};
                        clipMatrix.mapPoints(pointData);
                        float px = pointData[0];
                        float py = pointData[1];
                        if (firstIndex == index) {
                            linePath.moveTo(px, py);
                        } else {
                            linePath.lineTo(px, py);
                        }
                    }
                    index++;
                }
                // The path is stroked in the accent colour, then linePaint goes back to white
                // because the anchor trails below use the same paint.
                linePaint.setColor(accentPaint.getColor());
                canvas.drawPath(linePath, linePaint);
                linePaint.setColor(Color.WHITE);
            }
            Keyframe transformPoint = currentSubject.getTransform(this.presentationTime);
            if (transformPoint != null) {
                float[] pointData = {transformPoint.x * getLayoutWidth(), transformPoint.y * getLayoutHeight()};
                clipMatrix.mapPoints(pointData);
                HandlePainter.drawMarker(pinRenderer, canvas, pointData[0], pointData[1]);
            }
            // Draws one white trail per tracked point, through element i of the anchor list at
            // each window time.
            if (appliedPoints != null) {
                int size = appliedPoints.size();
                for (int i = 0; i < size; i++) {
                    Keyframe anchor = (Keyframe) appliedPoints.get(i);
                    linePath.reset();
                    int firstIndex = -1;
                    for (int k = 0; k < keyFrameWindow.length; k++) {
                        if (keyFrameWindow[k] != -1L) {
                            firstIndex = k;
                            break;
                        }
                    }
                    int index = 0;
                    for (long timeUs : keyFrameWindow) {
                        List anchorsAtTime = (List) window.anchors.get(timeUs);
                        // Each anchor list found at a window time must hold at least as many
                        // entries as the floor list, or get(i) throws.
                        Keyframe keyframe = anchorsAtTime != null ? (Keyframe) anchorsAtTime.get(i) : null;
                        if (keyframe != null) {
                            float[] pointData = {keyframe.x * getLayoutWidth(), keyframe.y * getLayoutHeight()};
                            clipMatrix.mapPoints(pointData);
                            float px = pointData[0];
                            float py = pointData[1];
                            if (firstIndex == index) {
                                linePath.moveTo(px, py);
                            } else {
                                linePath.lineTo(px, py);
                            }
                        }
                        index++;
                    }
                    canvas.drawPath(linePath, linePaint);
                    int dotIndex = 0;
                    for (long timeUs : keyFrameWindow) {
                        List anchorsAtTime = (List) window.anchors.get(timeUs);
                        Keyframe keyframe = anchorsAtTime != null ? (Keyframe) anchorsAtTime.get(i) : null;
                        if (keyframe != null) {
                            float[] pointData = {keyframe.x * getLayoutWidth(), keyframe.y * getLayoutHeight()};
                            clipMatrix.mapPoints(pointData);
                            float px = pointData[0];
                            float py = pointData[1];
                            // Dots skip slots 0 and 39, the two ends of the window; with linePaint
                            // 5 wide, each dot has radius 2.
                            if (dotIndex != 0 && dotIndex != keyFrameWindow.length - 1) {
                                canvas.drawCircle(px, py, linePaint.getStrokeWidth() * 0.4f, accentPaint);
                            }
                        }
                        dotIndex++;
                    }
                }
            }
            if (appliedPoints != null) {
                int size = appliedPoints.size();
                for (int i = 0; i < size; i++) {
                    Keyframe point = (Keyframe) appliedPoints.get(i);
                    TrackingState state = this.editSession;
                    Integer editingIndex;
                    // Circles are drawn only for the point at editingIndex, or for every point
                    // when the editing type is FILTER.
                    if (state == null || (editingIndex = state.editingIndex) == null || editingIndex.intValue() != i) {
                        TrackingState current = this.editSession;
                        if ((current != null ? current.editingType : null) != TrackingComponent.TrackingState.EditingType.FILTER) {
                            continue;
                        }
                    }
                    float[] pointData = {point.x * getLayoutWidth(), point.y * getLayoutHeight()};
                    clipMatrix.mapPoints(pointData);
                    pinRenderer.drawCircles(canvas, pointData[0], pointData[1]);
                }
            }
        } else if (containsPosition) {
            // Playback branch: the marker, then circles only when the frame has exactly one or two
            // points; any other count draws no circles.
            TrackingState state = this.editSession;
            if (state == null || !state.hasTrackingStart()) {
                Keyframe transformPoint = currentSubject.getTransform(this.presentationTime);
                if (transformPoint != null) {
                    float[] pointData = {transformPoint.x * getLayoutWidth(), transformPoint.y * getLayoutHeight()};
                    clipMatrix.mapPoints(pointData);
                    HandlePainter.drawMarker(pinRenderer, canvas, pointData[0], pointData[1]);
                }
                List framePoints = currentSubject.getPoints(this.presentationTime);
                if (framePoints != null) {
                    int size = framePoints.size();
                    if (size == 1) {
                        Keyframe first = (Keyframe) kotlin.collections.CollectionsKt.first(framePoints);
                        float[] pointData = {first.x * getLayoutWidth(), first.y * getLayoutHeight()};
                        clipMatrix.mapPoints(pointData);
                        pinRenderer.drawCircles(canvas, pointData[0], pointData[1]);
                    } else if (size == 2) {
                        Keyframe first = (Keyframe) kotlin.collections.CollectionsKt.first(framePoints);
                        float[] firstData = {first.x * getLayoutWidth(), first.y * getLayoutHeight()};
                        clipMatrix.mapPoints(firstData);
                        float firstX = firstData[0];
                        float firstY = firstData[1];
                        Keyframe last = (Keyframe) kotlin.collections.CollectionsKt.last(framePoints);
                        float[] lastData = {last.x * getLayoutWidth(), last.y * getLayoutHeight()};
                        clipMatrix.mapPoints(lastData);
                        float lastX = lastData[0];
                        float lastY = lastData[1];
                        pinRenderer.drawCircles(canvas, firstX, firstY);
                        pinRenderer.drawCircles(canvas, lastX, lastY);
                    }
                }
            }
        }
        RectF bounds = this.bounds;
        // Outside editing, drawing happens in layout coordinates under clipMatrix and then
        // bitmapMatrix. restoreToCount in the finally block removes both even if a draw throws.
        if (!isEditing()) {
            Rect bitmapRect = this.bitmapDstRect;
            Rect viewRect = this.bitmapSrcRect;
            if (this.bitmap != null) {
                // The black fill is drawn before the save, so it covers the bounds in
                // untransformed canvas coordinates.
                canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, this.backgroundPaint);
            }
            int saveCount = canvas.save();
            try {
                canvas.concat(clipMatrix);
                Matrix bitmapMatrix = this.bitmapMatrix;
                if (bitmapMatrix != null) {
                    canvas.concat(bitmapMatrix);
                    Bitmap sourceBitmap = this.bitmap;
                    int bitmapWidth = sourceBitmap != null ? sourceBitmap.getWidth() : 0;
                    Bitmap heightBitmap = this.bitmap;
                    // Source is the whole bitmap and destination the whole layout, so the bitmap
                    // is stretched to the layout size.
                    viewRect.set(0, 0, bitmapWidth, heightBitmap != null ? heightBitmap.getHeight() : 0);
                    bitmapRect.set(0, 0, getLayoutWidth(), getLayoutHeight());
                    Bitmap drawnBitmap = this.bitmap;
                    if (drawnBitmap != null) {
                        canvas.drawBitmap(drawnBitmap, viewRect, bitmapRect, (Paint) null);
                    }
                    ComposeCallback overlayDrawer = this.overlayDrawer;
                    if (overlayDrawer != null) {
                        overlayDrawer.invoke(canvas);
                    }
                }
                TrackingState state = this.editSession;
                // With userSelectable false, once tracking has started, the rings are drawn closed
                // and without the handle arc.
                drawPoints(canvas, !(state != null && state.hasTrackingStart()));
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
        // The magnifier needs a drag in progress on a valid selection outside editing; every other
        // path only invokes dismissCallback.
        if (isEditing() || this.dragMode == TrackingPresenter.ScrollMode.NONE || this.selectedIndex == -1) {
            DismissCallback dismissCallback = this.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.invoke();
                return;
            }
            return;
        }
        TrackingState state = this.editSession;
        Bitmap frame = state != null ? state.currentFrame : null;
        if (frame == null) {
            DismissCallback dismissCallback2 = this.dismissCallback;
            if (dismissCallback2 != null) {
                dismissCallback2.invoke();
                return;
            }
            return;
        }
        // Magnified preview of the selected circle in the top right corner
        int thumbDiameter = (int) (bounds.width() * 0.3f);
        float thumbMargin = this.scale * 8.0f;
        float rightEdge = bounds.right - thumbMargin;
        float topEdge = bounds.top + thumbMargin;
        float centerX = rightEdge - (thumbDiameter / 2.0f);
        float centerY = topEdge + (thumbDiameter / 2.0f);
        this.thumbDstRect.set(rightEdge - thumbDiameter, topEdge, rightEdge, topEdge + thumbDiameter);
        TrackingSelector trackingSelector = (TrackingSelector) bk.n_2.G(this.selectedIndex, this.points);
        if (trackingSelector == null) {
            DismissCallback dismissCallback3 = this.dismissCallback;
            if (dismissCallback3 != null) {
                dismissCallback3.invoke();
                return;
            }
            return;
        }
        TrackingCircle circle = trackingSelector.circle;
        // The circle's centre becomes a fraction of the layout, then frame pixels. At (960, 540)
        // in 1920 by 1080, it lands at (640, 360) in a 1280 by 720 frame.
        float clipCenterX = circle.x / getLayoutWidth();
        float clipCenterY = circle.y / getLayoutHeight();
        // The radius is normalised by the longer layout side and rescaled by the longer frame
        // side: 108 / 1920 times 1280 gives 72, so the crop spans 568 to 712 across and 288 to 432
        // down.
        float clipRadius = circle.innerRadius / Math.max(getLayoutWidth(), getLayoutHeight());
        float cropCenterX = clipCenterX * frame.getWidth();
        float cropCenterY = clipCenterY * frame.getHeight();
        float cropRadius = clipRadius * Math.max(frame.getWidth(), frame.getHeight());
        this.thumbSrcRect.set((int) (cropCenterX - cropRadius), (int) (cropCenterY - cropRadius), (int) (cropCenterX + cropRadius), (int) (cropCenterY + cropRadius));
        Path clipPath = this.clipPath;
        clipPath.reset();
        clipPath.addOval(this.thumbDstRect, Path.Direction.CW);
        int saveCount = canvas.save();
        try {
            // The shadow ring is stroked before clipping, so its outer half and glow stay visible
            // around the oval.
            canvas.drawPath(clipPath, this.shadowPaint);
            canvas.clipPath(clipPath);
            canvas.drawBitmap(frame, this.thumbSrcRect, this.thumbDstRect, (Paint) null);
            // The centre dot has a radius of 2% of the diameter, 6 for a 300-wide magnifier.
            canvas.drawCircle(centerX, centerY, thumbDiameter * 0.02f, this.handlePaint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
        DismissCallback dismissCallback4 = this.dismissCallback;
        if (dismissCallback4 != null) {
            dismissCallback4.invoke();
        }
    }

    /**
     * Outside a gesture and before tracking starts, moves the selector nearest to (x, y) onto that
     * point, keeping its radius and outer scale, and returns true; it returns false only when
     * there are no selectors. With a drag mode already set, or once tracking has started, it
     * changes nothing and returns true.
     */
    @Override // app.render2.BasePresenter
    public final boolean hitTest(float x, float y) {
        if (this.dragMode == TrackingPresenter.ScrollMode.NONE) {
            TrackingState trackingState = this.editSession;
            if (trackingState == null || !trackingState.hasTrackingStart()) {
                List<TrackingSelector> points = this.points;
                TrackingSelector nearestPoint = null;
                if (!points.isEmpty()) {
                    TrackingSelector min = points.get(0);
                    float dx = min.circle.x - x;
                    float dy = min.circle.y - y;
                    float minDistance = (float) Math.sqrt((dx * dx) + (dy * dy));
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(points);
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            TrackingSelector candidate = points.get(i);
                            float dx2 = candidate.circle.x - x;
                            float dy2 = candidate.circle.y - y;
                            float distance = (float) Math.sqrt((dx2 * dx2) + (dy2 * dy2));
                            // The strict comparison keeps the earlier selector on a tie.
                            if (Float.compare(minDistance, distance) > 0) {
                                minDistance = distance;
                                min = candidate;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    nearestPoint = min;
                }
                TrackingSelector trackingSelector = nearestPoint;
                if (trackingSelector == null) {
                    return false;
                }
                // indexOf finds the nearest selector's slot by equality; this copy takes the new
                // centre and keeps the radius and outer scale.
                points.set(points.indexOf(trackingSelector), new TrackingSelector(trackingSelector.positionInClipUs, TrackingCircle.copy$default(trackingSelector.circle, x, y, 0.0f, 0.0f, 12)));
                invokeCallback();
                return true;
            }
        }
        return true;
    }

    /**
     * Applies a drag delta to the selected selector and keeps its original time, so the sync in
     * onDraw does not overwrite it. It does nothing while editing or when the selection is -1 or
     * past the list end. Ordinal 0 moves the centre, ordinal 1 changes the radius, and ordinal 2
     * keeps the selector but still writes it back and invokes the callback.
     */
    @Override // app.render2.BasePresenter
    public final void onTranslated(float dx, float dy) {
        if (this.selectedIndex == -1 || isEditing() || this.selectedIndex >= this.points.size()) {
            return;
        }
        TrackingSelector selected = (TrackingSelector) bk.n_2.G(this.selectedIndex, this.points);
        if (selected != null) {
            long positionUs = selected.positionInClipUs;
            TrackingCircle circle = selected.circle;
            switch (this.dragMode.ordinal()) {
                case 0: {
                    // The delta is subtracted, then the centre is clamped to the layout: x 10 with
                    // dx 30 gives -20, which is clamped to 0.
                    float newX = circle.x - dx;
                    float newY = circle.y - dy;
                    if (newX < 0.0f) {
                        newX = 0.0f;
                    }
                    float maxX = getLayoutWidth();
                    if (newX > maxX) {
                        newX = maxX;
                    }
                    if (newY < 0.0f) {
                        newY = 0.0f;
                    }
                    float maxY = getLayoutHeight();
                    if (newY > maxY) {
                        newY = maxY;
                    }
                    selected = new TrackingSelector(positionUs, TrackingCircle.copy$default(circle, newX, newY, 0.0f, 0.0f, 12));
                    break;
                }
                case 1: {
                    // The radius shrinks by dy and is clamped to 2% to 25% of the shorter layout
                    // side: 21.6 to 270 for 1080. A dy of -20 grows a radius of 100 to 120.
                    float newR = circle.innerRadius - dy;
                    float maxRadius = Math.min(getLayoutWidth(), getLayoutHeight()) * 0.25f;
                    if (newR > maxRadius) {
                        newR = maxRadius;
                    }
                    float minRadius = Math.min(getLayoutWidth(), getLayoutHeight()) * 0.02f;
                    if (newR < minRadius) {
                        newR = minRadius;
                    }
                    // This copy keeps the centre and outer scale and takes only the new radius.
                    selected = new TrackingSelector(positionUs, TrackingCircle.copy$default(circle, 0.0f, 0.0f, newR, 0.0f, 11));
                    break;
                }
                case 2:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.points.set(this.selectedIndex, selected);
            invokeCallback();
        }
    }

    /**
     * Ends the gesture; the redraw this triggers skips the magnifier, since dragMode is NONE.
     */
    @Override // app.render2.BasePresenter
    public final void onDetached() {
        this.selectedIndex = -1;
        this.dragMode = TrackingPresenter.ScrollMode.NONE;
        invokeCallback();
    }

    /**
     * Draws each selector as a centre dot and a dashed ring in the canvas's current coordinates,
     * which are layout space under onDraw's matrices. With userSelectable, the ring has a gap at
     * the bottom and a thick arc fills part of it as the resize handle.
     */
    public final void drawPoints(Canvas canvas, boolean userSelectable) {
        List<TrackingSelector> points = this.points;
        int size = points.size();
        for (int index = 0; index < size; index++) {
            TrackingSelector point = points.get(index);
            TrackingCircle circle = point.circle;
            float maxBaseStroke = Math.max(getLayoutWidth(), getLayoutHeight()) * 0.01f;
            float minSafeStroke = Math.max(getLayoutWidth(), getLayoutHeight()) * 0.001f;
            // The stroke is 8% of the radius, clamped between 0.1% and 1% of the longer layout
            // side. For 1920 that range is 1.92 to 19.2, so a radius of 108 gives 8.64, with a
            // shadow of 4.32.
            float baseStroke = Math.max(Math.min(maxBaseStroke, circle.innerRadius * 0.08f), minSafeStroke);
            float shadow = baseStroke * 0.5f;
            this.strokePaint.setStrokeWidth(baseStroke);
            this.strokePaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
            this.translucentStrokePaint.setStrokeWidth(baseStroke);
            this.handlePaint.setStrokeWidth(shadow);
            this.handlePaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
            this.outlinePaint.setStrokeWidth(baseStroke * 0.6f);
            this.outlinePaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
            this.highlightPaint.setStrokeWidth(baseStroke * 1.75f);
            this.highlightPaint.setShadowLayer(shadow, 0.0f, 0.0f, ColorAlpha.alpha(Color.BLACK, 0.5f));
            TrackingCircle current = point.circle;
            float px = current.x;
            float py = current.y;
            float radius = current.innerRadius;
            // The dot radius is 1.5 times the handle stroke, which is half the base stroke: 6.48
            // for a base of 8.64.
            canvas.drawCircle(px, py, this.handlePaint.getStrokeWidth() * 1.5f, this.handlePaint);
            if (userSelectable) {
                // Leave a gap at the bottom of the ring for the resize handle
                drawSegmentedCircle(canvas, px, py, radius, new Range<>(Float.valueOf(65.0f), Float.valueOf(106.0f)), this.strokePaint);
            } else {
                drawSegmentedCircle(canvas, px, py, radius, null, this.strokePaint);
            }
            if (userSelectable) {
                // The skipped dashes leave a gap from 60 to about 120 degrees, and this 75 to 105
                // degree arc sits in its middle at the bottom of the ring, where the resize hit
                // area in containsPoint lies.
                canvas.drawArc(px - radius, py - radius, px + radius, py + radius, 75.0f, 30.0f, false, this.highlightPaint);
            }
        }
    }

    /**
     * True while the edit session holds an editing subject. This switches onDraw to the editing
     * branch and makes containsPoint and onTranslated ignore input.
     */
    public final boolean isEditing() {
        TrackingState trackingState = this.editSession;
        return (trackingState != null ? trackingState.editing : null) != null;
    }
}
