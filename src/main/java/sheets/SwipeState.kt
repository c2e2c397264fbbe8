package sheets

import androidx.compose.runtime.MutableState

/** A sheet the user swipes away: its drag offset and whether it is shown. */
class SwipeState(val offset: SwipeOffset, val visibility: SwipeVisibility)

/** The sheet's drag offset in pixels; [animateBy] moves it by a delta. */
class SwipeOffset {
    var current = 0f
        private set

    suspend fun animateBy(delta: Float) {
        current += delta
    }
}

/** Whether the sheet is shown. */
class SwipeVisibility(val state: MutableState<Boolean>)
