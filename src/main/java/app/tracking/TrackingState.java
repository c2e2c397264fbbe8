/*
 * Immutable snapshot of the tracking editor. It holds the committed tracking, the overlay clip,
 * the start time, a loading flag, the tracker type and settings, a separate editing tracking, and
 * edit details such as offset, index, size and move mode. Reducers such as BitmapUpdater,
 * FlagUpdater, IndexAdjuster and TrackingUpdater change it only through copy. copy picks each
 * field from either the old state or the argument by a bit mask and then runs the constructor. The
 * constructor fills the alias fields and the derived passCount and completed, so these are
 * recomputed on every copy rather than carried over.
 */
package app.tracking;

import android.graphics.Bitmap;

import com.lanvavia.editor.dto.TrackerType;
import com.lanvavia.editor.tracking.TrackingComponent;
import com.lanvavia.editor.tracking.TrackingComponent;

import app.timeline2.Clip2;
import app.timeline2.TrackerSettings;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import snapshot.HashUtil;

public final class TrackingState {
    public final Tracking tracking;
    public final Clip2 overlay;
    /**
     * Alias of overlay, set from the same constructor argument.
     */
    public final Clip2 clip;
    /**
     * Null means no tracking start is set; hasTrackingStart and isShown test only this.
     */
    public final Long trackingStartUs;
    public final boolean isLoading;
    public final TrackerType trackerType;
    public final TrackerSettings trackerSettings;
    public final Tracking editing;
    public final TrackingComponent.TrackingState.EditingType editingType;
    public final Bitmap currentFrame;
    public final Pair editingOffset;
    public final Integer editingIndex;
    /** editingIndex under the name TrackingDragHandler reads: the point being moved. */
    public final Integer selectedPointIndex;
    public final Integer editingSize;
    public final TrackingComponent.TrackingState.MoveMode moveMode;
    /**
     * 2 when the settings are bidirectional; otherwise 1, including when the settings are null.
     */
    public final int passCount;
    /**
     * Same value as hasTracking(): true once tracking is non-null.
     */
    public final boolean completed;
    /** The tracking under the name TimelineStateCheck reads it. */
    public final Tracking trackedObject;

    public TrackingState(Tracking tracking, Clip2 overlay, Long trackingStartUs, boolean isLoading, TrackerType trackerType, TrackerSettings trackerSettings, Tracking editing, TrackingComponent.TrackingState.EditingType editingType, Bitmap currentFrame, Pair editingOffset, Integer editingIndex, Integer editingSize, TrackingComponent.TrackingState.MoveMode moveMode) {
        Intrinsics.checkNotNullParameter(trackerType, "trackerType");
        Intrinsics.checkNotNullParameter(editingType, "editingType");
        Intrinsics.checkNotNullParameter(moveMode, "moveMode");
        this.tracking = tracking;
        this.trackedObject = tracking;
        this.overlay = overlay;
        this.clip = overlay;
        this.trackingStartUs = trackingStartUs;
        this.isLoading = isLoading;
        this.trackerType = trackerType;
        this.trackerSettings = trackerSettings;
        this.editing = editing;
        this.editingType = editingType;
        this.currentFrame = currentFrame;
        this.editingOffset = editingOffset;
        this.editingIndex = editingIndex;
        this.selectedPointIndex = editingIndex;
        this.editingSize = editingSize;
        this.moveMode = moveMode;
        // isBidirectional() reads this.trackerSettings, so this line must stay after that field is
        // assigned. Placed earlier, it would always see null and give 1.
        this.passCount = isBidirectional() ? 2 : 1;
        this.completed = tracking != null;
    }

    public static TrackingState copy$default(TrackingState state, Tracking tracking, Clip2 overlay, Long trackingStartUs, boolean isLoading, TrackerType trackerType, TrackerSettings trackerSettings, Tracking editing, TrackingComponent.TrackingState.EditingType editingType, Bitmap currentFrame, Pair editingOffset, Integer editingIndex, Integer editingSize, TrackingComponent.TrackingState.MoveMode moveMode, int mask) {
        return copy(state, tracking, overlay, trackingStartUs, isLoading, trackerType, trackerSettings, editing, editingType, currentFrame, editingOffset, editingIndex, editingSize, moveMode, mask);
    }

