// Stand-in for androidx.core's IntentCompat API 33 helpers (SuspendTaskLambda kind 16): the
// stream extra as one Uri or as an array, read with the typed getParcelable*Extra.
package compat

import android.content.Intent
import android.net.Uri

object IntentCompat33 {
    @JvmStatic
    fun streamUri(intent: Intent): Any? = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)

    @JvmStatic
    fun streamUris(intent: Intent): Any? = intent.getParcelableArrayExtra(Intent.EXTRA_STREAM, Uri::class.java)
}
