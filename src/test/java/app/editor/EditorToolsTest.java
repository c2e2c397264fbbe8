package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import app.timeline2.Clip;
import app.timeline2.OverlayLayer;
import app.timeline2.TimelineState;

import com.lanvavia.root.MainActivity;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;
import editor.state.Speed;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's tools on a picked clip (OpenedEditor): a tap on the preview selects the clip, the clip
 * toolbar above the timeline splits, deletes and opens the speed sheet, the timeline's volume button
 * mutes, the playback controls' play starts playback and pause stops it. (The header's undo and redo: EditorHeaderTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    private MainActivity activity;
    private PlaybackComponent editor;
    private OpenedEditor opened;

    private LayoutNode root() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).getRoot();
    }

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TimelineState timeline() {
        return editor.timelineState.flow.getValue();
    }

    private SelectionState selection() {
        return (SelectionState) ((MutableStateFlow) editor.getPlayer().store.state).getValue();
    }

    /** Opens the editor on the picked clip and waits for its timeline. */
    private void openEditor() throws Exception {
        opened = new OpenedEditor();
        activity = opened.activity;
        editor = opened.editor;
        await(() -> root().dump().contains("ic_add"));
    }

    /** Deleted as MigrationRunner.cleanUp deletes it: the database outlives the test. */
    @After
    public void deleteProject() throws Exception {
        opened.delete();
    }

    /** A drag on the timeline's clip to the position, then a tap on it (OpenedEditor.selectClipAt). */
    private void selectClipAt(long positionUs) throws Exception {
        opened.selectClipAt(positionUs);
    }

    private void tap(String label) throws Exception {
        assertTrue(label + " in\n" + root().dump(), root().findClickable(label).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnThePreviewSelectsTheClipAndShowsItsToolbar() throws Exception {
        openEditor();
        start.Pointer.touch(activity, 160, 100, 0, 0);
        await(() -> selection().isClipSelected && root().find("Split") != null);
        assertTrue(selection().isClipSelected);
        String screen = root().dump();
        assertTrue(screen, screen.contains("Split") && screen.contains("Delete") && screen.contains("Speed") && screen.contains("Volume"));
    }

    @Test
    public void splitCutsTheClipAtThePlayhead() throws Exception {
        openEditor();
        selectClipAt(1_000_000L);
        tap("Split");
        await(() -> timeline().clips.size() == 2);
        assertEquals(2, timeline().clips.size());
        assertEquals(1_000_000L, timeline().clips.get(0).getTimelineLength());
    }

    /** After a split, the preview shows the frame under the playhead as the timeline scrolls between the two clips and back. */
    @Test
    public void thePreviewFollowsThePlayheadAcrossASplit() throws Exception {
        openEditor();
        selectClipAt(1_000_000L);
        tap("Split");
        await(() -> timeline().clips.size() == 2);
        for (int dx : new int[]{100, -100, 100}) {
            start.Pointer.drag(start.Pointer.find(root(), "clip 1"), dx, 0, false);
            // The shown frame's time in the file: the clip's file from 0, so the timeline's time.
            OpenedEditor.await(() -> Math.abs(editor.videoView.positionInMainClipUs.getValue() - position()) < 40_000L);
            assertEquals(position(), editor.videoView.positionInMainClipUs.getValue(), 40_000L);
        }
    }

    @Test
    public void deleteRemovesTheClipUnderThePlayhead() throws Exception {
        openEditor();
        selectClipAt(1_000_000L);
        // The only clip can't be deleted (Delete is disabled): split it first.
        tap("Split");
        await(() -> timeline().clips.size() == 2 && root().findClickable("Delete").getSemantics().getEnabled());
        tap("Delete");
        await(() -> timeline().clips.size() == 1);
        assertEquals(1, timeline().clips.size());
        assertEquals(1_000_000L, timeline().clips.get(0).getTimelineLength());
    }

    /** A text layer across the deleted clip loses the clip's length (it was 5 s from 0, past the clip's end). */
    @Test
    public void deleteShortensALayerAcrossTheClip() throws Exception {
        openEditor();
        opened.tapText("Text");
        await(() -> !timeline().overlays.isEmpty());
        long length = text().getTimelineLength();
        selectClipAt(1_000_000L);
        tap("Split");
        await(() -> timeline().clips.size() == 2 && root().findClickable("Delete").getSemantics().getEnabled());
        long deleted = ((PlaybackState) editor.playbackState.flow.getValue()).activeClip.getTimelineLength();
        tap("Delete");
        await(() -> timeline().clips.size() == 1);
        assertEquals(length - deleted, text().getTimelineLength());
    }

    private Clip text() {
        return (Clip) ((OverlayLayer) timeline().overlays.get(0)).getItems().iterator().next();
    }

    @Test
    public void speedOpensTheSpeedSheet() throws Exception {
        openEditor();
        selectClipAt(1_000_000L);
        tap("Speed");
        await(() -> selection().bottomSheet == Speed.INSTANCE);
        assertEquals(Speed.INSTANCE, selection().bottomSheet);
    }

    @Test
    public void volumeButtonMutesAndUnmutesTheMainTrack() throws Exception {
        openEditor();
        LayoutNode unmuted = root().allNodes().stream().filter(n -> n.describe().contains("ic_volume_up")).findFirst().get();
        assertTrue(unmuted.performClick());
        await(() -> timeline().clips.get(0).volume == 0f && root().dump().contains("ic_volume_off"));
        assertEquals(0f, timeline().clips.get(0).volume, 0f);
        root().allNodes().stream().filter(n -> n.describe().contains("ic_volume_off")).findFirst().get().performClick();
        await(() -> timeline().clips.get(0).volume == 1f);
        assertEquals(1f, timeline().clips.get(0).volume, 0f);
    }

    private long position() {
        return ((PlaybackState) editor.playbackState.flow.getValue()).positionUs;
    }

    /** Where clip 1 starts on the timeline (window px). */
    private int clipLeft() {
        java.util.regex.Matcher at = java.util.regex.Pattern.compile("\"clip 1\" at=(-?\\d+),").matcher(root().dump());
        return at.find() ? Integer.parseInt(at.group(1)) : Integer.MIN_VALUE;
    }

    /** Where clip 1 starts with the playhead (the screen's centre, 160) at the position: the timeline's scroll at its scale. */
    private long clipLeftAt(long positionUs) {
        return Math.round(160 - positionUs * ((editor.state.EditorState) editor.editorState.flow.getValue()).timelineSpeedPxPerSec / 1e6);
    }

    /** Play runs the playhead (the timeline's scroll) to the project's end and stops; Previous frame steps back. */
    @Test
    public void playRunsToTheEndAndPreviousFrameStepsBack() throws Exception {
        openEditor();
        long end = timeline().durationUs;
        opened.tapText("Play");
        await(() -> !((PlaybackState) editor.playbackState.flow.getValue()).isPlaying && root().findClickable("Play") != null);
        assertEquals(end, position());
        assertEquals(clipLeftAt(end), clipLeft());
        opened.tapText("Previous frame");
        await(() -> position() < end && clipLeft() > clipLeftAt(end));
        long frameUs = ((PlaybackState) editor.playbackState.flow.getValue()).activeClip.frameDuration;
        assertEquals(end - (long) (frameUs * 1.1), position());
        assertEquals(clipLeftAt(position()), clipLeft());
    }

    @Test
    public void playStartsAndThePlayToggleStopsPlayback() throws Exception {
        openEditor();
        opened.tapText("Play");
        await(() -> ((PlaybackState) editor.playbackState.flow.getValue()).isPlaying);
        assertTrue(((PlaybackState) editor.playbackState.flow.getValue()).isPlaying);
        opened.tapText("Pause");
        await(() -> !((PlaybackState) editor.playbackState.flow.getValue()).isPlaying);
        assertTrue(!((PlaybackState) editor.playbackState.flow.getValue()).isPlaying);
    }
}
