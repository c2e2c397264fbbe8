/*
 * Immutable state for the share screen: the Work shown and whether playback is running. equals
 * compares work through Intrinsics.areEqual and isPlaying by value. hashCode computes
 * work.hashCode() * 31 plus Boolean.hashCode, which is 1231 for true and 1237 for false.
 */
package share;

import app.project.Work;

import kotlin.jvm.internal.Intrinsics;

import t.DrawContextUtil;

public final class ShareState {

    public final Work work;
    public final boolean isPlaying;

    public ShareState(Work work, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(work, "work");
        this.work = work;
        this.isPlaying = isPlaying;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareState)) {
            return false;
        }
        ShareState other = (ShareState) obj;
        if (!Intrinsics.areEqual(this.work, other.work)) {
            return false;
        }
        return this.isPlaying == other.isPlaying;
    }

    @Override
    public final int hashCode() {
        int workHash = this.work.hashCode() * 31;
        return Boolean.hashCode(this.isPlaying) + workHash;
    }

    @Override
    public final String toString() {
        // Labels itself State(...), not ShareState(...), in string output.
        StringBuilder sb = new StringBuilder("State(work=");
        sb.append(this.work);
        sb.append(", isPlaying=");
        return DrawContextUtil.appendBoolean(sb, this.isPlaying, ')');
    }
}
