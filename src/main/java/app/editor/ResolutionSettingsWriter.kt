/*
 * Holds a Save label whose text dims to 0.6 alpha while its boolean state is true. It also holds a
 * suspend writer that stores a resolution into the tracker, preview or proxy setting, chosen by an
 * integer mode, and does so only when invoked.
 */
package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.core.UnitsUtil
import app.support.StringResources
import com.lanvavia.app.R
import com.lanvavia.editor.dto.Resolution
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

/**
 * Save button label.
 */
class SaveButtonLabel(
    val state: MutableState<Boolean>
) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = StringResources.save(R.string.save),
            fontSize = androidx.compose.ui.unit.TextUnit(UnitsUtil.sp(16)),
            color = m0_2.a.current.onSurface.copy(alpha = if (state.value) 0.6f else 1f),
            fontWeight = q2.j.E
        )
    }
}

/**
 * Writes the resolution to one of the resolution settings, picked by mode.
 */
class ResolutionSettingsWriter(
    val res: Resolution?,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsPickerHandler builds; a null resolution (mode 2 only) turns the proxy off. */
    constructor(res: Resolution?, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(res, mode)
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 picks tracker and mode 1 picks preview; any other value, negative ones included,
        // falls through to proxy, which is the only branch that passes a null resolution on.
        when (mode) {
            // If res is null, the !! here throws a NullPointerException instead of writing the
            // setting.
            0 -> AppSettings.trackerResolution.update(res!!)
            1 -> AppSettings.previewResolution.update(res!!)
            else -> AppSettings.proxyResolution.update(res)
        }
    }
}
