package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** The language screen in its compiled form (view model, composer, changed bits): the root route's call. */
object LanguageComponents {
    @JvmStatic
    fun LanguageSelector(viewModel: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) { app.core.LanguageSelector(viewModel as language.LanguageViewModel) }
    }
}
