/*
 * Contract for a component that accepts an overlay and exports a timeline to video. The export
 * call receives a Continuation, suspend-style.
 */
package app.decoder.track;

import androidx.compose.foundation.text.selection.s0_2;

import app.ui.dispatch.ActionHandler;

import app.timeline2.TimelineState;

import kotlin.coroutines.Continuation;

public interface VideoExportCallback {
    void attachOverlay(s0_2 overlay);

    Object export(TimelineState timelineState, String str, int i, int i2, int i3, int i4, ActionHandler actionHandler, Continuation continuation);
}
