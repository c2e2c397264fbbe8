package permissions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.common.LauncherDelegate

/**
 * A permission's view model (SwitchLambda kinds 9 and 10): its [status] as last read, the way to
 * read it again, and the launcher that asks for it while the screen shows.
 */
abstract class BaseViewModel {
    @JvmField val status: MutableState<Any?> = mutableStateOf(null)
    @JvmField var launcher: LauncherDelegate? = null

    abstract fun currentStatus(): Any?
}
