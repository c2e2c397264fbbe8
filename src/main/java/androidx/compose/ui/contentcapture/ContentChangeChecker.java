/*
 * Runs one content-capture change pass, but only when f() on the manager returns true. It forces a
 * layout pass on the view, then queues a VIEW_DISAPPEAR event and an offer on F for each id in the
 * J map that e() no longer contains. After that it walks the semantics tree from the root through
 * m and finishes with c, r and clearing L. Each stage is wrapped in its own trace section.
 */
package androidx.compose.ui.contentcapture;

import android.os.Trace;

import androidx.collection.MutableIntObjectMap;

import kotlin.Unit;

import platform.VisualClipMapper;

public final class ContentChangeChecker implements Runnable {
    public final f_2 manager;

    public ContentChangeChecker(f_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        final f_2 manager = this.manager;
        boolean enabled = manager.f();
        VisualClipMapper view = manager.y;
        // When f() is false, the method returns before opening any trace section, and L is left
        // unchanged.
        if (!enabled) {
            return;
        }
        Trace.beginSection("ContentCapture:changeChecker");
        try {
            view.measureAndLayout(true);
            MutableIntObjectMap visible = manager.J;
            int[] keys = visible.keys;
            long[] metadata = visible.metadata;
            // Control words are scanned from index 0 up to length minus 2; with a single word,
            // lastGroup is -1 and nothing is scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups in which no slot is occupied
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 8 for every group before the last and 7 for the last one:
                        // at group == lastGroup, ~0 >>> 31 gives 1, while a negative difference
                        // gives 0.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 0x80 marks an occupied slot
                            if ((0xffL & word) < 128L) {
                                // Each group covers eight consecutive keys, so slot 3 of group 2
                                // reads keys[19].
                                int id = keys[(group << 3) + slot];
                                if (!manager.e().contains(id)) {
                                    manager.B.add(new ContentCaptureEvent(id, manager.I, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                    manager.F.offer(Unit.INSTANCE);
                                }
                            }
                            // Shifting right by 8 moves the next slot's control byte into the low
                            // byte for the test above.
                            word >>= 8;
                        }
                        // A group with fewer than 8 slots can only be the last one, so the scan
                        // stops there.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents");
            try {
                manager.m(view.getSemanticsOwner().getRootNode(), manager.K);
            } finally {
                Trace.endSection();
            }
            // After the appear walk, c receives the current result of e() and r runs; L is reset
            // only on this path.
            manager.c(manager.e());
            manager.r();
            manager.L = false;
        } finally {
            Trace.endSection();
        }
    }
}
