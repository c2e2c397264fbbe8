package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotStateKt;

import app.editor.ui2.StickerAddAction;
import app.timeline2.OverlayLayer;
import app.timeline2.StickerClip;
import app.timeline2.TimelineState;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import editor.state.SelectionState;
import editor.state.StickerPicker;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The root toolbar's sticker action opens the sticker sheet; a sticker picked there (the sheet's
 * add action over its file's animation, with the sheet's result) becomes a layer of the project.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerLayerTest {
    @Test
    public void pickedStickerIsAdded() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        opened.root().findClickable("Sticker").performClick();
        OpenedEditor.idle(300);
        StickerPicker sheet = (StickerPicker) ((SelectionState) opened.editor.getPlayer().state.getValue()).bottomSheet;

        String json = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":80,\"layers\":[]}";
        File file = File.createTempFile("sticker", ".json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(json, null).getValue();
        new StickerAddAction(0, opened.editor, sheet.result, file, SnapshotStateKt.mutableStateOf(Collections.emptySet(), SnapshotStateKt.structuralEqualityPolicy()),
                SnapshotStateKt.mutableStateOf(Collections.singletonList(file), SnapshotStateKt.structuralEqualityPolicy())).invoke(composition);
        OpenedEditor.idle(500);
        TimelineState state = (TimelineState) opened.editor.timelineState.flow.getValue();
        StickerClip sticker = (StickerClip) ((OverlayLayer) state.overlays.get(0)).getItems().iterator().next();
        assertEquals(file, sticker.file);
        // Picked at the playhead (0), as long as the animation (60 frames at 30 fps).
        assertEquals(0L, sticker.getPositionUs());
        assertTrue(sticker.getTimelineLength() > 1_900_000L);
        opened.delete();
    }
}
