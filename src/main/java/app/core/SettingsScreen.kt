/*
 * Builds the settings screen as a set of Compose rows: subscription status, language, proxy cache
 * size and limit, support code, an about block with social links, and legal links. settingsSection
 * places these in a fixed order inside ScreenScaffold. Most rows delegate taps to LocalNavigator,
 * and each does nothing when no navigator is provided. Persistent values are read as flows from
 * PreferenceAdapter and written back with set inside coroutines from rememberCoroutineScope.
 * upgradeCard checks a cached billing token locally to seed its subscribed state before the
 * BillingRepository flow emits, and onPaywallRequested decides between opening the paywall and
 * flipping the preference.
 */
@file:JvmName("SettingsScreenKt")

package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.os.SystemClock
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import paywall.billing.EntitlementManager as BillingRepository
import com.lanvavia.LanvaviaApp
import com.lanvavia.app.R
import com.lanvavia.paywall.PaywallSource
import com.lanvavia.paywall.ProTitle
import app.support.LogSlider as SizeLimitSlider
import app.support.collectMappedAsState as collectAsStateMapped
import app.support.ClockSource.id as currentDeviceId
import app.support.FormatUtils.formatio as formatFileSize
import app.support.StampCodec.sign as licenseSignature
import app.support.StampCodec.decode as parseLicense
import com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance as remoteConfig
import components.SettingSwitch
import components.SettingTitle
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navigation.LocalNavigator
import app.root.RootComponent as Navigator
import app.tracking.ScreenTracker
import app.root.SocialLink
import settings.AppSettings
import prefs.PreferenceAdapter
import screens.ScreenScaffold
import settings.SettingsActions

/**
 * Row that shows a support code and copies it to the clipboard as plain text when tapped.
 */
@Composable
fun supportCodeRow(
    supportCode: String,
) {
    val context = LocalContext.current
    // The label is resolved during composition because stringResource cannot be called inside the
    // non-composable click lambda.
    val copyLabel = stringResource(R.string.support_code)
    // Padding before background leaves a 16dp outer margin, and clip after background keeps the
    // click ripple inside the rounded card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                // If the clipboard service is unavailable, the safe call turns the tap into a
                // no-op.
                clipboard?.setPrimaryClip(ClipData.newPlainText(copyLabel, supportCode))
            }
            .padding(start = 22.dp)
            .padding(vertical = 12.dp),
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
        ) {
            SettingTitle(
                stringResource(R.string.support_code),
                Modifier.padding(bottom = 4.dp),
            )
            Text(
                text = supportCode,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_copy),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 22.dp)
                .size(24.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * About card: app icon, name and version, a contact button, and a row of social links whose URLs
 * come from remote config.
 */
@Composable
fun aboutSection() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .padding(vertical = 8.dp)
    ) {
        // The remote config strings are read once and remembered, so values fetched later are not
        // shown until this composable leaves and re-enters composition.
        val links = remember {
            listOf(
                SocialLink("TikTok", remoteConfig().getString("tiktok_url")),
                SocialLink("Instagram", remoteConfig().getString("instagram_url")),
                SocialLink("X.com", remoteConfig().getString("twitter_url")),
                SocialLink("YouTube", remoteConfig().getString("youtube_url"))
            )
        }
        val navigator = LocalNavigator.current
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 12.dp)
        ) {
            // Counts icon taps across recompositions; it resets to 0 when the composable leaves
            // composition.
            val tapCount = remember { mutableIntStateOf(0) }
            val allowScreenshots = AppSettings.AllowScreenshots().collectAsState(false)
            val scope = rememberCoroutineScope()
            Image(
                painter = painterResource(R.mipmap.ic_launcher_foreground),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        // On the fifth tap the counter returns to 0 and AllowScreenshots is set to
                        // the opposite of the last collected value. A further five taps flip it
                        // back.
                        tapCount.intValue++
                        if (tapCount.intValue >= 5) {
                            tapCount.intValue = 0
                            scope.launch {
                                AppSettings.AllowScreenshots.set(!allowScreenshots.value)
                            }
                        }
                    }
            )
            Column(
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.app_name_full),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 1.sp,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Reads the package info on every recomposition; a null versionName becomes an
                // empty string before formatting.
                Text(
                    text = LocalContext.current.let { it.packageManager.getPackageInfo(it.packageName, 0) }.let { stringResource(R.string.version, it.versionName.orEmpty(), it.versionCode) },
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_mail),
                contentDescription = stringResource(R.string.contact_us), modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { navigator?.contactSupport() }
                    .padding(24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // Each link opens through the navigator; with no navigator the tap is ignored.
        SocialLinks(links) { link -> navigator?.openUrl(link.url) }
    }
}

/**
 * Lays the links out with equal widths (weight 1f each), whatever their label lengths.
 */
@Composable
fun SocialLinks(links: List<SocialLink>, onOpen: (SocialLink) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (link in links) Text(
            link.name,
            modifier = Modifier.Companion
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable { onOpen(link) }
                .padding(vertical = 8.dp),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }
}

