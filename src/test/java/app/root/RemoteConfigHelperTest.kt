package app.root

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.lanvavia.root.RemoteConfig.RemoteConfigFetchResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A Remote Config fetch succeeds offline and leaves the app's defaults in force. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigHelperTest {
    @Test
    fun fetchKeepsTheDefaults() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        FirebaseRemoteConfig.getInstance().defaultsCache.put(
            ConfigContainer.newBuilder().replaceConfigsWith(mapOf("show_watermark" to "true")).build()
        )
        assertEquals(RemoteConfigFetchResult.SUCCESS, RemoteConfigHelper.fetchRemoteConfig())
        assertTrue(RemoteConfigHelper.getBoolean("show_watermark"))
    }
}
