/*
 * Eight tracking operations, each holding the string resource id of its label; TRACK, EDIT and
 * FILTER use strings outside the history set.
 */
package com.lanvavia.editor.tracking;

import com.lanvavia.app.R;

public enum TrackingOperation {

    TRACK(R.string.tracking),
    DELETE(R.string.history_tracking_delete),
    CLEAR(R.string.history_tracking_clear),
    SPLIT(R.string.history_tracking_split),
    CONNECT(R.string.history_tracking_connect),
    TUNE(R.string.history_tracking_tune),
    EDIT(R.string.edit_motion),
    FILTER(R.string.filter_motion);

    /**
     * An R.string id, to be resolved through Resources before display.
     */
    public final int labelRes;

    TrackingOperation(int labelRes) {
        this.labelRes = labelRes;
    }

}
