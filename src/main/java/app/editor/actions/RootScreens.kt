package app.editor.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * The root routes' settings and share screens in their compiled form (component, composer,
 * changed bits), under the names the route switch (AudioRenderer kind 1) calls them by.
 */
object RootScreens {
    @JvmStatic
    fun settingsSection(actions: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) { app.core.settingsSection(actions as settings.SettingsActions) }
    }

    @JvmStatic
    fun ShareScreen(component: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) { share.ShareScreen(component as share.SharePlayerComponent) }
    }
}
