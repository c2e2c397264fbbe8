package app.datastore

import android.app.Application
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A value written through PreferenceStore is read back from its DataStore file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoreTest {
    @Test
    fun writtenValueIsReadBack() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication(), "settings_test")
        val key = intPreferencesKey("ads_rewards")
        store.runBlocking { it[key] = 3 }

        val values = runBlocking { PreferencesMapReader(store).invoke(this) }
        assertEquals(3, values[key])
    }
}
