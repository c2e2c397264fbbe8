package overlay

import android.view.View

/** A blinking indicator (the recording dot): the view and whether it blinks or stays on. */
class BlinkState(val indicator: View, val blinking: Boolean)
