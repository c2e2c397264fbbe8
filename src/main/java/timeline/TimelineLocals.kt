package timeline

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the timeline. */
object TimelineLocals {
    @JvmField
    val LocalTimeline: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
