/*
 * Declares every app setting as a CachedPreference over one preferences DataStore named
 * "settings", each pairing a key with a default, a decoder from the stored form and an encoder
 * back to it. Fields initialize in declaration order when the object is first touched, so that
 * first access must come after LanvaviaApp.instance is set. Each setting starts its cache from the
 * decoded default and loads the stored value in the background. Settings with a fallbackProvider
 * serve the decoded fallback instead whenever the entitlement check in CachedPreference fails.
 */
package settings

import androidx.compose.ui.graphics.toArgb
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.core.QueryUtils
import app.root.Flags
import app.root.RemoteConfigHelper
import theme.AccentColor
import app.timeline2.EffectFactory
import com.lanvavia.BuildConfig
import com.lanvavia.LanvaviaApp
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.dto.FeaturesRefreshRate as RefreshRate
import com.lanvavia.editor.sheets.SocialSource
import java.util.Date
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holding the preferencesDataStore delegate in a single object keeps one DataStore per process for
 * the "settings" file.
 */
object AppSettings {
    /** The object and its delegated-property table under the names the Java callers read. */
    @JvmField val instance: AppSettings = this
    /**
     * Holds 21 slots, all null; getValue ignores the property it is handed, so a null entry does
     * not change what a delegated read returns.
     */
    @JvmField val properties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(21)
    /**
     * The same array as properties, not a copy, so a write through either name shows in both.
     */
    @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>?> = properties
    /**
     * Must stay above the settings: it is a field of this object, and a setting declared before it
     * would read it before it is initialized.
     */
    private val LanvaviaApp.dataStore by preferencesDataStore(name = "settings")

