package com.lanvavia.editor.tracking;

import com.lanvavia.app.R;

/** Holds the nested types that callers name as Tracking.X. */
public final class Tracking {
    public enum HermiteMergeValidation {
        /**
         * SUCCESS uses the empty string resource.
         */
        SUCCESS(R.string.empty),
        /**
         * Position failures share one message and requirement failures share another, so only the
         * constant tells individual failures apart.
         */
        NO_LEFT_WINDOW(R.string.hermite_merge_invalid_position),
        NO_RIGHT_WINDOW(R.string.hermite_merge_invalid_position),
        POSITION_INSIDE_ONE_WINDOW(R.string.hermite_merge_invalid_position),
        WINDOWS_OVERLAP_OR_UNORDERED(R.string.hermite_merge_invalid_position),
        LEFT_WINDOW_NOT_FOUND(R.string.hermite_merge_requirements),
        RIGHT_WINDOW_NOT_FOUND(R.string.hermite_merge_requirements),
        LEFT_NEEDS_AT_LEAST_2_KEYS(R.string.hermite_merge_requirements),
        RIGHT_NEEDS_AT_LEAST_2_KEYS(R.string.hermite_merge_requirements),
        MISSING_LEFT_LAST_ANCHOR(R.string.hermite_merge_requirements),
        MISSING_LEFT_PREV_ANCHOR(R.string.hermite_merge_requirements),
        MISSING_RIGHT_FIRST_ANCHOR(R.string.hermite_merge_requirements),
        MISSING_RIGHT_NEXT_ANCHOR(R.string.hermite_merge_requirements),
        POINTS_COUNT_MISMATCH(R.string.hermite_merge_requirements);

        public final int messageRes;

        HermiteMergeValidation(int messageRes) {
            this.messageRes = messageRes;
        }

    }
}
