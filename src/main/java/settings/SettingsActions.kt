package settings

/** What the settings screen's rows do when tapped, and the support code it shows. */
class SettingsActions(
    val onLanguageClick: () -> Unit,
    val onClearProxyCache: () -> Unit,
    val supportCode: String,
    val onPrivacyPolicy: () -> Unit,
    val onTermsOfService: () -> Unit,
)
