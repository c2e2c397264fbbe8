package settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A setting written through AppSettings is read back from the "settings" DataStore by a new instance of it. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    @Test
    fun writtenSettingIsReadBackByNewInstance() {
        val setting = AppSettings.adsRewards
        runBlocking { setting.update(3).getOrThrow() }

        // A new instance over the same file and key, as the next start builds it.
        val reopened = CachedPreferenceDelegate(setting.dataStore, setting.key, setting.defaultProvider, setting.decoder, setting.encoder, null)
        assertEquals(3, runBlocking { reopened.observe().first() })
        assertEquals(3, reopened.getCached())

        // Without an entitlement (billing answers unpaid) a setting with a fallback serves it.
        val gated = CachedPreferenceDelegate(setting.dataStore, setting.key, setting.defaultProvider, setting.decoder, setting.encoder) { 7 }
        assertEquals(7, runBlocking { gated.observe().first() })
        assertEquals(7, gated.getCached())
    }
}
