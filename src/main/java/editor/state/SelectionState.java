/*
 * Immutable editor selection: a whole-clip flag, at most one selected overlay and one audio clip,
 * an optional tracking session and trim bounds, a property editor, a bottom sheet and an
 * interpolator-editing flag. copy builds changed states, and the query methods derive what is
 * targeted, whether anything is active and whether an edit holds the playhead. Several fields and
 * methods repeat others under the names other screens read; primary and selectedItem are always
 * null and isMultiple is always false.
 */
package editor.state;

import app.editor.ui2.KeyframeCallbacks;
import app.timeline2.AudioClip;
import app.timeline2.Clip;
import app.timeline2.Clip2;
import app.tracking.Tracking;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionState extends editor.EditorUiState {
    public final boolean isClipSelected;
    /**
     * Mirrors isClipSelected; it is set in the constructor from the same argument.
     */
    public final boolean clipSelected;
    /**
     * overlay and audio are not kept exclusive here: both may be set, and getActiveTarget then
     * prefers the overlay.
     */
    public final Clip2 overlay;
    public final AudioClip audio;
    public final Tracking tracking;
    /**
     * The trim bounds are boxed so that null can mean unset; either one alone makes hasTrimRange
     * true.
     */
    public final Long trimStartUs;
    public final Long trimEndUs;
    public final KeyframeCallbacks propertyEditor;
    // The names the timeline controller reads the property editor under.
    public final KeyframeCallbacks tool;
    /**
     * Like clipSelected, these aliases are left out of equals, hashCode and toString.
     */
    public final KeyframeCallbacks activeTool;
    public final SheetState bottomSheet;
    public final boolean isInterpolatorEditing;
    /** The selected item TimelineTrack and PlayerControls check (visible, enabled): this state holds no item list, so none. */
    public final SelectedItem primary = null;
    public final SelectedItem selectedItem = null;

    /**
     * The empty state: nothing selected, no sheet, no tracking or trims, and not editing.
     */
    public SelectionState() {
        this(false, null, null, null, null, null, null, null, false);
    }

    // Each set bit in mask takes that field from state instead of the argument.
    public static SelectionState copy(
            SelectionState state,
            boolean isClipSelected,
            Clip2 overlay,
            AudioClip audio,
            Tracking tracking,
            Long trimStartUs,
            Long trimEndUs,
            KeyframeCallbacks propertyEditor,
            SheetState bottomSheet,
            boolean isInterpolatorEditing,
            int mask
    ) {
        // Example: copy(s, false, clip, null, null, null, null, null, null, false, 509) sets
        // overlay to clip and takes every other field from s, since 509 sets every bit except 2;
        // mask 511 copies s unchanged.
        if ((mask & 1) != 0) {
            isClipSelected = state.isClipSelected;
        }
        if ((mask & 2) != 0) {
            overlay = state.overlay;
        }
        if ((mask & 4) != 0) {
            audio = state.audio;
        }
        if ((mask & 8) != 0) {
            tracking = state.tracking;
        }
        if ((mask & 16) != 0) {
            trimStartUs = state.trimStartUs;
        }
        if ((mask & 32) != 0) {
            trimEndUs = state.trimEndUs;
        }
        if ((mask & 64) != 0) {
            propertyEditor = state.propertyEditor;
        }
        if ((mask & 128) != 0) {
            bottomSheet = state.bottomSheet;
        }
        if ((mask & 256) != 0) {
            isInterpolatorEditing = state.isInterpolatorEditing;
        }
        // The getClass call fails on a null state even when mask takes nothing from it.
        state.getClass();
        return new SelectionState(isClipSelected, overlay, audio, tracking, trimStartUs, trimEndUs, propertyEditor, bottomSheet, isInterpolatorEditing);
    }

    public final Clip getActiveTarget() {
        // The overlay wins when both overlay and audio are set; a whole-clip selection alone
        // yields null, as isClipSelected is not consulted.
        return this.hasOverlay() ? (Clip) this.overlay : this.hasAudio() ? (Clip) this.audio : null;
    }

    public final boolean hasAudio() {
        return this.audio != null;
    }

    public final boolean hasBottomSheet() {
        return this.bottomSheet != null;
    }

    public final boolean isEditing() {
        // Tracking or interpolator editing counts as editing outright; otherwise only a cancelable
        // bottom sheet does, so a sheet built with bit 64 in its SheetState mask leaves this
        // false.
        if (!this.hasTracking() && !this.isInterpolatorEditing) {
            SheetState sheet = this.bottomSheet;
            if (sheet == null || !sheet.isCancelable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        // Equality covers only the nine constructor fields; the alias fields always match them and
        // so add nothing.
        SelectionState that = (SelectionState) other;
        if (this.isClipSelected != that.isClipSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlay, that.overlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, that.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracking, that.tracking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trimStartUs, that.trimStartUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trimEndUs, that.trimEndUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyEditor, that.propertyEditor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomSheet, that.bottomSheet)) {
            return false;
        }
        if (this.isInterpolatorEditing != that.isInterpolatorEditing) {
            return false;
        }
        return true;
    }

    public final boolean hasOverlay() {
        return this.overlay != null;
    }

    public final boolean hasPropertyEditor() {
        return this.propertyEditor != null;
    }

    public final boolean hasActiveTool() {
        // A tool counts as active whenever a property editor is set, regardless of any sheet or
        // selection.
        return hasPropertyEditor();
    }

    // The names the touch handlers (ControlLambda) ask whether an edit in progress holds the
    // playhead: tracking, interpolator editing or a cancelable sheet.
    public final boolean isBlockingPlayback() {
        return isEditing();
    }

    public final boolean isBlockingSync() {
        return isEditing();
    }

    // The names the clip-tracking reducer (ActionLambda kind 23) reads the selection under.
    public final boolean getActive() {
        return isActive();
    }

    public static SelectionState copy$default(SelectionState state, boolean isClipSelected, Clip2 overlay, AudioClip audio, Tracking tracking, Long trimStartUs, Long trimEndUs, KeyframeCallbacks propertyEditor, SheetState bottomSheet, boolean isInterpolatorEditing, int mask) {
        // Same as copy, with the same mask rules.
        return copy(state, isClipSelected, overlay, audio, tracking, trimStartUs, trimEndUs, propertyEditor, bottomSheet, isInterpolatorEditing, mask);
    }

    public final boolean isActive() {
        // Tracking, trims, the property editor and the sheet do not count; only the clip flag, an
        // overlay or an audio clip does.
        return this.isClipSelected || this.overlay != null || this.audio != null;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the nine fields in constructor order, with null fields
        // contributing 0 and the last flag added without a final multiply.
        int result = Boolean.hashCode(this.isClipSelected) * 31;
        Clip2 overlay = this.overlay;
        result = (result + (overlay == null ? 0 : overlay.hashCode())) * 31;
        AudioClip audio = this.audio;
        result = (result + (audio == null ? 0 : audio.hashCode())) * 31;
        Tracking tracking = this.tracking;
        result = (result + (tracking == null ? 0 : tracking.hashCode())) * 31;
        Long trimStartUs = this.trimStartUs;
        result = (result + (trimStartUs == null ? 0 : trimStartUs.hashCode())) * 31;
        Long trimEndUs = this.trimEndUs;
        result = (result + (trimEndUs == null ? 0 : trimEndUs.hashCode())) * 31;
        KeyframeCallbacks propertyEditor = this.propertyEditor;
        result = (result + (propertyEditor == null ? 0 : propertyEditor.hashCode())) * 31;
        SheetState bottomSheet = this.bottomSheet;
        result = (result + (bottomSheet == null ? 0 : bottomSheet.hashCode())) * 31;
        return Boolean.hashCode(this.isInterpolatorEditing) + result;
    }

    public final boolean hasTracking() {
        return this.tracking != null;
    }

    public final boolean isTrimming() {
        // Trimming is reported as soon as one trim bound is set, even if the other is null.
        return hasTrimRange();
    }

    /** Whether more than one item is selected (TimelineTrack): this state selects one at most. */
    public final boolean isMultiple() {
        return false;
    }

    public final boolean hasTrimRange() {
        return this.trimStartUs != null || this.trimEndUs != null;
    }

    @Override
    public final String toString() {
        return "SelectionState(isClipSelected=" + this.isClipSelected + ", overlay=" + this.overlay + ", audio=" + this.audio + ", tracking=" + this.tracking + ", trimStartUs=" + this.trimStartUs + ", trimEndUs=" + this.trimEndUs + ", propertyEditor=" + this.propertyEditor + ", bottomSheet=" + this.bottomSheet + ", isInterpolatorEditing=" + this.isInterpolatorEditing + ")";
    }

    /**
     * All nine values are stored as given with no checks; the alias fields are filled here from
     * isClipSelected and propertyEditor.
     */
    public SelectionState(boolean isClipSelected, Clip2 overlay, AudioClip audio, Tracking tracking, Long trimStartUs, Long trimEndUs, KeyframeCallbacks propertyEditor, SheetState bottomSheet, boolean isInterpolatorEditing) {
        super();
        this.isClipSelected = isClipSelected;
        this.clipSelected = isClipSelected;
        this.overlay = overlay;
        this.audio = audio;
        this.tracking = tracking;
        this.trimStartUs = trimStartUs;
        this.trimEndUs = trimEndUs;
        this.propertyEditor = propertyEditor;
        this.tool = propertyEditor;
        this.activeTool = propertyEditor;
        this.bottomSheet = bottomSheet;
        this.isInterpolatorEditing = isInterpolatorEditing;
    }
}
