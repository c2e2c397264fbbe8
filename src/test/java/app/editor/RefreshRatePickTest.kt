package app.editor

import com.lanvavia.editor.dto.FeaturesRefreshRate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.AppSettings

/** A picked refresh rate (SettingsPickerHandler variant 1) is stored by IndexedSuspendLambda body 11. */
@RunWith(RobolectricTestRunner::class)
class RefreshRatePickTest {
    @Test
    fun pickedRateIsStored() = runBlocking {
        SettingsPickerHandler(CoroutineScope(Dispatchers.IO), 1).invoke(FeaturesRefreshRate.HIGH)
        val stored = withTimeout(10_000) { AppSettings.featuresRefreshRate.observe().first { it == FeaturesRefreshRate.HIGH } }
        assertEquals(FeaturesRefreshRate.HIGH, stored)
    }
}
