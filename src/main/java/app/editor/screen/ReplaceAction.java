/*
 * Three toolbar actions on a PlaybackComponent chosen by kind, sharing two MutableStates whose
 * content type depends on kind. Kind 0 handles a back-style press: when nothing is selected it
 * stops the component if the dialog is visible, or otherwise posts the toolbar SHOW action. Kind 1
 * logs a text replacement, hides the dialog and adds a TextClip that keeps the selected clip's id,
 * timing, position, layer and look but has empty text and the default style preset. Any other kind
 * logs a sticker replacement, clears the selected flag and opens a StickerPicker whose handler
 * gets the dialog state and the component.
 */
package app.editor.screen;

import com.lanvavia.root.Analytics;
import com.lanvavia.root.Analytics;

import java.text.SimpleDateFormat;

import editor.state.PlaybackComponent;
import editor.state.StickerPicker;
import editor.state.ToolbarAction;

import app.root.Tracker;
import app.timeline2.Clip2;
import app.timeline2.ClipUtils;
import app.timeline2.StylePresets;
import app.timeline2.TextClip;
import app.timeline2.TextStyle;

import app.editing.StickerRepository;

import androidx.compose.runtime.MutableState;

public final class ReplaceAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlaybackComponent viewModel;
    /**
     * Holds a Boolean for kinds 0 and 2 but a nullable Clip2 for kind 1.
     */
    public final MutableState selectedState;
    public final MutableState dialogVisible;

    public ReplaceAction(int kind, PlaybackComponent viewModel, MutableState selectedState, MutableState dialogVisible) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Text-replacement constructor that always sets kind 1, so selectedState must hold a Clip2 or
     * null.
     */
    public ReplaceAction(MutableState selectedState, PlaybackComponent viewModel, MutableState dialogVisible) {
        this.kind = 1;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Analytics.Source source = Analytics.Source.TOOLBAR_OVERLAY;
        kotlin.Unit unit = ak.y_2.a;
        MutableState dialogVisible = this.dialogVisible;
        MutableState selectedState = this.selectedState;
        PlaybackComponent viewModel = this.viewModel;
        switch (i) {
            case 0:
                // Nothing happens at all while selectedState is true.
                if (!((Boolean) selectedState.getValue()).booleanValue()) {
                    if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                        viewModel.stop();
                    } else {
                        viewModel.getTimeline().post(ToolbarAction.SHOW);
                    }
                }
                return unit;
            case 1:
                Tracker tracker = Tracker.instance;
                Tracker.logAction(Analytics.Action.REPLACE_TEXT, source);
                // The dialog is hidden before the clip check, so it closes even when no clip is
                // selected.
                dialogVisible.setValue(Boolean.FALSE);
                Clip2 clip = (Clip2) selectedState.getValue();
                if (clip != null) {
                    StickerRepository repo = viewModel.getAnalytics();
                    TextStyle defaultPreset = StylePresets.defaultPreset;
                    SimpleDateFormat simpleDateFormat = ClipUtils.DATE_FORMAT;
                    qk.k_2.g(defaultPreset, "style");
                    // The new clip reuses the old clip's id and timing, copies position, layer,
                    // tracking, opacity, blend mode and effects, and sets the text to an empty
                    // string with defaultPreset.
                    repo.addClip(new TextClip(clip.getId(), clip.getPositionUs(), clip.getDurationUs(), clip.getPosition(), clip.getLayer(), clip.getTracking(), "", defaultPreset, clip.getOpacity(), clip.getBlendMode(), clip.getEffects()));
                }
                return unit;
            default:
                Tracker tracker2 = Tracker.instance;
                Tracker.logAction(Analytics.Action.REPLACE_STICKER, source);
                // Here selectedState is treated as a Boolean flag, while dialogVisible is only
                // handed to StickerEditHandler.
                selectedState.setValue(Boolean.FALSE);
                viewModel.getPlayer().setSelectedTool(new StickerPicker(new StickerEditHandler(dialogVisible, viewModel)));
                return unit;
        }
    }
}
