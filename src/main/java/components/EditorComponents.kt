package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanvavia.app.R

/** The effects sheet's own pieces (EffectListContent, EffectListItems). */
object EditorComponents {
    /** The grid's faded top and bottom edges in [color]; the host draws no fade, so the modifier is kept as it is. */
    @JvmStatic
    fun fadingEdge(modifier: Modifier, color: Long, size: Float, mask: Int): Modifier = modifier

    /**
     * An effect's tile in the add-effect grid: its [preview] (a composable of composer and changed
     * bits) or the [icon], the [title], a lock while [locked], and a mark while [selected]; the
     * [modifier] carries the tile's click.
     */
    @JvmStatic
    @Composable
    fun EffectTile(modifier: Modifier, title: String, size: Float, locked: Boolean, selected: Boolean, icon: Int, preview: Any? = null) {
        Column(modifier) {
            Box(Modifier.size(size.dp)) {
                Image(painterResource(icon), null)
                @Suppress("UNCHECKED_CAST")
                (preview as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0)
                if (locked) Text(stringResource(R.string.pro))
                if (selected) Image(painterResource(R.drawable.ic_done), null)
            }
            Text(title)
        }
    }
}
