/*
 * Base description of a bottom sheet: its required content, an optional callback and four on-off
 * behaviours, all fixed in the constructor from a bit mask.
 */
package editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SheetState {
    public final kotlin.jvm.functions.Function3 content;
    public final Function1 callback;
    // The name selectOverlay reads the callback under: it accepts or rejects an overlay.
    public final Function1 predicate;
    public final boolean isDraggable;
    public final boolean isCancelable;
    public final boolean isFullscreen;
    public final boolean isSwipeable;

    public SheetState(kotlin.jvm.functions.Function3 content, Function1 callback, int mask) {
        super();
        // A null content throws at once.
        Intrinsics.checkNotNullParameter(content, "content");
        Function1 sheetCallback;
        // Bit 2 drops the callback even when one is passed, and predicate always matches callback.
        if ((mask & 2) != 0) {
            sheetCallback = null;
        } else {
            sheetCallback = callback;
        }

        // A flag is on unless its bit is set in mask.
        boolean draggable = (mask & 32) == 0;
        boolean cancelable = (mask & 64) == 0;
        boolean fullscreen = (mask & 128) == 0;
        boolean swipeable = (mask & 256) == 0;
        this.content = content;
        this.callback = sheetCallback;
        this.predicate = sheetCallback;
        this.isDraggable = draggable;
        this.isCancelable = cancelable;
        this.isFullscreen = fullscreen;
        this.isSwipeable = swipeable;
    }
}
