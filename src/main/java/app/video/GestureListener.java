/*
 * Shares one piece of state with the view: activeFrameSink, the presenter a gesture has grabbed.
 * onDown and onSingleTapUp map the touch into surface coordinates and hit-test to set it, and
 * onScroll then reads it. When it is set, the drag moves that presenter; otherwise it pans the
 * frame through render overrides when the frame position mode allows it. onFling starts two
 * FlingAnimations whose steps call back into onScroll, so a fling acts exactly like further
 * scrolls.
 */
package app.video;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lanvavia.FramePositionMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.render2.BasePresenter;
import app.render2.RenderState;
import app.timeline2.OverlayPresenterLayer;
import androidx.dynamicanimation.animation.FlingAnimation;
import overlay.BaseOverlayView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * GestureListener extends {@link GestureDetector.SimpleOnGestureListener}
 * to handle gesture events for a VideoView instance.
 *
 * This class listens for touch events on the VideoView instance and responds to them accordingly,
 * by updating the position of the video and triggering callbacks.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int INITIAL_STATE = 0;
    public final VideoView view;

    public GestureListener(VideoView videoView) {
        this.view = videoView;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        VideoView videoView = this.view;
        RectF offscreenRect = videoView.offscreenRect;
        // Every touch-down re-arms the rotation snapper with its large threshold and clears its
        // accumulated delta.
        RotationSnapper rotationSnapper = videoView.angleFilter;
        rotationSnapper.useLargeThreshold = true;
        rotationSnapper.armed = true;
        rotationSnapper.accumulatedDelta = 0.0f;
        // In EDITABLE mode this returns before any hit test, so activeFrameSink keeps its previous
        // value and no touch-down listener fires.
        if (videoView.getFramePositionMode() == FramePositionMode.EDITABLE) {
            return true;
        }
        event.getPointerCount();
        // Maps the view point into 0..1 within offscreenRect, then scales both axes by the same
        // surface size. For example, with left 100, width 800 and x 500, relative x is 0.5; with
        // size 1080, surface x is 540.
        float relativeX = (event.getX() - offscreenRect.left) / offscreenRect.width();
        float relativeY = (event.getY() - offscreenRect.top) / offscreenRect.height();
        float surfaceX = (VideoView.surfaceSizeOf(videoView)) * relativeX;
        float surfaceY = (VideoView.surfaceSizeOf(videoView)) * relativeY;
        if (videoView.presenterEnabled) {
            RenderState renderState = videoView.frameRenderer.defaultState;
            BasePresenter basePresenter = renderState.selected;
            List presenters = renderState.presenters;
            // The selected presenter wins when the touch lands inside its transformed bounds.
            if (basePresenter != null && basePresenter.hitTestTransformed(surfaceX, surfaceY, true)) {
                videoView.activeFrameSink = basePresenter;
            } else {
                videoView.activeFrameSink = null;
            }
            // Layers are searched only when nothing is selected, so missing a selected presenter
            // leaves activeFrameSink null. The first hit in the first matching layer wins.
            if (videoView.activeFrameSink == null && basePresenter == null) {
                Iterator layers = presenters.iterator();
                while (true) {
                    if (!layers.hasNext()) {
                        break;
                    }
                    Iterator overlays = ((Iterable) ((OverlayPresenterLayer) layers.next()).overlays()).iterator();
                    Object next;
                    while (true) {
                        if (!overlays.hasNext()) {
                            next = null;
                            break;
                        }
                        next = overlays.next();
                        if (((BaseOverlayView) next).hitTestTransformed(surfaceX, surfaceY, false)) {
                            break;
                        }
                    }
                    // The cast relies on overlay elements also being BasePresenter instances.
                    BasePresenter hitPresenter = (BasePresenter) next;
                    videoView.activeFrameSink = hitPresenter;
                    if (hitPresenter != null) {
                        break;
                    }
                }
            }
        }
        // The touch-down listener fires only when no presenter was grabbed.
        if (videoView.activeFrameSink == null) {
            Function0 onTouchDownListener = videoView.getOnTouchDownListener();
            if (onTouchDownListener != null) {
                onTouchDownListener.invoke();
            }
        }
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(endEvent, "e2");
        VideoView videoView = this.view;
        // Flings do anything only in DRAGGABLE mode; the method still reports the event as
        // consumed.
        if (videoView.getFramePositionMode() == FramePositionMode.DRAGGABLE) {

            // Friction is -6.2999997 / -4.2, about 1.5, and the same on both axes.
            float friction = -6.2999997f;

            FlingAnimation animationX = new FlingAnimation(Unit.INSTANCE, new FlingStepAnimation(this, startEvent, endEvent, 0));
            // The velocity is negated because onScroll expects distance as previous minus current,
            // the opposite sign of finger velocity.
            animationX.setStartVelocity(-velocityX);
            EmitterAdapter listener = new EmitterAdapter();
            animationX.addEndListener(listener);
            animationX.setFriction(-6.2999997f / -4.2f);
            animationX.start();

            FlingAnimation animationY = new FlingAnimation(Unit.INSTANCE, new FlingStepAnimation(this, startEvent, endEvent, 1));
            animationY.setStartVelocity(-velocityY);
            EmitterAdapter listener2 = new EmitterAdapter();
            animationY.addEndListener(listener2);

            animationY.setFriction(friction / -4.2f);
            animationY.start();
        }
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent e2, float distanceX, float distanceY) {

        VideoView videoView = this.view;
        RectF offscreenRect = videoView.offscreenRect;
        Intrinsics.checkNotNullParameter(e2, "e2");
        // Only single-pointer movement moves anything. A null start event counts as zero pointers,
        // which covers fling steps that forward whatever events they were given.
        if ((motionEvent != null ? motionEvent.getPointerCount() : 0) <= 1 && e2.getPointerCount() <= 1) {
            if (videoView.activeFrameSink != null) {
                // Pixel distance becomes surface units the same way as in onDown. For example, dx
                // 80 on an 800-wide rect with size 1080 gives 108.
                float relativeX = distanceX / offscreenRect.width();
                float relativeY = distanceY / offscreenRect.height();
                float surfaceX = relativeX * (VideoView.surfaceSizeOf(videoView));
                float surfaceY = relativeY * (VideoView.surfaceSizeOf(videoView));

                BasePresenter basePresenter = videoView.activeFrameSink;
                if (basePresenter != null) {
                    basePresenter.translate(surfaceX, surfaceY);
                }
            } else if (videoView.getFramePositionMode().movable) {
                videoView.updateRenderOverrides(new OffsetClampFunction(videoView, distanceX, distanceY), true);
            }
            // A render is requested even when neither branch moved anything.
            videoView.requestRender();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        VideoView videoView = this.view;
        RectF offscreenRect = videoView.offscreenRect;
        // Same coordinate mapping as onDown, but hit tests use hitTestRaw, and this runs whether
        // or not presenterEnabled is set.
        float relativeX = (event.getX() - offscreenRect.left) / offscreenRect.width();
        float relativeY = (event.getY() - offscreenRect.top) / offscreenRect.height();
        float surfaceX = (VideoView.surfaceSizeOf(videoView)) * relativeX;
        float surfaceY = (VideoView.surfaceSizeOf(videoView)) * relativeY;
        RenderState renderState = videoView.frameRenderer.defaultState;
        BasePresenter basePresenter = renderState.selected;
        List presenters = renderState.presenters;
        if (basePresenter != null && basePresenter.hitTestRaw(surfaceX, surfaceY)) {
            videoView.activeFrameSink = basePresenter;
        } else {
            videoView.activeFrameSink = null;
        }
        // Same search order as onDown: the selected presenter first, then the first hit across
        // layers only when nothing is selected.
        if (videoView.activeFrameSink == null && basePresenter == null) {
            Iterator layers = presenters.iterator();
            while (true) {
                if (!layers.hasNext()) {
                    break;
                }
                Iterator overlays = ((Iterable) ((OverlayPresenterLayer) layers.next()).overlays()).iterator();
                Object next;
                while (true) {
                    if (!overlays.hasNext()) {
                        next = null;
                        break;
                    }
                    next = overlays.next();
                    if (((BaseOverlayView) next).hitTestRaw(surfaceX, surfaceY)) {
                        break;
                    }
                }
                BasePresenter hitPresenter = (BasePresenter) next;
                videoView.activeFrameSink = hitPresenter;
                if (hitPresenter != null) {
                    break;
                }
            }
        }
        // The tap listener fires only when the tap grabbed no presenter.
        if (videoView.activeFrameSink == null) {
            Function0 onSingleTapUpListener = videoView.getOnSingleTapUpListener();
            if (onSingleTapUpListener != null) {
                onSingleTapUpListener.invoke();
            }
        }
        return true;
    }
}
