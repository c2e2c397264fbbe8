package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A language list item (app.core.LanguageOptionItem) in its compiled form, as the language list's
 * item content (ScreenContentLambda kind 0) calls it: the composer and changed bits passed in.
 */
fun LanguageOptionItem(
    name: String,
    nativeName: String?,
    isSelected: Boolean,
    onSelect: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    app.core.LanguageOptionItem(name, nativeName, isSelected, onSelect)
}
