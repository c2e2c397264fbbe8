/*
 * Immutable snapshot of an export: stage, per-track progress, first frame, aspect ratio and output
 * settings, plus an overall progress that the constructor derives once. A change means building a
 * new instance through copy$default, whose bitmask chooses which fields keep their old values; the
 * reducers in this package work that way. equals and hashCode cover the nine constructor inputs
 * but not progress, which is a function of two of them, so equal states also have equal progress.
 */
package app.export;

import android.graphics.Bitmap;

import com.lanvavia.editor.dto.FrameRate;
import com.lanvavia.editor.dto.Quality;
import com.lanvavia.editor.dto.Resolution;
import com.lanvavia.editor.export.ExportStage;

import snapshot.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExportState {
    /**
     * firstFrame and the two track progress values may be null; the constructor rejects null for
     * stage, resolution, frameRate and quality.
     */
    public final Integer audioProgress;
    public final float aspectRatio;
    public final FrameRate frameRate;
    public final Resolution resolution;
    public final ExportStage stage;
    public final Integer videoProgress;
    public final Bitmap firstFrame;
    public final Quality quality;
    public final boolean isWatermarkEnabled;
    // The lower of video and audio progress, or null while either is unknown.
    public final Integer progress;

    /**
     * The four null checks run before any field is assigned, so a bad argument throws without
     * building a partial state.
     */
    public ExportState(ExportStage exportStage, Integer num, Integer num2, Bitmap bitmap, float f, Resolution resolution, FrameRate frameRate, Quality quality, boolean z) {
        Intrinsics.checkNotNullParameter(exportStage, "stage");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(frameRate, "frameRate");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.stage = exportStage;
        this.videoProgress = num;
        this.audioProgress = num2;
        this.firstFrame = bitmap;
        this.aspectRatio = f;
        this.resolution = resolution;
        this.frameRate = frameRate;
        this.quality = quality;
        this.isWatermarkEnabled = z;
        // Example: video 80 and audio 45 give progress 45; video 80 with audio null gives null.
        // Because it is computed only here, a copy that changes either track gets a fresh value.
        this.progress = num != null && num2 != null ? Integer.valueOf(Math.min(num.intValue(), num2.intValue())) : null;
    }

    /**
     * Forwards every argument unchanged to copy$default.
     */
    public static ExportState copy(ExportState exportState, ExportStage exportStage, Integer num, Integer num2, Bitmap bitmap, float f, Resolution resolution, FrameRate frameRate, Quality quality, boolean z, int i) {
        return copy$default(exportState, exportStage, num, num2, bitmap, f, resolution, frameRate, quality, z, i);
    }

    // Each set bit of i keeps the matching field of exportState instead of the given value.
    public static ExportState copy$default(ExportState exportState, ExportStage exportStage, Integer num, Integer num2, Bitmap bitmap, float f, Resolution resolution, FrameRate frameRate, Quality quality, boolean z, int i) {
        // Bit values: 1 stage, 2 videoProgress, 4 audioProgress, 8 firstFrame, 16 aspectRatio, 32
        // resolution, 64 frameRate, 128 quality, 256 isWatermarkEnabled; 511 keeps everything.
        // Example: 505 clears only bits 2 and 4, so just the two progress values come from the
        // arguments.
        ExportStage exportStage2 = (i & 1) != 0 ? exportState.stage : exportStage;
        Integer num3 = (i & 2) != 0 ? exportState.videoProgress : num;
        Integer num4 = (i & 4) != 0 ? exportState.audioProgress : num2;
        Bitmap bitmap2 = (i & 8) != 0 ? exportState.firstFrame : bitmap;
        float f2 = (i & 16) != 0 ? exportState.aspectRatio : f;
        Resolution resolution2 = (i & 32) != 0 ? exportState.resolution : resolution;
        FrameRate frameRate2 = (i & 64) != 0 ? exportState.frameRate : frameRate;
        Quality quality2 = (i & 128) != 0 ? exportState.quality : quality;
        boolean z2 = (i & 256) != 0 ? exportState.isWatermarkEnabled : z;
        // Throws NullPointerException for a null exportState even when the mask reads none of its
        // fields.
        exportState.getClass();
        // The merged values are checked again, so a null argument whose bit is clear fails here.
        Intrinsics.checkNotNullParameter(exportStage2, "stage");
        Intrinsics.checkNotNullParameter(resolution2, "resolution");
        Intrinsics.checkNotNullParameter(frameRate2, "frameRate");
        Intrinsics.checkNotNullParameter(quality2, "quality");
        return new ExportState(exportStage2, num3, num4, bitmap2, f2, resolution2, frameRate2, quality2, z2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportState)) {
            return false;
        }
        ExportState exportState = (ExportState) other;
        // progress is left out because it follows from videoProgress and audioProgress;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (this.stage != exportState.stage || !Intrinsics.areEqual(this.videoProgress, exportState.videoProgress) || !Intrinsics.areEqual(this.audioProgress, exportState.audioProgress) || !Intrinsics.areEqual(this.firstFrame, exportState.firstFrame) || Float.compare(this.aspectRatio, exportState.aspectRatio) != 0 || this.resolution != exportState.resolution || this.frameRate != exportState.frameRate || this.quality != exportState.quality || this.isWatermarkEnabled != exportState.isWatermarkEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        // Fields go in the same order as equals, each step multiplying by 31; a null field
        // contributes 0.
        int iHashCode2 = this.stage.hashCode() * 31;
        Integer num = this.videoProgress;
        int iHashCode3 = 0;
        if (num == null) {
            iHashCode = 0;
        } else {
            iHashCode = num.hashCode();
        }
        int iB = (iHashCode2 + iHashCode) * 31;
        Integer num2 = this.audioProgress;
        if (num2 != null) {
            iHashCode3 = num2.hashCode();
        }
        int iHashCode4 = (iB + iHashCode3) * 31;
        Bitmap bitmap = this.firstFrame;
        int iHashCode5 = (iHashCode4 + (bitmap != null ? bitmap.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isWatermarkEnabled) + ((this.quality.hashCode() + ((this.frameRate.hashCode() + ((this.resolution.hashCode() + r_2.b(this.aspectRatio, iHashCode5, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ExportState(stage=" + this.stage + ", videoProgress=" + this.videoProgress + ", audioProgress=" + this.audioProgress + ", firstFrame=" + this.firstFrame + ", aspectRatio=" + this.aspectRatio + ", resolution=" + this.resolution + ", frameRate=" + this.frameRate + ", quality=" + this.quality + ", isWatermarkEnabled=" + this.isWatermarkEnabled + ')';
    }
}
