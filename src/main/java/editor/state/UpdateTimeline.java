/*
 * Edit action describing a timeline update: an optional seek position, optional start and end ids,
 * and three suspend functions. It keeps the base isInteractive, so requiresPause reports true.
 * equals and hashCode accept null for the first three values and compare the three functions with
 * their own equals.
 */
package editor.state;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateTimeline extends EditAction {
    /**
     * Holds the constructor's resultSeekUs, which toString prints as seekToUs.
     */
    public final Long resultEditorState;
    public final String resultIdStart;
    public final String resultIdEnd;
    /**
     * toString prints this field as updateClips, resultClips as updateOverlays and resultOverlays
     * as updateAudios.
     */
    public final SuspendLambda resultTime;
    public final SuspendLambda resultClips;
    public final SuspendLambda resultOverlays;

    /**
     * Each Function2 is cast to SuspendLambda, so a function of any other class throws
     * ClassCastException here.
     */
    public UpdateTimeline(Long resultSeekUs, String resultSeekIdStart, String resultSeekIdEnd, Function2 resultTime, Function2 resultClips, Function2 resultOverlays) {
        this.resultEditorState = resultSeekUs;
        this.resultIdStart = resultSeekIdStart;
        this.resultIdEnd = resultSeekIdEnd;
        this.resultTime = (SuspendLambda) resultTime;
        this.resultClips = (SuspendLambda) resultClips;
        this.resultOverlays = (SuspendLambda) resultOverlays;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdateTimeline) {
                UpdateTimeline updatetimeline = (UpdateTimeline) other;
                if (Intrinsics.areEqual(resultEditorState, updatetimeline.resultEditorState) && Intrinsics.areEqual(resultIdStart, updatetimeline.resultIdStart) && Intrinsics.areEqual(resultIdEnd, updatetimeline.resultIdEnd) && resultTime.equals(updatetimeline.resultTime) && resultClips.equals(updatetimeline.resultClips) && resultOverlays.equals(updatetimeline.resultOverlays)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Long l = this.resultEditorState;
        // Each null value contributes 0 before the next multiply by 31.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.resultIdStart;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.resultIdEnd;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.resultOverlays.hashCode() + ((this.resultClips.hashCode() + ((this.resultTime.hashCode() + ((iHashCode2 + i) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UpdateTimeline(seekToUs=");
        sb.append(this.resultEditorState);
        sb.append(", seekToIdStart=");
        sb.append(this.resultIdStart);
        sb.append(", seekToIdEnd=");
        sb.append(this.resultIdEnd);
        sb.append(", updateClips=");
        sb.append(this.resultTime);
        sb.append(", updateOverlays=");
        sb.append(this.resultClips);
        sb.append(", updateAudios=");
        sb.append(this.resultOverlays);
        sb.append(")");
        return sb.toString();
    }
}
