package app.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.timeline2.AudioClip;
import app.timeline2.AudioLayer;
import app.timeline2.ConstantSpeed;
import app.timeline2.CubicBezierEasing;
import app.timeline2.DecelerateEasing;
import app.timeline2.FileMediaSource;
import app.timeline2.FloatVector;
import app.timeline2.ImageClip;
import app.timeline2.Keyframe;
import app.timeline2.Keyframe2;
import app.timeline2.KeyframesProperty;
import app.timeline2.OverlayLayer;
import app.timeline2.VideoClip;
import app.tracking.Tracking;

import com.lanvavia.editor.dto.BlendMode;
import com.lanvavia.editor.dto.FadeCurve;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A project's main clips, overlay layer and audio layer are saved as ProtoBuf files and load back equal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectStorageTest {
    @Test
    public void projectIsSavedAndLoadedBackEqual() {
        ProjectStorage storage = ProjectStorage.INSTANCE;
        File dir = storage.createProject().getSecond();

        TreeMap positionKeyframes = new TreeMap();
        positionKeyframes.put(200_000L, new Keyframe2(200_000L, new Keyframe(0.3f, 0.6f, 1.2f, 15f), new CubicBezierEasing(0.42f, 0f, 0.58f, 1f)));
        TreeMap opacityKeyframes = new TreeMap();
        opacityKeyframes.put(100_000L, new Keyframe2(100_000L, new FloatVector(0.5f), new DecelerateEasing(1.5f)));
        VideoClip video = new VideoClip("v1", 0, 0L, new FileMediaSource(new File(dir, "video.mp4")), 1920, 1080, 4_000_000L, 33_333L,
                500_000L, 3_500_000L, new Tracking(1920, 1080, true), new KeyframesProperty(Keyframe.DEFAULT_POSITION, positionKeyframes),
                0.8f, 0, true, new ConstantSpeed(1.5f), new KeyframesProperty(new FloatVector(1f), opacityKeyframes), BlendMode.NORMAL, new ArrayList());
        ImageClip image = new ImageClip("i1", 1_000_000L, 2_000_000L, new KeyframesProperty(new Keyframe(0.25f, 0.75f)), 1, null,
                new File(dir, "image.png"), 640, 480, null, new KeyframesProperty(new FloatVector(0.9f), opacityKeyframes), BlendMode.NORMAL, new ArrayList());
        AudioClip audio = new AudioClip("a1", 500_000L, new FileMediaSource(new File(dir, "song.m4a")), 3_000_000L, 0L, 3_000_000L, 0.7f, 0,
                new ConstantSpeed(1f), "Song", 100_000L, 200_000L, FadeCurve.SINE);
        TreeMap overlays = new TreeMap();
        overlays.put(image.positionUs, image);
        OverlayLayer overlayLayer = new OverlayLayer(overlays);
        TreeMap audios = new TreeMap();
        audios.put(audio.positionUs, audio);
        AudioLayer audioLayer = new AudioLayer(audios);

        File mainClips = new File(dir, "main-clips.pb");
        storage.saveItems(mainClips, Collections.singletonList(video));
        storage.saveLayers(dir, overlayLayer, 0);
        storage.saveAudioLayers(dir, audioLayer, 0);
        assertTrue(mainClips.exists());
        assertTrue(new File(dir, "layer-0.pb").exists());
        assertTrue(new File(dir, "audio-layer-0.pb").exists());

        List loadedClips = ProjectStorage.loadItems(mainClips);
        assertEquals(Collections.singletonList(video), loadedClips);
        assertEquals(Collections.singletonList(overlayLayer), ProjectStorage.loadLayers(dir));
        assertEquals(Collections.singletonList(audioLayer), ProjectStorage.loadAudioLayers(dir));
    }
}
