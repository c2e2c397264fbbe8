package app.root

import app.base.BaseViewModel
import app.playback.PaywallComponent
import app.projects.ProjectsPresenter
import editor.state.PlaybackComponent
import share.SharePlayerComponent
import app.project.Project
import app.project.Work
import kotlinx.serialization.Serializable
import com.android.billingclient.api.BillingClient
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanvavia.app.R
import com.lanvavia.paywall.PaywallRepository
import com.lanvavia.paywall.PaywallSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Root component: hosts the screen stack and the paywall slot.
 */
class RootComponent(
    componentContext: ComponentContext,
) : BaseViewModel<RegionState>(componentContext, RegionState(true), 0), navigation.PaywallLauncher {
    override fun launch(source: PaywallSource?) = showPaywall(source ?: PaywallSource.UNKNOWN)
    fun openPaywall(source: PaywallSource) = showPaywall(source)
    /** The settings screen's support mail (ComponentActions kind 14). */
    fun contactSupport() { ComponentActions(this, 14).invoke() }
    /** The subscription row's click (l1_2 case 13): subscriptions link once subscribed, else the paywall. */
    fun openSubscriptions() {
        val since = paywall.billing.EntitlementManager.subscription.value?.since
        if (since != null && since.time != 0L) openUrl("https://play.google.com/store/account/subscriptions")
        else showPaywall(PaywallSource.SETTINGS)
    }

    val navigation = StackNavigation<ConfigBase>()
    @JvmField val stackStore: StackNavigation<ConfigBase> = navigation

    /**
     * Starts on the projects screen; configs are serialized so the stack can be restored after
     * process death, and the system back button pops it.
     */
    val stack: Value<ChildStack<ConfigBase, ResultBase>> =
        childStack(
            source = navigation,
            serializer = ConfigBase.Companion.serializer(),
            initialConfiguration = ProjectsConfig.INSTANCE,
            handleBackButton = true,
            childFactory = ::child,
        )
    @JvmField val childStack: Value<ChildStack<ConfigBase, ResultBase>> = stack

    // ─── Paywall slot ────────────────────────────────────────────────────────
    val pricingNavigation = SlotNavigation<ErrorHandler>()
    @JvmField val slotNavigation: SlotNavigation<ErrorHandler> = pricingNavigation
    @JvmField val slotStore: SlotNavigation<ErrorHandler> = pricingNavigation

    /**
     * At most one paywall is shown at a time; its config is serialized like the stack, and the
     * child's dismiss callback empties the slot.
     */
    val slot: Value<ChildSlot<ErrorHandler, PaywallComponent>> =
        childSlot(
            source = pricingNavigation,
            serializer = ErrorHandler.serializer(),
            childFactory = { config, childContext ->
                PaywallComponent(childContext, config.paywallSource, ComponentActions(this, 0))
            },
        )
    @JvmField val childSlot: Value<ChildSlot<ErrorHandler, PaywallComponent>> = slot

    /** What MainActivity releases on every stop (app.support.Releaser): the root holds nothing to release. */
    val releasable: Any? get() = null

    init {
        // Startup work runs on IO and does not wait for the Remote Config fetch below.
        ioCoroutineScope?.launch(Dispatchers.IO) {
            PaywallInitLambda(1)(this)
        }

        // ─── Remote Config ───────────────────────────────────────────────────
        // Success and failure both run the same callback: the region check, then the paywall.
        UpdateCheckCallback(ComponentActions(this, 6), 0).invoke(Unit)
    }

    // ─── Navigation ──────────────────────────────────────────────────────────

    private fun child(
        config: ConfigBase,
        componentContext: ComponentContext,
    ): ResultBase =
        when (config) {
            is ProjectsConfig -> RemoteClipResult(ProjectsPresenter(componentContext, ComponentActions(this, 8), RootAction(this, 0)))
            is WorksConfig -> ClipSourceResult(ProjectsPresenter(componentContext, ComponentActions(this, 9), RootAction(this, 1)))
            is SettingsConfig -> PendingClipResult(app.paywall.PaywallComponent(componentContext, ComponentActions(this, 10)))
            is EditorConfig -> EditorResult(PlaybackComponent(componentContext, config.project, ComponentActions(this, 11), RootAction(this, 2)))
            is ShareConfig -> ClipListResult(SharePlayerComponent(componentContext, config.work, ComponentActions(this, 4), ComponentActions(this, 5)))
            is LanguagesConfig -> LocalClipResult(BaseViewModel(componentContext, Unit, 0))
            else -> throw NoWhenBranchMatchedException()
        }

    // Maps a billing response code to an analytics reason and shows the matching message.
    suspend fun handlePurchaseResult(responseCode: Int): String = when (responseCode) {
        // A cancel publishes no message; only the reason is returned.
        BillingClient.BillingResponseCode.USER_CANCELED -> "purchase_canceled"

        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
            publish(PlayheadState(R.string.error_billing))
            "billing_unavailable"
        }

        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
            publish(PlayheadState(R.string.error_feature_not_supported))
            "feature_not_supported"
        }

        // Disconnection, service unavailable, timeout and network error all share one message and
        // the "network_error" reason.
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
            publish(PlayheadState(R.string.error_network))
            "network_error"
        }

        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
            publish(PlayheadState(R.string.error_network))
            "network_error"
        }

        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
            publish(PlayheadState(R.string.error_network))
            "network_error"
        }

        BillingClient.BillingResponseCode.NETWORK_ERROR -> {
            publish(PlayheadState(R.string.error_network))
            "network_error"
        }

        // The restored message is published whatever isAvailable returns; only the returned reason
        // depends on it.
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
            val success = PaywallRepository.isAvailable()
            publish(PlayheadState(R.string.purchase_restored))
            if (success) {
                "item_already_owned"
            } else {
                "something_went_wrong_$responseCode"
            }
        }

        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
            publish(PlayheadState(R.string.purchase_restored_failed))
            "item_not_owned"
        }

        else -> {
            // Unhandled codes keep the raw value in the reason, so code 5 becomes
            // "something_went_wrong_5".
            publish(PlayheadState(R.string.something_went_wrong))
            "something_went_wrong_$responseCode"
        }
    }

    suspend fun describeError(responseCode: Int): String = handlePurchaseResult(responseCode)

    /**
     * A project made from a file shared to the app (SuspendTaskLambda kind 16): in place of an open
     * editor, else pushed over the tab (dropping a tab, the stack's only entry, would leave it empty).
     */
    fun openFile(project: Project, isEditNavigationstack: Boolean) =
        onProjectSelected(project, isEditNavigationstack && childStack.value.active.instance is EditorResult)

    public fun onProjectSelected(
        project: Project,
        isEditNavigationstack: Boolean,
    ) {
        val config = EditorConfig(project)
        // The top entry is removed first, and the editor is pushed only once that completes, so it
        // takes the replaced screen's place.
        if (isEditNavigationstack) {
            navigation.navigate(
                transformer = { stack -> stack.dropLast(1) },
                onComplete = { _, _ ->
                    navigation.pushNew(config)
                },
            )
        } else {
            // With no scope the push never happens.
            ioCoroutineScope?.launch(Dispatchers.Main) {
                navigation.pushNew(config)
            }
        }
    }

    // ─── External actions ────────────────────────────────────────────────────

    public fun openUrl(url: String) {
        publish(OpenBrowserAction(url))
    }

    companion object {
        // The static form Java callers (RequestContinuation) resume the purchase result through.
        @JvmStatic
        suspend fun request(component: RootComponent, responseCode: Int): String = component.handlePurchaseResult(responseCode)
    }

    public fun showPaywall(paywallSource: PaywallSource) {
        // Activating replaces any paywall already in the slot.
        pricingNavigation.activate(ErrorHandler(paywallSource))
    }
}

/**
 * The paywall slot's configuration: where the paywall was opened from.
 */
@Serializable
data class ErrorHandler(val paywallSource: PaywallSource)

/**
 * The editor's child in the root stack; the bottom bar is hidden there.
 */
class EditorResult(@JvmField val source: PlaybackComponent) : ResultBase(false) {
    /** The editor under the name the root's route renderer reads. */
    val params: PlaybackComponent get() = source
}

/**
 * The root's callbacks that take an item: kind 0 opens a project in the editor, kind 1 shares a
 * work (the works list's), kind 2 shows the work the editor just exported on the share screen.
 */
class RootAction(private val component: RootComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> component.onProjectSelected(item as Project, false)
            1 -> component.navigation.pushNew(ShareConfig(item as Work))
            else -> component.navigation.pushNew(ShareConfig(item as Work))
        }
    }
}
