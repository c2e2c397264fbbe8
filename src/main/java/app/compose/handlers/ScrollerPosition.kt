package app.compose.handlers

import androidx.compose.foundation.gestures.Orientation

/**
 * A text field's scroll position as its saver restores it (ValueMapper kind 2; Compose foundation's
 * TextFieldScrollerPosition): the scroll orientation and the offset it starts at.
 */
class ScrollerPosition(@JvmField val orientation: Orientation, initial: Float) {
    @JvmField var offset: Float = initial
}
