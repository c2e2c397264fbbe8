package app.editor.tasks

import com.lanvavia.editor.sheets.SocialSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched settings writes that R8 merged into one class; [kind] picks the body. Kind 10
 * (SettingsPickerHandler's social source pick) stores the chosen source, as stepSocialSource does.
 * No caller builds another kind.
 */
class z_2(private val value: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> stepSocialSource(value as SocialSource)
            else -> throw IllegalStateException("z_2: kind $kind has no body in the first commit")
        }
    }
}
