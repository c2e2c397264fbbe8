/*
 * Reads MediaFormat keys without throwing, loads an Exporter through a reflected singleton
 * factory, and names color transfer constants.
 */
package app.decoder.track

import android.media.MediaFormat
import app.support.AppContext
import app.ui.selection.Defaults
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Safe accessors for [MediaFormat] keys and reflective loading of the [Exporter].
 */
object MediaFormatUtil {

    /**
     * Any exception counts as an absent key.
     */
    fun hasKey(f: MediaFormat, key: String): Boolean = runCatching { f.containsKey(key) }.getOrDefault(false)

    /**
     * Null when the key is absent or when getInteger throws, such as for a value stored with
     * another type.
     */
    fun getIntegerOrNull(f: MediaFormat, key: String): Int? =
        if (!hasKey(f, key)) null else runCatching { f.getInteger(key) }.getOrNull()

    /** Loads the Exporter via reflection, running setup first when its factory class cannot be found. */
    fun loadExporter(): Exporter {
        try {
            // A missing class triggers the setup below before one retry.
            Class.forName("com.lanvavia.export.ExporterFactory")
        } catch (e: ClassNotFoundException) {
            try {
                AppContext.get()
                Defaults.code
            } catch (e1: Throwable) { }
            try {
                SplitCompat.install(AppContext.get())
            } catch (e1: Throwable) { }
        }
        // If setup did not make the class loadable, ClassNotFoundException reaches the caller.
        val factoryClass = Class.forName("com.lanvavia.export.ExporterFactory")
        // INSTANCE is a static field, so null is the receiver.
        val instance = factoryClass.getDeclaredField("INSTANCE").get(null)
        val create = factoryClass.getMethod("create")
        return create.invoke(instance) as Exporter
    }

    /**
     * Null gives unspecified, and an unmapped value v gives unknown(v).
     */
    fun getColorTransferNameOrNull(transfer: Int?): String =
        when (transfer) {
            MediaFormat.COLOR_TRANSFER_SDR_VIDEO -> "SDR"
            MediaFormat.COLOR_TRANSFER_ST2084 -> "PQ"
            MediaFormat.COLOR_TRANSFER_HLG -> "HLG"
            MediaFormat.COLOR_TRANSFER_LINEAR -> "Linear"
            null -> "unspecified"
            else -> "unknown(${transfer})"
        }
}
