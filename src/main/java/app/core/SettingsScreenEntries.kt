package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.PaywallComponent
import app.root.SocialLink
import app.root.ComponentActions
import com.lanvavia.LanvaviaApp
import com.lanvavia.paywall.PaywallSource
import navigation.LocalNavigator
import prefs.PreferenceAdapter
import settings.AppSettings
import settings.CachedPreference
import settings.SettingsActions
import java.io.File
import java.util.Date

/** Composes [content] into [composer] for the callers that hand the composer themselves. */
@Suppress("UNCHECKED_CAST")
internal fun composeInto(composer: Composer, content: @Composable () -> Unit) {
    ((content as Any) as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The settings screen's rows under the names the root and the settings sheet (EditorSheetContent
 * branch 2) call them by, each taking the composer as the decompiled callers pass it: the header
 * is the about block, InfoItem the support code, DateItem the subscription status, UpgradeItem the
 * language row, SwitchItem a paywalled switch, FeedbackItem the proxy cache, LinksItem the legal
 * links.
 */
object SettingsScreen {
    /** The settings screen for the settings component (its state opens the languages screen). */
    @JvmStatic
    fun settingsSection(component: PaywallComponent, composer: Composer, changed: Int) = composeInto(composer) {
        val root = LocalNavigator.current
        val actions = SettingsActions(
            onLanguageClick = { component.state.invoke() },
            onClearProxyCache = { File(LanvaviaApp.instance.cacheDir, "proxies").listFiles()?.forEach { it.deleteRecursively() } },
            supportCode = AppSettings.supportCode.get() as String,
            onPrivacyPolicy = { root?.let { ComponentActions(it, 12).invoke() } },
            onTermsOfService = { root?.let { ComponentActions(it, 13).invoke() } },
        )
        app.core.settingsSection(actions)
    }

    @JvmStatic
    fun SettingsHeader(changed: Int, composer: Composer) = composeInto(composer) { aboutSection() }

    @JvmStatic
    fun InfoItem(supportCode: String, composer: Composer, changed: Int) = composeInto(composer) { supportCodeRow(supportCode) }

    @JvmStatic
    fun DateItem(since: Date?, onClick: () -> Any?, composer: Composer, changed: Int) =
        composeInto(composer) { subscriptionStatus(since) { onClick() } }

    @JvmStatic
    fun UpgradeItem(onClick: () -> Any?, composer: Composer, changed: Int) = composeInto(composer) { languageRow { onClick() } }

    @JvmStatic
    fun SwitchItem(title: String, description: String, preference: PreferenceAdapter<Boolean>, source: PaywallSource?, composer: Composer, changed: Int, mask: Int) =
        composeInto(composer) { upgradeCard(title, description, preference, source) }

    /** SwitchItem under the name PaywallScreenContent (kind 0) restarts it by. */
    @JvmStatic
    fun upgradeCard(title: String, description: String, preference: PreferenceAdapter<Boolean>, source: PaywallSource?, composer: Composer, changed: Int, mask: Int) =
        SwitchItem(title, description, preference, source, composer, changed, mask)

    @JvmStatic
    fun FeedbackItem(modifier: Modifier?, preference: CachedPreference<Long, *>?, onClear: () -> Any?, composer: Composer, changed: Int) =
        proxyCacheSection(modifier, preference, onClear, composer, changed)

    /** The proxy cache block; a null modifier or preference takes the default (the proxies' size limit). */
    @JvmStatic
    fun proxyCacheSection(modifier: Modifier?, preference: CachedPreference<Long, *>?, onClear: () -> Any?, composer: Composer, changed: Int) =
        composeInto(composer) {
            app.core.proxyCacheSection(modifier ?: Modifier, preference ?: AppSettings.ScanSizeLimit) { onClear() }
        }

    @JvmStatic
    fun LinksItem(onPrivacyPolicy: () -> Any?, onTermsOfService: () -> Any?, composer: Composer, changed: Int) =
        composeInto(composer) { legalLinks({ onPrivacyPolicy() }, { onTermsOfService() }) }

    /** The social links row under the name s0_2 kind 9 restarts it by. */
    @JvmStatic
    fun SocialLinks(links: List<SocialLink>, onOpen: (SocialLink) -> Unit, composer: Composer, changed: Int) =
        composeInto(composer) { app.core.SocialLinks(links, onOpen) }

    /** The legal links under the name s0_2 kind 10 restarts them by. */
    @JvmStatic
    fun legalLinks(onPrivacyPolicy: () -> Unit, onTermsOfService: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer) { app.core.legalLinks(onPrivacyPolicy, onTermsOfService) }

    /** The support code row under the name PaywallLabel (kind 0) restarts it by. */
    @JvmStatic
    fun supportCodeRow(supportCode: String, composer: Composer, changed: Int) =
        composeInto(composer) { app.core.supportCodeRow(supportCode) }

    /** The language row under the name PaywallIconButton restarts it by. */
    @JvmStatic
    fun languageRow(onClick: () -> Any?, composer: Composer, changed: Int) =
        composeInto(composer) { app.core.languageRow { onClick() } }

    /** A paywalled switch's tap (PaywallSelectionTask variants 0 and 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onPaywallRequested(
        source: PaywallSource?,
        subscribed: androidx.compose.runtime.State<*>,
        enabled: Boolean,
        scope: kotlinx.coroutines.CoroutineScope,
        navigator: app.root.RootComponent?,
        preference: CachedPreference<*, *>,
    ) = app.core.onPaywallRequested(
        source, subscribed as androidx.compose.runtime.State<Boolean>, enabled, scope, navigator,
        preference as PreferenceAdapter<Boolean>,
    )

    /** The subscription status row under the name s0_2 kind 11 restarts it by. */
    @JvmStatic
    fun subscriptionStatus(previousPurchase: Date?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer) { app.core.subscriptionStatus(previousPurchase, onClick) }
}
