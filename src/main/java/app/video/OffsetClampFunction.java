/*
 * Applied through updateRenderOverrides when a drag pans the frame itself. It turns a scroll
 * distance into a new normalized x/y position and clamps it to the range allowed by the current
 * zoom. It then writes that position as a keyframe into the overrides' position property, or into
 * the clip's own position property when the overrides have none. Zoom and rotation are copied
 * unchanged from the current position.
 */
package app.video;

import android.graphics.RectF;

import app.timeline2.Clip;
import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.timeline2.TrackedClip;
import app.timeline2.VideoClip;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetClampFunction implements Function1 {
    public final VideoView view;
    public final float offsetX;
    public final float offsetY;

    public OffsetClampFunction(VideoView videoView, float offsetX, float offsetY) {
        this.view = videoView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        RenderOverrides onRenderOverrides = (RenderOverrides) obj;
        Intrinsics.checkNotNullParameter(onRenderOverrides, "$this$overrideProperty");
        VideoView videoView = this.view;
        RenderOverrides renderOverrides = videoView.getRenderOverrides();
        RectF offscreenRect = videoView.offscreenRect;
        // The override's position at this frame takes priority, then the clip's current keyframe.
        // With neither, the overrides are returned unchanged.
        Keyframe currentRenderPosition = renderOverrides.getFramePosition(VideoView.transitionFrameOf(videoView));
        if (currentRenderPosition == null) {
            FrameState frameState = VideoView.transitionFrameOf(videoView);
            if (frameState != null) {
                currentRenderPosition = frameState.getCurrentClip();
            } else {
                currentRenderPosition = null;
            }
            if (currentRenderPosition == null) {
                return onRenderOverrides;
            }
        }
        float zoom = currentRenderPosition.zoom;
        FrameState clipFrame = VideoView.transitionFrameOf(videoView);
        Clip clip = null;
        if (clipFrame != null) {
            clip = clipFrame.clip;
        }
        VideoClip videoClip = clip instanceof VideoClip ? (VideoClip) clip : null;
        float aspectRatio = videoClip != null ? videoClip.aspectRatio : 1.0f;
        // Distances are subtracted because scroll distance is previous minus current. The X step
        // is enlarged for portrait clips and the Y step for landscape ones. For example, offsetX
        // 80 on an 800-wide rect with aspect 0.5 gives 0.1 / 0.5 = 0.2, so x 0.5 becomes 0.3.
        float newX = currentRenderPosition.x - ((this.offsetX / offscreenRect.width()) / (aspectRatio < 1.0f ? aspectRatio : 1.0f));
        float newY = currentRenderPosition.y - (this.offsetY / offscreenRect.height()) * (aspectRatio > 1.0f ? aspectRatio : 1.0f);
        // Zoom widens the range past the frame on both sides; zoom 0.5 allows -0.5..1.5.
        float min = 0.0f - zoom;
        float max = 1.0f + zoom;
        float clampedX = clamp(newX, min, max);
        float clampedY = clamp(newY, min, max);
        if (Float.isNaN(clampedX) || Float.isInfinite(clampedY)) {
            clampedX = 0.5f;
        }
        // A NaN coordinate, as from 0/0 when the rect has no size, resets to the centre 0.5.
        if (Float.isNaN(clampedY) || Float.isInfinite(clampedY)) {
            clampedY = 0.5f;
        }
        FrameState positionFrame = VideoView.transitionFrameOf(videoView);
        // Without a frame, the keyframe time falls back to 0.
        long positionInClipUs = positionFrame != null ? positionFrame.positionInClipUs : 0L;
        KeyframesProperty keyframesProperty = onRenderOverrides.position;
        if (keyframesProperty == null) {
            FrameState trackFrame = VideoView.transitionFrameOf(videoView);
            if (trackFrame != null) {
                TrackedClip trackedClip = trackFrame.clip;
                if (trackedClip != null) {
                    keyframesProperty = trackedClip.getPosition();
                } else {
                    keyframesProperty = null;
                }
            } else {
                keyframesProperty = null;
            }
        }
        // The provider, when set, chooses the keyframe time; otherwise null is passed to
        // withKeyframe.
        Function0 keyframePositionInClipUsProvider = videoView.getKeyframePositionInClipUsProvider();
        KeyframesProperty updatedPosition = null;
        Long keyframePositionInClipUs = keyframePositionInClipUsProvider != null ? (Long) keyframePositionInClipUsProvider.invoke() : null;
        if (keyframesProperty != null) {
            updatedPosition = keyframesProperty.withKeyframe(keyframePositionInClipUs, new Keyframe(clampedX, clampedY, zoom, currentRenderPosition.rotation), positionInClipUs);
        }
        // updatedPosition stays null when neither the overrides nor the clip has a position
        // property.
        return RenderOverrides.copyWith(onRenderOverrides, updatedPosition, null, false, 14);
    }

    // NaN passes through unchanged so the caller can replace it.
    private static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
