/*
 * Compose UI for choosing the app language. LanguageSelector reads the current application locale
 * and the configuration's default, parses the locale list declared in the locales_config XML
 * resource once per composition, and passes all three to EditorSheetContent inside a card sheet.
 * LanguageOptionItem draws one selectable row with an optional native name and a check mark on the
 * selected entry.
 */
package app.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.b_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.editor.callbacks.EditorSheetContent
import app.root.Tracker
import app.slider.ComposeWidgets
import com.lanvavia.app.R
import language.LanguageViewModel
import org.xmlpull.v1.XmlPullParser
import sheet.Sheets
import java.util.Locale

@Composable
fun LanguageSelector(viewModel: LanguageViewModel) {
    // Runs on every composition of the selector, not only when it is first shown.
    Tracker.instance.trackScreen("language")
    val context = LocalContext.current
    val currentLocales = AppCompatDelegate.getApplicationLocales()
    // getApplicationLocales is empty when no per-app language has been set, and then currentLocale
    // is null.
    val currentLocale = currentLocales.get(0)
    val defaultLocale = LocalConfiguration.current.locales.get(0)
    
    // remember keeps the parsed list across recompositions, so the XML is read only when this call
    // first enters the composition; use closes the parser afterwards.
    val availableLocales = remember {
        val sortedLocales = context.resources.getXml(R.xml.locales_config).use { resourceParser ->
            val locales = mutableListOf<Locale>()
            var eventType = resourceParser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && resourceParser.name == "locale") {
                    // The name is looked up under the Android namespace first, then with no
                    // namespace, then with an empty one, so a tag written in any of these forms is
                    // accepted.
                    val tagLocaleName = resourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                        ?: resourceParser.getAttributeValue(null, "name")
                        ?: resourceParser.getAttributeValue("", "name")
                    
                    if (!tagLocaleName.isNullOrBlank()) {
                        // forLanguageTag expects hyphenated tags, so en_US becomes en-US; a tag it
                        // cannot parse yields a blank language and is dropped on the next line.
                        val locale = Locale.forLanguageTag(tagLocaleName.replace('_', '-'))
                        if (locale.language.isNotBlank()) {
                            locales.add(locale)
                        }
                    }
                }
                eventType = resourceParser.next()
            }
            // distinct removes repeated tags, and displayName is rendered in the default locale,
            // so the order follows the current language.
            locales.distinct().sortedBy { it.displayName }
        }
        mutableStateOf(sortedLocales)
    }
    
    Sheets.cardSheet {
        EditorSheetContent(currentLocale, defaultLocale, availableLocales, 3)(this, androidx.compose.runtime.currentComposer, 0)
    }
}
@Composable
fun LanguageOptionItem(
    name: String,
    nativeName: String?,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    // Tapping the row that is already selected does nothing; the lambda is remembered per
    // isSelected and onSelect, so clickable gets the same instance across recompositions.
    val onClick = remember(isSelected, onSelect) { { if (!isSelected) onSelect() } }
    // Order matters: the outer padding leaves a gap outside the rounded background, clip before
    // clickable confines the ripple to the rounded shape, and the inner padding comes after
    // clickable so the whole card responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = b_2.c(Modifier.weight(1f)).padding(end = 16.dp)) {
            ComposeWidgets.labelText(name)
            // The second line appears only when a native name is given, drawn at 60 percent of
            // onBackground.
            if (nativeName != null) {
                Text(
                    nativeName,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The check mark has no content description; because the column takes the remaining
        // weight, rows with and without it keep the same text width.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_done),
                contentDescription = null,
                modifier = b_2.c(Modifier.size(24.dp))
            )
        }
    }
}
