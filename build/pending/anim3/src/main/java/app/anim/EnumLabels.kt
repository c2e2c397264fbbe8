package app.anim

import com.lanvavia.app.R
import com.lanvavia.editor.dto.FadeCurve
import com.lanvavia.editor.dto.FeaturesRefreshRate
import com.lanvavia.editor.sheets.speed.SpeedType
import com.lanvavia.editor.tracking.ui.MotionFilter

/** The picker label of each fade curve. */
val FadeCurve.labelRes: Int
    get() = when (this) {
        FadeCurve.LINEAR -> R.string.fade_curve_linear
        FadeCurve.SQRT -> R.string.fade_curve_sqrt
        FadeCurve.SINE -> R.string.fade_curve_sine
        FadeCurve.POWER -> R.string.fade_curve_power
    }

/** The picker label of each speed type. */
val SpeedType.labelRes: Int
    get() = when (this) {
        SpeedType.REGULAR -> R.string.speed_regular
        SpeedType.CURVE -> R.string.speed_curve
    }

/** The picker label of each motion filter. */
val MotionFilter.labelRes: Int
    get() = when (this) {
        MotionFilter.LOCK -> R.string.filter_motion_lock
    }

/** The picker label of each features refresh rate. */
val FeaturesRefreshRate.labelRes: Int
    get() = when (this) {
        FeaturesRefreshRate.MEDIUM -> R.string.features_refresh_medium
        FeaturesRefreshRate.HIGH -> R.string.features_refresh_high
    }
