package panels

import com.lanvavia.editor.dto.Resolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * The sheets' setters that write a setting in the sheet's coroutine scope: kind 2 the tracker
 * resolution. Kind 0 (the motion filter's preview switch) writes a setting no file holds
 * (AppSettings.motionPreview), so it changes nothing here.
 */
class ScopeAction(private val scope: CoroutineScope, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // SettingsPickerHandler under another name (the same scope and kinds).
            2 -> app.editor.SettingsPickerHandler(scope, 2).invoke(value)
            else -> Unit
        }
        return Unit
    }
}
