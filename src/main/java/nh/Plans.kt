package nh

import paywall.billing.PaywallOffer

/**
 * The restore link's click (EditorSheetContent branch 6, kind 0): app.playback.ScopeLaunchAction
 * under its R8 name (the same paywall and mode captured), whose mode 0 checks the purchases again.
 */
class t_2(@JvmField val paywall: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = app.playback.ScopeLaunchAction(paywall as app.playback.PaywallComponent, kind).invoke()
}

/**
 * Whether the plan list is compact (EditorSheetContent branch 7, kind 1, derived from the list's
 * scroll state). No file says when: never.
 */
class x_2(@JvmField val scrollState: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = false
}

/** A plan's click (EditorSheetContent branch 7): selects the yearly (0), monthly (1) or lifetime (2) offer. */
class o_2(@JvmField val onPlanSelected: Function1<Any?, Any?>?, @JvmField val plans: PaywallOffer, @JvmField val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val plan = when (index) {
            0 -> plans.yearly
            1 -> plans.monthly
            else -> plans.lifetime
        }
        onPlanSelected?.invoke(plan)
        return Unit
    }
}
