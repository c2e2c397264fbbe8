package tasks;

import app.timeline2.Keyframe;
import app.timeline2.KeyframesProperty;
import app.video.RenderOverrides;
import app.video.VideoView;

/**
 * A runnable posted to the video view, under the name selection.l1_2 kind 26 builds it
 * (kind 29: the view and the keyframe the activated tracking starts from). Written from its caller:
 * kind 26 makes the frame draggable and posts the keyframe at the frame's centre; the preview's
 * frame position becomes that keyframe (a position override, as OffsetClampFunction's drag writes
 * one; ProcessTextLambda 24 drops it again), so the tracking is shown on the whole frame.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        KeyframesProperty position = new KeyframesProperty((Keyframe) this.arg);
        ((VideoView) this.target).updateRenderOverrides(overrides -> RenderOverrides.copyWith((RenderOverrides) overrides, position, null, false, 14), true);
    }
}
