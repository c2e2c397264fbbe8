/*
 * Value record for one content-capture event, holding a node id, a timestamp, an event type and an
 * optional view structure; equality and hashing use all four fields.
 */
package androidx.compose.ui.contentcapture;

import androidx.core.view.ViewStructureCompat;

import snapshot.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final ViewStructureCompat structureCompat;
    public final long timestamp;
    public final ContentCaptureEventType type;

    /**
     * structureCompat may be null; the change checker builds its disappear events with null here.
     */
    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, ViewStructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContentCaptureEvent)) {
            return false;
        } else {
            ContentCaptureEvent that = (ContentCaptureEvent) o;
            if (this.id != that.id) {
                return false;
            }
            if (this.timestamp != that.timestamp) {
                return false;
            }
            // The type is compared by identity, which agrees with equals only for single-instance
            // values such as enum constants.
            if (this.type != that.type) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
            // events without a structure can still match.
            if (!Intrinsics.areEqual(this.structureCompat, that.structureCompat)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, multiplying by 31 between
        // steps; a null structure adds 0, so equal events hash alike.
        int i = Integer.hashCode(this.id) * 31;
        int i2 = HashUtil.mixHash(this.timestamp, i, 31);
        int i3 = (this.type.hashCode() + i2) * 31;
        ViewStructureCompat structure = this.structureCompat;
        return i3 + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ')';
    }
}
