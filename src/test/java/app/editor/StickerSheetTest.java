package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.timeline2.OverlayLayer;
import app.timeline2.StickerClip;
import app.timeline2.TimelineState;

import com.lanvavia.projects.data.assets.StickerImporter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The sticker sheet from the root toolbar's sticker action: its import button asks for a file, the
 * picked sticker is stored with the imported ones and listed under "Imported", and a tap on it adds
 * it to the project at the playhead, as long as its animation, placed on the preview with no seek.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerSheetTest {
    @Test
    public void importedStickerIsListedAndAdded() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        opened.root().findClickable("Sticker").performClick();
        OpenedEditor.idle(300);
        opened.tapText("Import");

        File picked = File.createTempFile("sticker", ".json");
        Files.write(picked.toPath(), "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[]}".getBytes("UTF-8"));
        ShadowActivity shadow = shadowOf(opened.activity);
        ShadowActivity.IntentForResult request = shadow.peekNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        start.Start.pick(opened.activity, picked);
        for (int i = 0; i < 40 && !opened.root().dump().contains("Imported"); i++) {
            OpenedEditor.idle(50);
        }
        assertEquals(1, StickerImporter.importedDir.listFiles().length);
        assertTrue(opened.root().dump(), opened.root().dump().contains("Imported"));

        opened.tap("LottieAnimation", 0);
        OpenedEditor.idle(500);
        TimelineState state = (TimelineState) opened.editor.timelineState.flow.getValue();
        StickerClip sticker = (StickerClip) ((OverlayLayer) state.overlays.get(0)).getItems().iterator().next();
        assertEquals(StickerImporter.importedDir.listFiles()[0], sticker.file);
        // Placed at the playhead (0), as long as the animation (60 frames at 30 fps).
        assertEquals(0L, sticker.getPositionUs());
        assertTrue(sticker.getTimelineLength() > 1_900_000L);
        // Placed on the preview at once, with no seek: its 5:4 box in the frame (no size before).
        String shown = "== preview StickerClip x=0.500 y=0.500 z=1.00 at=48,145-273,325";
        OpenedEditor.await(() -> start.PreviewOutput.describe().contains(shown));
        assertTrue(start.PreviewOutput.describe(), start.PreviewOutput.describe().contains(shown));
        opened.delete();
    }

    @Test
    public void brokenStickerFileShowsTheStickersError() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        opened.root().findClickable("Sticker").performClick();
        OpenedEditor.idle(300);
        opened.tapText("Import");

        File picked = File.createTempFile("sticker", ".tgs");
        Files.write(picked.toPath(), "not a sticker".getBytes("UTF-8"));
        start.Start.pick(opened.activity, picked);
        String message = opened.activity.getString(com.lanvavia.app.R.string.failed_to_load_stickers);
        OpenedEditor.await(() -> opened.root().dump().contains(message));
        assertTrue(opened.root().dump(), opened.root().dump().contains(message));
        opened.delete();
    }

    /**
     * A sticker layer whose file is gone shows the missing-file placeholder; replaced (Replace,
     * Sticker) by a 2:1 sticker imported there, the preview shows the new sticker in its 2:1 box.
     */
    @Test
    public void missingStickerReplacedShowsTheNewSticker() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        opened.root().findClickable("Sticker").performClick();
        OpenedEditor.idle(300);
        importSticker(opened, 100, 80);
        opened.tap("LottieAnimation", 0);
        OpenedEditor.idle(500);
        // The imported stickers' files are gone, the layer's with them.
        for (File file : StickerImporter.importedDir.listFiles()) {
            file.delete();
        }

        opened.reopen();
        opened.tapOnTimeline("sticker");
        opened.tapText("Replace");
        opened.root().findClickable("Sticker").performClick();
        OpenedEditor.idle(300);
        importSticker(opened, 200, 100);
        opened.tap("LottieAnimation", 0);
        String shown = "== preview StickerClip x=0.500 y=0.500 z=1.00 at=0,155-320,315";
        OpenedEditor.await(() -> start.PreviewOutput.describe().contains(shown));
        assertTrue(start.PreviewOutput.describe(), start.PreviewOutput.describe().contains(shown));
        for (File file : StickerImporter.importedDir.listFiles()) {
            file.delete();
        }
        opened.delete();
    }

    /** The sheet's Import answered with a sticker of that size. */
    private static void importSticker(OpenedEditor opened, int width, int height) throws Exception {
        int listed = opened.root().dump().split("LottieAnimation", -1).length;
        opened.tapText("Import");
        File picked = File.createTempFile("sticker", ".json");
        Files.write(picked.toPath(), ("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":" + width + ",\"h\":" + height + ",\"layers\":[]}").getBytes("UTF-8"));
        start.Start.pick(opened.activity, picked);
        OpenedEditor.await(() -> opened.root().dump().split("LottieAnimation", -1).length > listed);
    }
}
