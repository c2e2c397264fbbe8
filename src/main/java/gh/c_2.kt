package gh

import com.lanvavia.editor.dto.Resolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.AppSettings

/** A resolution picked in the resolution section: kind 4 stores the preview resolution, 5 the proxy resolution. */
class c_2(@JvmField val scope: CoroutineScope?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(option: Any?): Any? {
        scope?.launch {
            if (kind == 4) {
                AppSettings.previewResolution.set(option as Resolution)
            } else {
                AppSettings.proxyResolution.set(option as Resolution?)
            }
        }
        return Unit
    }
}
