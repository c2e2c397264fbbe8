package editing

import androidx.compose.runtime.Composer
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution

/**
 * The export sheet's option labels (composable: option, composer, changed): 9 a quality's label
 * resource, 10 a resolution's label, 11 a frame rate's frames per second.
 */
class ExportLabels(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(option: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        9 -> app.support.k1_2.a((option as Quality).labelRes, composer as Composer)
        10 -> (option as Resolution).label
        else -> (option as FrameRate).fps.toString()
    }
}