/**
 * Two side-by-side buttons for the privacy policy and the terms of service.
 */
@Composable
fun legalLinks(onPrivacyPolicy: () -> Unit, onTermsOfService: () -> Unit) {
    // The IntrinsicSize.Min height, combined with fillMaxHeight on both children, gives both
    // buttons the height of the taller one when one label wraps.
    Row(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        legalLinkButton(
            stringResource(R.string.pro_offer_privacy_policy),
            onPrivacyPolicy,
            Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
        legalLinkButton(
            stringResource(R.string.pro_offer_terms_of_service),
            onTermsOfService,
            Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
    }
}

/**
 * Rounded surface button with centred text, used only by legalLinks in this file.
 */
@Composable
fun legalLinkButton(text: String, onClick: () -> Unit, modifier: Modifier) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(12.dp),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Settings screen entry point that reports the "settings" screen to ScreenTracker and stacks the
 * sections in display order.
 */
@Composable
fun settingsSection(actions: SettingsActions) {
    ScreenTracker.TrackScreen("settings")
    val subscription = BillingRepository.subscription
    // Maps the subscription flow to its since date, seeded with the current value so the first
    // frame does not show "not subscribed" for an active subscription.
    val subscribedSince by collectAsStateMapped(subscription, subscription.value?.since) { it?.since }
    val navigator = LocalNavigator.current
    ScreenScaffold {
        subscriptionStatus(subscribedSince) { navigator?.openSubscriptions() }
        languageRow(actions.onLanguageClick)
        proxyCacheSection(onClear = actions.onClearProxyCache)
        supportCodeRow(actions.supportCode)
        aboutSection()
        legalLinks(actions.onPrivacyPolicy, actions.onTermsOfService)
    }
}

/**
 * Row showing the current language and passing taps to onClick.
 */
@Composable
fun languageRow(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(start = 22.dp)
            .padding(vertical = 12.dp),
    ) {
        val prefix: String
        val locale: Locale
        // An empty app locale list yields null here, which means the app follows the system
        // language.
        val current = AppCompatDelegate.getApplicationLocales()[0]
        val default = Locale.getDefault()
        if (current == null) {
            prefix = stringResource(R.string.language_system_prefix)
            locale = default
        } else {
            prefix = stringResource(R.string.language_app_prefix)
            locale = current
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
        ) {
            SettingTitle(
                stringResource(R.string.language_title),
                Modifier.padding(bottom = 4.dp),
            )
            Text(
                text = "$prefix${capitalizeLocaleName(locale)}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(32.dp)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Returns the locale's name in its own language with the first character title-cased. For example,
 * French "français" becomes "Français", and an empty name is returned unchanged.
 */
fun capitalizeLocaleName(locale: Locale): String {
    val loc = locale.getDisplayName(locale)
    // Only a lowercase first character is changed, so names that already start with a capital or a
    // non-letter keep their form.
    return if (loc.isNotEmpty()) loc[0]
        .let { if (it.isLowerCase()) it.titlecase(locale) else it.toString() } +
            loc.substring(1)
    else loc
}

/**
 * Card showing the total size of the proxy cache, a button to clear it, and a slider bound to a
 * Long preference, ScanSizeLimit by default.
 */
@Composable
fun proxyCacheSection(
    modifier: Modifier = Modifier,
    preferenceAdapter: PreferenceAdapter<Long> = AppSettings.ScanSizeLimit,
    onClear: () -> Unit
) {
    val proxiesDir = File(LanvaviaApp.instance.cacheDir, "proxies")
    // Lists the proxies directory once on the IO dispatcher and sums the file lengths. A missing
    // directory (null listing) counts as 0, and only direct children are summed.
    val cacheSize by channelFlow { send(proxiesDir.listFiles().orEmpty().toList()) }
        .flowOn(Dispatchers.IO)
        .map { files -> files.sumOf { it.length() } }
        .collectAsState(0L)
    // The slider starts at the adapter's initial value until the stored value is emitted.
    val sliderValue by preferenceAdapter().collectAsState(preferenceAdapter.initial)
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .padding(vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 22.dp, end = 6.dp)
        ) {
            Column(modifier = Modifier.Companion.weight(1f)) {
                Text(
                    stringResource(R.string.proxy_cache_size_title, formatFileSize(false, cacheSize)),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    stringResource(R.string.proxy_cache_size_subtitle),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = stringResource(R.string.proxy_cache_clear),
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onClear() }
                    .padding(12.dp)
            )
        }
        SizeLimitSlider(
            sliderValue,
            { newValue ->
                scope.launch {
                    // Each slider change is persisted in its own coroutine tied to this
                    // composition's scope.
                    preferenceAdapter.set(newValue)
                }
            },
            Modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .fillMaxWidth()
        )
    }
}

// Preference toggle that opens the paywall while the user is not subscribed
@Composable
fun upgradeCard(
    title: String,
    description: String,
    preferenceAdapter: PreferenceAdapter<Boolean>,
    source: PaywallSource? = null,
) {
    // Current value of the toggle's preference, starting from the adapter's initial value.
    val configurableSubscribed by preferenceAdapter().collectAsState(preferenceAdapter.initial)
    val scope = rememberCoroutineScope()

    // Verify the cached license: type, freshness, signature and device binding
    val subscription = BillingRepository.subscription.value
    // Elapsed time since boot in milliseconds; checkedAt and issuedAt are subtracted from it as
    // values on the same clock.
    val now = SystemClock.elapsedRealtime()
    var initiallySubscribed = false
    if (subscription != null) {
        val license = parseLicense(subscription.token)
        val signature = license.signature
        // Only tokens whose decoded type equals 3 go on to the checks below; any other type leaves
        // initiallySubscribed false.
        if (license.type == 3) {
            // Both age checks must pass. For example, with checkedAt 10,000 ms ago and
            // validitySeconds 3600, the token is fresh if it was issued at most 3,600,000 ms ago
            // and the last check was within 120,000 ms.
            val fresh = now - subscription.checkedAt <= 120000L &&
                    now - license.issuedAt <= license.validitySeconds * 1000L
            val expected = licenseSignature(license)
            // A missing expected signature or a length mismatch skips the comparison, so
            // initiallySubscribed stays false.
            if (expected != null && expected.size == signature.size) {
                // Constant-time comparison
                var difference = 0
                for (index in expected.indices) {
                    // ORs the XOR of every byte pair, so any differing byte leaves the result
                    // non-zero.
                    difference = difference or (expected[index].toInt() xor signature[index].toInt())
                }
                val signatureMatches = difference == 0
                // If reading the device id throws, the device is treated as not matching.
                val deviceMatches = runCatching { currentDeviceId() - license.deviceId == 0L }
                    .getOrDefault(false)
                // Reduces to requiring the signature, freshness and device checks all to pass; the
                // extra terms cannot change the result.
                initiallySubscribed = signatureMatches && fresh && deviceMatches &&
                        (deviceMatches || signatureMatches) && (fresh || deviceMatches)
            }
        }
    }
    // The local check only seeds this state; once the billing flow emits, subscribed means a
    // non-null subscription.
    val actualSubscribed = collectAsStateMapped(BillingRepository.subscription, initiallySubscribed) { it != null }
    val navigator = LocalNavigator.current
    // Both the row click and the switch callback go through onPaywallRequested, so they behave the
    // same way.
    SettingSwitch(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                onPaywallRequested(
                    source,
                    actualSubscribed,
                    configurableSubscribed,
                    scope,
                    navigator,
                    preferenceAdapter
                )
            }
            .padding(horizontal = 22.dp, vertical = 12.dp),
        null,
        title,
        description,
        source != null && !actualSubscribed.value,
        configurableSubscribed,
        {
            onPaywallRequested(
                source,
                actualSubscribed,
                configurableSubscribed,
                scope,
                navigator,
                preferenceAdapter
            )
        },
    )
}

/**
 * Either opens the paywall or inverts the stored Boolean.
 */
fun onPaywallRequested(
    paywallSource: PaywallSource?,
    subscribed: State<Boolean>,
    enabled: Boolean,
    scope: CoroutineScope,
    navigator: Navigator?,
    preferenceAdapter: PreferenceAdapter<Boolean>
) {
    // The paywall opens only when a source exists, the user is not subscribed, and the toggle is
    // off, so turning it on is gated while turning it off never is.
    if (paywallSource != null && !subscribed.value && !enabled) {
        navigator?.openPaywall(paywallSource)
        return
    }
    scope.launch {
        // For example, when enabled is true this writes false. The write runs asynchronously, and
        // the UI updates when the adapter's flow emits.
        preferenceAdapter.set(!enabled)
    }
}

// -------------------------------------------------------------------------
// Subscription status row
// -------------------------------------------------------------------------
@Composable
fun subscriptionStatus(previousPurchase: Date?, onClick: () -> Unit) {
    // Row with the product title, the subscription state and an icon; a tap calls onClick.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(start = 22.dp)
            .padding(vertical = 12.dp)
    ) {
        Column(
            modifier = Modifier.Companion
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            ProTitle(
                Modifier,
                stringResource(R.string.app_name) + " ",
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.typography.titleLarge,
            )
            val dateFormat = DateFormat.getDateFormat(LocalContext.current)
            // Null means not subscribed. A Date at epoch zero selects the subscribed_by_ads text,
            // and any other date is shown in the device's locale date format.
            val status = if (previousPurchase != null) {
                if (previousPurchase.time == 0L)
                    stringResource(R.string.subscribed_by_ads)
                else
                    stringResource(R.string.subscribed_since, dateFormat.format(previousPurchase))
            } else {
                stringResource(R.string.not_subscribed)
            }
            Text(
                text = status,
                modifier = Modifier
                    .padding(top = 2.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
        Image(
            painter = painterResource(
                if (previousPurchase != null && previousPurchase.time != 0L)
                    R.drawable.ic_settings
                else
                    R.drawable.ic_upgrade
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 22.dp)
                .size(24.dp)
                .align(Alignment.CenterVertically),
        )
    }
}
