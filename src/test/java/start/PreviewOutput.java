package start;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.root.EditorResult;
import app.timeline2.FileMediaSource;
import app.timeline2.UriMediaSource;
import app.timeline2.VideoClip;
import app.video.SurfaceCallback;
import app.video.VideoView;

import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's preview output (the device's surface and GL thread; the GL preview draws
 * nothing on the host). On a device the editor's preview surface is created at the view's size, the
 * app's presenters render the clip's decoded frames into surfaces of the preview (VideoView.submitFrame;
 * the decoder's output, start.VideoOutput), the GL thread latches and draws them, and the shown frame's
 * position in the main clip is published (VideoView.positionInMainClipUs, where the tracking starts);
 * a pixel copy of that surface (VideoView.copyFrameToBitmap, the tracking's start frame) gives the
 * decoded frame. Here the same steps go through the app's own calls: the surface callback, the GL
 * callbacks onSurfaceChanged and onDrawFrame (the frame source's latch); the position is published as
 * the drawing publishes it; and the pixel copy of such a surface is the file's frame at that position
 * decoded for real (VideoFrames), scaled to the copy. The start command (Start) and the editor tests
 * (app.editor.OpenedEditor) call it as they let the app run.
 */
public final class PreviewOutput {
    /** The frame each preview surface holds: the clip's file and the position in it. */
    private static final Map<Surface, Object[]> shown = new WeakHashMap<>();

    private PreviewOutput() {
    }

    /**
     * The device's side of the open editor's preview: its surface created at the view's size (once),
     * then the GL thread's frame pass over the frames the decoders rendered into the preview's
     * surfaces; the main clip's shown frame is published (and kept for a pixel copy of its surface).
     */
    public static void publish() {
        MainActivity activity = MainActivity.instance;
        if (activity == null || activity.component == null) {
            return;
        }
        Object screen = activity.component.childStack.getValue().getActive().getInstance();
        if (!(screen instanceof EditorResult)) {
            return;
        }
        PlaybackComponent editor = ((EditorResult) screen).source;
        VideoView view = editor.videoView;
        if (view == null) {
            return;
        }
        if (!view.surfaceReady) {
            // The device creates the preview's surface and tells its callbacks and the GL thread.
            int width = Math.max(1, view.getWidth());
            int height = Math.max(1, view.getHeight());
            SurfaceHolder holder = view.getHolder();
            for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks()) {
                if (callback instanceof SurfaceCallback) {
                    callback.surfaceCreated(holder);
                    callback.surfaceChanged(holder, 1, width, height);
                }
            }
            view.onSurfaceChanged(gl(), width, height);
        }
        // The GL thread's frame pass (GL draws nothing on the host): it latches the rendered frames and places the layers.
        view.onDrawFrame(gl());
        VideoClip clip = ((PlaybackState) editor.playbackState.flow.getValue()).activeClip;
        app.video.FrameState frame = clip == null ? null : (app.video.FrameState) view.frameSource.b.get(clip.getId());
        if (frame != null) {
            synchronized (shown) {
                File file = file(clip);
                // The frame's time in the file's sample table, counted from the stream's start as VideoFrames has it.
                shown.put(frame.surfaceOwner.surface, new Object[]{file, file == null ? 0L : frame.positionInClipUs - MediaFiles.firstFrameUs(file)});
            }
            view.positionInMainClipUs.setValue(frame.positionInClipUs);
        }
    }

    /**
     * What the preview shows of the open editor's layers, one line each (the GL preview draws nothing
     * on the host): the layer, its position (x, y as fractions of the frame, z its zoom) and where it
     * shows in the window (its content rect through its transform, from the GL surface back to the
     * window as the preview's touch mapping has it); "" with no editor or no layer.
     */
    public static String describe() {
        MainActivity activity = MainActivity.instance;
        Object screen = activity == null || activity.component == null ? null : activity.component.childStack.getValue().getActive().getInstance();
        if (!(screen instanceof EditorResult) || ((EditorResult) screen).source.videoView == null) {
            return "";
        }
        VideoView view = ((EditorResult) screen).source.videoView;
        if (!view.surfaceReady) {
            return "";
        }
        android.graphics.RectF window = view.offscreenRect;
        float scale = window.width() / Math.max(view.surfaceWidth, view.surfaceHeight);
        StringBuilder sb = new StringBuilder();
        for (Object layer : view.frameRenderer.defaultState.presenters) {
            for (Object presenter : ((app.timeline2.OverlayPresenterLayer) layer).getOverlays()) {
                overlay.BaseOverlayView shown = (overlay.BaseOverlayView) presenter;
                app.timeline2.Keyframe at = shown.transformPosition(shown.getTimestamp());
                android.graphics.RectF box = new android.graphics.RectF(shown.getContentRect());
                shown.getTransformMatrix().mapRect(box);
                // Named as the timeline names its clips: a text by its text ("text" when empty).
                String text = shown.getOverlay() instanceof app.timeline2.TextClip ? ((app.timeline2.TextClip) shown.getOverlay()).text : null;
                String name = text == null ? shown.getOverlay().getClass().getSimpleName() : text.isEmpty() ? "text" : "text \"" + text + "\"";
                sb.append(String.format(java.util.Locale.ROOT, "== preview %s x=%.3f y=%.3f z=%.2f at=%d,%d-%d,%d%s%n", name, at.x, at.y, at.z,
                        Math.round(window.left + box.left * scale), Math.round(window.top + box.top * scale),
                        Math.round(window.left + box.right * scale), Math.round(window.top + box.bottom * scale),
                        shown == view.frameRenderer.defaultState.selected ? " selected" : ""));
            }
        }
        return sb.toString();
    }

    private static File file(VideoClip clip) {
        if (clip.source instanceof FileMediaSource) {
            return ((FileMediaSource) clip.source).file;
        }
        return PickerDocuments.file(((UriMediaSource) clip.source).uri);
    }

    private static GL10 gl() {
        return (GL10) java.lang.reflect.Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> null);
    }

    /** PixelCopy of a preview surface: the frame it holds, decoded from its file and scaled to the copy. */
    @Implements(PixelCopy.class)
    public static class PixelCopyShadow {
        @Implementation
        protected static void request(Surface source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
            Object[] frame;
            synchronized (shown) {
                frame = shown.get(source);
            }
            Bitmap decoded = frame == null || frame[0] == null ? null
                    : VideoFrames.frameAt((File) frame[0], (Long) frame[1], MediaMetadataRetriever.OPTION_CLOSEST);
            if (decoded != null) {
                int[] from = new int[decoded.getWidth() * decoded.getHeight()];
                decoded.getPixels(from, 0, decoded.getWidth(), 0, 0, decoded.getWidth(), decoded.getHeight());
                int[] to = new int[dest.getWidth() * dest.getHeight()];
                for (int y = 0; y < dest.getHeight(); y++) {
                    for (int x = 0; x < dest.getWidth(); x++) {
                        to[y * dest.getWidth() + x] = from[y * decoded.getHeight() / dest.getHeight() * decoded.getWidth() + x * decoded.getWidth() / dest.getWidth()];
                    }
                }
                dest.setPixels(to, 0, dest.getWidth(), 0, 0, dest.getWidth(), dest.getHeight());
            }
            int result = decoded != null ? PixelCopy.SUCCESS : PixelCopy.ERROR_SOURCE_NO_DATA;
            handler.post(() -> listener.onPixelCopyFinished(result));
        }
    }
}
