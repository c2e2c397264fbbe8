package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R
import com.lanvavia.paywall.PaywallSource
import kotlinx.coroutines.launch
import settings.CachedPreference
import java.util.Date

/**
 * The settings screen's rows (EditorSheetContent branch 2 calls them as `SettingsScreen.X`, passing
 * the composer). Where no file holds what a row draws, it emits nothing.
 */
object SettingsScreenItems {
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** The screen's header: no file holds it, nothing is drawn. */
    @JvmStatic
    fun SettingsHeader(changed: Int, composer: Composer) {
    }

    /** The user's id (the support code). */
    @JvmStatic
    fun InfoItem(userId: String, composer: Composer, changed: Int) = compose(composer) {
        Text(userId)
    }

    /** The subscription date row: the first commit's subscriptionStatus (not subscribed: a tap opens the paywall, l1_2 kind 13). */
    @JvmStatic
    fun DateItem(date: Date?, onClick: Function0<Any?>, composer: Composer, changed: Int) = compose(composer) {
        subscriptionStatus(date) { onClick() }
    }

    /** The upgrade button. */
    @JvmStatic
    fun UpgradeItem(onClick: Function0<Any?>, composer: Composer, changed: Int) = compose(composer) {
        TextButton(onClick = { onClick() }) { Text(stringResource(R.string.pro_offer_title)) }
    }

    /**
     * A setting's switch with its title and description. A setting behind the paywall ([source]
     * given) is not changed here: only the paywall's path may turn it on.
     */
    @JvmStatic
    fun SwitchItem(
        title: String,
        description: String,
        preference: CachedPreference<Boolean, *>,
        source: PaywallSource?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = compose(composer) {
        val checked = preference.flow().collectAsState(preference.initial())
        val scope = rememberCoroutineScope()
        Row {
            Text(title)
            Text(description)
            Switch(checked.value, { value -> if (source == null) scope.launch { preference.set(value) } })
        }
    }

    /** The report-a-bug row: no file holds what it shows, nothing is drawn. */
    @JvmStatic
    fun FeedbackItem(title: Any?, description: Any?, onClick: Function0<Any?>, composer: Composer, changed: Int) {
    }

    /** The privacy policy and terms of service links. */
    @JvmStatic
    fun LinksItem(onPrivacyPolicy: Function0<Any?>, onTermsOfService: Function0<Any?>, composer: Composer, changed: Int) = compose(composer) {
        Row {
            TextButton(onClick = { onPrivacyPolicy() }) { Text(stringResource(R.string.pro_offer_privacy_policy)) }
            TextButton(onClick = { onTermsOfService() }) { Text(stringResource(R.string.pro_offer_terms_of_service)) }
        }
    }
}