    /**
     * Bit n of mask, in parameter order from 1 for tracking to 4096 for moveMode, keeps the old
     * state's value; a clear bit takes the argument, and 8191 keeps everything. Example: 7935 is
     * 8191 minus 256, so only currentFrame is replaced. 8188 is 8191 minus 3, so tracking and
     * overlay are replaced.
     */
    public static TrackingState copy(TrackingState state, Tracking tracking, Clip2 overlay, Long trackingStartUs, boolean isLoading, TrackerType trackerType, TrackerSettings trackerSettings, Tracking editing, TrackingComponent.TrackingState.EditingType editingType, Bitmap currentFrame, Pair editingOffset, Integer editingIndex, Integer editingSize, TrackingComponent.TrackingState.MoveMode moveMode, int mask) {
        Tracking newTracking = (mask & 1) != 0 ? state.tracking : tracking;
        Clip2 newOverlay = (mask & 2) != 0 ? state.overlay : overlay;
        Long newTrackingStartUs = (mask & 4) != 0 ? state.trackingStartUs : trackingStartUs;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        TrackerType newTrackerType = (mask & 16) != 0 ? state.trackerType : trackerType;
        TrackerSettings newTrackerSettings = (mask & 32) != 0 ? state.trackerSettings : trackerSettings;
        Tracking newEditing = (mask & 64) != 0 ? state.editing : editing;
        TrackingComponent.TrackingState.EditingType newEditingType = (mask & 128) != 0 ? state.editingType : editingType;
        Bitmap newCurrentFrame = (mask & 256) != 0 ? state.currentFrame : currentFrame;
        Pair newEditingOffset = (mask & 512) != 0 ? state.editingOffset : editingOffset;
        Integer newEditingIndex = (mask & 1024) != 0 ? state.editingIndex : editingIndex;
        Integer newEditingSize = (mask & 2048) != 0 ? state.editingSize : editingSize;
        TrackingComponent.TrackingState.MoveMode newMoveMode = (mask & 4096) != 0 ? state.moveMode : moveMode;
        // Throws NullPointerException if state is null; the field reads above would already have
        // done so unless every mask bit was clear.
        state.getClass();
        // The non-null checks run on the merged values, so passing null for any of these three is
        // fine as long as its bit is set.
        Intrinsics.checkNotNullParameter(newTrackerType, "trackerType");
        Intrinsics.checkNotNullParameter(newEditingType, "editingType");
        Intrinsics.checkNotNullParameter(newMoveMode, "moveMode");
        return new TrackingState(newTracking, newOverlay, newTrackingStartUs, newIsLoading, newTrackerType, newTrackerSettings, newEditing, newEditingType, newCurrentFrame, newEditingOffset, newEditingIndex, newEditingSize, newMoveMode);
    }

    /**
     * False when no settings are present.
     */
    public final boolean isBidirectional() {
        TrackerSettings trackerSettings = this.trackerSettings;
        return trackerSettings != null && trackerSettings.bidirectional;
    }

    public final boolean isBusy() {
        return this.isLoading;
    }

    /** hasTracking under the name TimelineEffectLambda calls. */
    public final boolean isTracking() {
        return hasTracking();
    }

    public final boolean hasTracking() {
        return this.tracking != null;
    }

    /** Whether the tracking banner shows (PlayerControls hides the timeline's header and controls then): a tracking start is set. */
    public final boolean isShown() {
        return hasTrackingStart();
    }

    public final boolean hasTrackingStart() {
        return this.trackingStartUs != null;
    }

    /**
     * Compares the thirteen constructor values in order. The aliases, passCount and completed are
     * left out because they follow from those values.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingState)) {
            return false;
        }
        TrackingState trackingState = (TrackingState) other;
        if (!Intrinsics.areEqual(this.tracking, trackingState.tracking)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlay, trackingState.overlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingStartUs, trackingState.trackingStartUs)) {
            return false;
        }
        if (this.isLoading != trackingState.isLoading) {
            return false;
        }
        if (this.trackerType != trackingState.trackerType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackerSettings, trackingState.trackerSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editing, trackingState.editing)) {
            return false;
        }
        if (this.editingType != trackingState.editingType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentFrame, trackingState.currentFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingOffset, trackingState.editingOffset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingIndex, trackingState.editingIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editingSize, trackingState.editingSize)) {
            return false;
        }
        return this.moveMode == trackingState.moveMode;
    }

    /**
     * Hashes the same thirteen values that equals compares, multiplying by 31 between steps, with
     * a null field counting as 0.
     */
    public final int hashCode() {
        Tracking tracking = this.tracking;
        int iHashCode = (tracking == null ? 0 : tracking.hashCode()) * 31;
        Clip2 clip2 = this.overlay;
        int iHashCode2 = (iHashCode + (clip2 == null ? 0 : clip2.hashCode())) * 31;
        Long startUs = this.trackingStartUs;
        int iHashCode3 = (this.trackerType.hashCode() + HashUtil.combineBoolean((iHashCode2 + (startUs == null ? 0 : startUs.hashCode())) * 31, 31, this.isLoading)) * 31;
        TrackerSettings trackerSettings = this.trackerSettings;
        int iHashCode4 = (iHashCode3 + (trackerSettings == null ? 0 : trackerSettings.hashCode())) * 31;
        Tracking tracking2 = this.editing;
        int iHashCode5 = (this.editingType.hashCode() + (iHashCode4 + (tracking2 == null ? 0 : tracking2.hashCode())) * 31) * 31;
        Bitmap bitmap = this.currentFrame;
        int iHashCode6 = (iHashCode5 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Pair pair = this.editingOffset;
        int iHashCode7 = (iHashCode6 + (pair == null ? 0 : pair.hashCode())) * 31;
        Integer index = this.editingIndex;
        int iHashCode8 = (iHashCode7 + (index == null ? 0 : index.hashCode())) * 31;
        Integer size = this.editingSize;
        return this.moveMode.hashCode() + ((iHashCode8 + (size != null ? size.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "TrackingState(tracking=" + this.tracking + ", overlay=" + this.overlay + ", trackingStartUs="
                + this.trackingStartUs + ", isLoading=" + this.isLoading + ", trackerType=" + this.trackerType
                + ", trackerSettings=" + this.trackerSettings + ", editing=" + this.editing + ", editingType="
                + this.editingType + ", currentFrame=" + this.currentFrame + ", editingOffset=" + this.editingOffset
                + ", editingIndex=" + this.editingIndex + ", editingSize=" + this.editingSize + ", moveMode="
                + this.moveMode + ")";
    }
}