    /**
     * The default is the current time in milliseconds as text, passed through unchanged. Nothing
     * here writes it, so while the key is unset observe calls defaultProvider again on each
     * emission and can get a later time than the cache holds.
     */
    @JvmField val supportCode = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = stringPreferencesKey("support_code"),
        defaultProvider = { Date().getTime().toString() },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
    /**
     * Release builds always read false: takeIf drops the stored value unless BuildConfig.DEBUG,
     * and the elvis turns that null into false, so a stored true still decodes to false.
     */
    @JvmField val devMode = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("dev_mode"),
        defaultProvider = { BuildConfig.DEBUG },
        decoder = { it.takeIf { BuildConfig.DEBUG } ?: false },
        toIn = DevModeConverter,
        fallbackProvider = null,
    )
    @JvmField val skipVersion = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = longPreferencesKey("skip_version"),
        defaultProvider = { -1L },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
    @JvmField val personalizedAds = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("personalized_ads"),
        defaultProvider = { true },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
    
    @JvmField val collectAnalytics = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("collect_analytics"),
        defaultProvider = { true },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
    /**
     * Reader and converter both only cast to Boolean, matching the Boolean key, so they pass the
     * value through.
     */
    @JvmField val collectCrashlytics = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("collect_crashlytics"),
        defaultProvider = { true },
        decoder = CollectCrashlyticsReader(),
        toIn = CollectCrashlyticsConverter,
        fallbackProvider = null,
    )
    /**
     * The decoder runs on the default during construction, so Flags.featuresTrackerName must name
     * a TrackerType; a name matching none fails the cast in TrackerTypeConverter and throws.
     */
    @JvmField val tracker = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = stringPreferencesKey("tracker_type"),
        defaultProvider = { Flags.featuresTrackerName },
        decoder = TrackerTypeConverter(),
        toIn = { it.name },
        fallbackProvider = null,
    )
    @JvmField val subjectSegmentation = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("subject_segmentation"),
        defaultProvider = { false },
        decoder = SubjectSegmentationReader(),
        toIn = SubjectSegmentationConverter,
        fallbackProvider = null,
    )
    /**
     * Without an active entitlement the value comes from EffectFactory.isDualTracker instead of
     * storage.
     */
    @JvmField val dualTracker = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("dual_tracker"),
        defaultProvider = { false },
        decoder = { it },
        toIn = DualTrackerConverter,
        fallbackProvider = { EffectFactory.isDualTracker },
    )

    /**
     * An unknown stored name decodes to MEDIUM rather than failing.
     */
    @JvmField val featuresRefreshRate = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = stringPreferencesKey("features_refresh_rate"),
        defaultProvider = { RefreshRate.MEDIUM.name },
        decoder = { RefreshRate.values().find { value -> value.name == it } ?: RefreshRate.MEDIUM },
        toIn = { it.name },
        fallbackProvider = null,
    )

    @JvmField val motionFilterApplyToAll = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("motion_filter_apply_to_all"),
        defaultProvider = { false },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )

    @JvmField val trackingOuterScale = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = floatPreferencesKey("tracking_outer_circle"),
        defaultProvider = { 1.7f },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
    
    @JvmField val trackScale = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("track_scale"),
        defaultProvider = { true },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )

    // The default resolution is picked once, when the settings are first loaded
    @JvmField val previewResolution = run {
        // Computed once and captured, so defaultProvider keeps returning this name; an unknown
        // stored name, however, triggers a new pickResolution call on each decode.
        val defaultResolution = QueryUtils.pickResolution()
        CachedPreferenceDelegate(
            dataStore = LanvaviaApp.instance.dataStore,
            key = stringPreferencesKey("preview_resolution"),
            defaultProvider = { defaultResolution.name },
            decoder = { Resolution.values().find { value -> value.name == it } ?: QueryUtils.pickResolution() },
            toIn = { it.name },
            fallbackProvider = null,
        )
    }


    @JvmField val proxyResolution = run {
        // Read once at construction; with the flag off the default is null, so an unknown stored
        // name also decodes to null. Example: flag off, stored "XYZ" gives null; flag on, it gives
        // the picked resolution.
        val defaultResolution = if (RemoteConfigHelper.getBooleanConfig("proxy_enabled")) QueryUtils.pickResolution() else null
        // Null is stored as the text "null" and decodes back to null. Other unknown names decode
        // to defaultResolution.
        CachedPreferenceDelegate(
            dataStore = LanvaviaApp.instance.dataStore,
            key = stringPreferencesKey("proxy_resolution"),
            defaultProvider = { defaultResolution?.name ?: "null" },
            decoder = { value -> if (value == "null") null else Resolution.values().find { resolution -> resolution.name == value } ?: defaultResolution },
            toIn = { it?.name ?: "null" },
            fallbackProvider = null,
        )
    }

    
    /**
     * The default is the first Resolution constant; ResolutionConverter throws on "null" or an
     * unknown name, so only exact constant names decode.
     */
    @JvmField val trackerResolution = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = stringPreferencesKey("tracker_resolution"),
        defaultProvider = { Resolution.values().first().name },
        decoder = ResolutionConverter(),
        toIn = { it.name },
        fallbackProvider = null,
    )

    /**
     * 500 * 1024 * 1024L is 524,288,000 bytes; the last factor is Long, so the product is a Long.
     */
    @JvmField val proxiesSizeInBytes = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = longPreferencesKey("proxies_size_in_bytes"),
        defaultProvider = { 500 * 1024 * 1024L },
        decoder = ProxiesSizeReader(),
        toIn = ProxiesSizeConverter,
        fallbackProvider = null,
    )

    /**
     * The fallback, served without an entitlement, is true only in release builds on a device
     * QueryUtils rates high-price at Android 12 or later; any one condition failing gives false.
     */
    @JvmField val preciseWaveform = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("precise_waveform"),
        defaultProvider = { false },
        decoder = { it },
        toIn = { it },
        fallbackProvider = {
            !BuildConfig.DEBUG && QueryUtils.isHighPriceDevice() && QueryUtils.atLeastAndroid12
        },
    )
    @JvmField val saveVideosToLocalStorage = run {
        // Read once when the object initializes, so later remote config changes do not reach this
        // default within the same process.
        val saveToLocal = RemoteConfigHelper.getBooleanConfig("save_video_to_local_storage")
        CachedPreferenceDelegate(
            dataStore = LanvaviaApp.instance.dataStore,
            key = booleanPreferencesKey("save_videos_to_local_storage"),
            defaultProvider = { saveToLocal },
            decoder = { it },
            toIn = { it },
            fallbackProvider = null,
        )
    }

    // Colors are stored as a JSON array of ARGB ints
    @JvmField val savedColors = run {
        // Converted to ARGB ints once; for example opaque red is 0xFFFF0000, which is -65536 as an
        // Int and is stored as "[-65536]".
        val defaultColors = AccentColor.defaults.map { color -> color.toArgb() }
        // Shared by defaultProvider and toIn, so the default and every write use the JSON form the
        // decoder reads; malformed JSON or a non-integer entry throws while decoding.
        val encoder: (List<Int>) -> String = { value -> Json.encodeToString(value) }
        CachedPreferenceDelegate(
            dataStore = LanvaviaApp.instance.dataStore,
            key = stringPreferencesKey("saved_colors"),
            defaultProvider = { encoder(defaultColors) },
            decoder = { value -> Json.parseToJsonElement(value).jsonArray.map { element -> element.jsonPrimitive.int } },
            toIn = encoder,
            fallbackProvider = null,
        )
    }

    /**
     * Default -1; watermarkAdsRewards and exportCounter below both return this same instance, so
     * they share one stored count.
     */
    @JvmField val adsRewards = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = intPreferencesKey("ads_rewards"),
        defaultProvider = { -1 },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )

    @JvmField val tutorialSocial = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = stringPreferencesKey("tutorial_social"),
        defaultProvider = { SocialSource.Youtube.name },
        decoder = { SocialSource.values().find { value -> value.name == it } ?: SocialSource.Youtube },
        toIn = { it.name },
        fallbackProvider = null,
    )

    @JvmField val tutorialPopupShown = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("tutorial_popup_shown"),
        defaultProvider = { false },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )

    /** Settings under the second names their callers use. */
    @JvmField val userId = supportCode
    /**
     * Each alias is the same object as the setting it names, so cache, key and flows are shared;
     * updating userId changes supportCode too.
     */
    @JvmField val developerMode = devMode
    @JvmField val collectCrashReports = collectCrashlytics
    @JvmField val refreshRate = featuresRefreshRate
    @JvmField val resolution = trackerResolution
    @JvmField val motionPreview = motionFilterApplyToAll
    @JvmField val itemsPreference = savedColors
    @JvmField val socialSource = tutorialSocial
    @JvmField val ScanSizeLimit = proxiesSizeInBytes
    @JvmField val decoderPreference = previewResolution
    /**
     * Each call returns the adsRewards instance itself, not a new setting.
     */
    fun watermarkAdsRewards() = adsRewards
    fun exportCounter() = adsRewards
    /** The setting the start watches to switch crash and performance collection. */
    @JvmField val observedSetting = collectCrashlytics

    /** Whether screenshots are allowed (the settings screen flips it after five taps on the logo). */
    @JvmField val AllowScreenshots = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = booleanPreferencesKey("allow_screenshots"),
        defaultProvider = { false },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )

    /** How many times the app has started. */
    @JvmField val launchCount = CachedPreferenceDelegate(
        dataStore = LanvaviaApp.instance.dataStore,
        key = intPreferencesKey("launch_count"),
        defaultProvider = { 0 },
        decoder = { it },
        toIn = { it },
        fallbackProvider = null,
    )
}
