package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import editor.state.PlaybackComponent

/**
 * The editor sheets' rows as SheetLambda calls them (passing the composer): each composes through a
 * composable lambda. The tracking bar has no body anywhere and emits nothing.
 */
@Suppress("UNCHECKED_CAST")
object SheetWidgets {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** A feature's title, description and switch (segmentation). */
    @JvmStatic
    fun FeatureCard(
        modifier: Modifier,
        image: Int,
        title: String,
        description: String,
        flag: Boolean,
        checked: Boolean,
        onToggle: Function0<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        Column(modifier) {
            Text(title)
            Text(description)
            Switch(checked, { onToggle() })
        }
    }

    @JvmStatic
    fun SectionTitle(text: String, modifier: Modifier, style: Any?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Text(text, modifier) }

    /** A tracker choice: its title in the clickable modifier the caller built. */
    @JvmStatic
    fun TrackerOption(icon: Int, selected: Boolean, title: String, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { Box(modifier) { Text(title) } }

    @JvmStatic
    fun TrackingBar(changed: Int, modifier: Modifier, owner: PlaybackComponent, composer: Composer) {
    }

    /** The overlay whose click opens the aspect ratio sheet (SheetLambda 8): a clickable box, its word the sheet's title. */
    @JvmStatic
    fun TrackingOverlay(owner: PlaybackComponent, modifier: Modifier, onClick: Function0<Any?>, composer: Composer, changed: Int) =
        compose(composer) { Box(modifier.clickable { onClick() }) { Text(androidx.compose.ui.res.stringResource(com.lanvavia.app.R.string.aspect_ratio)) } }
}
