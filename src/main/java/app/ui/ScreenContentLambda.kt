/*
 * Renders one of several Compose UI bodies from a single four-argument function object, chosen by
 * caseIndex, by casting the three captured values and the four call arguments to the types each
 * case expects. Each case reads shared state from the .value of its captured v0_2 holder and
 * builds click callbacks through the same rule: a callback is rebuilt only when a composer key
 * call reports true or composer.P() returns Composer.Empty, then passed to composer.l0. Each case
 * then hands that state to LanguageOptionItem, ComposeWidgets.EasingCurve, PaywallUi or
 * TrackEditorComposables. The composer.a0 and composer.p calls are matched by count on every
 * normal path, so adding or removing a call in one branch unbalances the whole case. Paywall early
 * returns hand a marker to composer.w instead.
 */
package app.ui

import android.app.Activity
import android.graphics.PointF
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.text.selection.l1_2
import androidx.compose.material3.b7_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.r7_2
import androidx.compose.material3.u3_2
import paywall.billing.YearlyOffer
import com.lanvavia.app.R
import com.lanvavia.paywall.PaywallComponent.State.PaywallOfferContent
import com.lanvavia.paywall.PaywallContents as PaywallUi
import app.timeline2.CubicBezierEasing
import app.timeline2.Easing
import app.editor.screen.TrackEditorComposables
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import lambdas.StateContentLambda
import app.playback.GlowBorderDrawer
import app.playback.ScopeLaunchAction
import app.playback.PaywallState
import app.playback.PaywallComponent as PaywallViewModel
import app.audio.picker.ActionLambda
import editor.state.PlaybackComponent
import app.root.RootComponent
import app.root.ComponentActions
import settings.LanguageOptionItem
import theme.AccentColor
import app.core.copy
import app.timeline.FloatMapper
import app.editor.ui2.WatermarkUiState
import app.slider.ComposeWidgets
import androidx.compose.runtime.Composer
import x0.v0_2

/**
 * Composable lambdas shared by several screens; [caseIndex] selects which body runs:
 * 0 = language list item, 1 = easing list item, 2 = paywall offer content, else = watermark panel.
 */
class ScreenContentLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every `as` cast below is checked, so passing arguments of other types for the current
     * caseIndex throws ClassCastException at the first mismatch. Every path that does not throw
     * returns Unit; the Any? return type only satisfies Function4. The scope argument is cast in
     * each case but is not read afterwards.
     */
    override operator fun invoke(
        scopeArg: Any?,
        valueArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Only 0, 1 and 2 have their own branch. Every other Int, including negatives and values
        // above 2, falls through to the final else branch.
        when (caseIndex) {
            0 -> {
                // activeTag may be null. In that case localeTag below is null while
                // locale.toLanguageTag() returns a String, so no row is marked selected.
                val activeTag = capturedA as Locale?
                val context = capturedB as Locale
                // The holder's value must be a List whose entries are Locale. It is read again on
                // every pass, so the row reflects whatever list is stored at that moment.
                val stateList = capturedC as v0_2
                val lazyItemAnimator = scopeArg as d0.b_2
                val localeIndex = valueArg as Int
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 0x30 of changedArg are clear, 32 or 16 is ORed in depending on
                // composer.d(localeIndex). Worked case: changedArg 0 becomes 16 or 32, and (16 and
                // 0x91) = 16 while (32 and 0x91) = 0. Neither equals 144, so the second argument
                // to composer.S at the next step is true.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(localeIndex)) 32 else 16
                }
                // When composer.S returns false, only composer.V runs and nothing else for the row
                // is built or emitted.
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    // Indexing uses localeIndex directly, so an index at or beyond the list size
                    // throws IndexOutOfBoundsException.
                    val locale = (stateList.value as List<*>)[localeIndex] as Locale
                    val localeTag = activeTag?.toLanguageTag()
                    // Selection compares BCP 47 tag strings rather than Locale objects. Two Locale
                    // instances built separately for "en-US" still match, while "en" and "en-US"
                    // do not.
                    val isSelected = localeTag == locale.toLanguageTag()
                    // This is the item's name in the context locale's language. For example, a
                    // German locale shown with an English context gives "German".
                    val translationRaw = locale.getDisplayName(context)
                    // Only the first character is changed, and only when Character.isLowerCase
                    // reports it as lowercase. For example, "français" becomes "Français", while
                    // "English" is kept as it is. Char.titlecase returns a String, so a character
                    // whose title case spans several characters still fits into the concatenation.
                    val translationName =
                        if (translationRaw.isNotEmpty()) {
                            val firstChar = translationRaw[0]
                            val capitalized =
                                if (Character.isLowerCase(firstChar)) {
                                    firstChar.titlecase(context)
                                } else {
                                    firstChar.toString()
                                }
                            capitalized + translationRaw.substring(1)
                        } else {
                            // An empty display name is passed through unchanged. This branch
                            // exists so that translationRaw[0] is never read on an empty string.
                            translationRaw
                        }
                    // This is the locale's own name in its own language, such as "français" for
                    // French. It is capitalised below by the same rule as translationName.
                    val itemLocale = locale.getDisplayName(locale)
                    val nativeName =
                        if (itemLocale.isNotEmpty()) {
                            val firstChar = itemLocale[0]
                            val capitalized =
                                if (Character.isLowerCase(firstChar)) {
                                    // Title-casing here uses the item's own locale rather than the
                                    // context locale, so any language-specific title-case rule
                                    // comes from the language being displayed.
                                    firstChar.titlecase(locale)
                                } else {
                                    firstChar.toString()
                                }
                            capitalized + itemLocale.substring(1)
                        } else {
                            itemLocale
                        }
                    // The non-short-circuit `or` runs both composer.h calls on every pass. Neither
                    // call is skipped when the first already returns true.
                    val shouldRecompute =
                        composer.h(activeTag) or composer.h(locale)
                    // The callback is rebuilt with tag 15 from the item's locale and the current
                    // activeTag only when shouldRecompute is true or the read-back value is
                    // Composer.Empty. Otherwise the earlier instance is reused.
                    var currentValue = composer.P()
                    if (shouldRecompute ||
                        currentValue === androidx.compose.runtime.Composer.Empty
                    ) {
                        currentValue =
                            l1_2(
                                15,
                                locale,
                                activeTag,
                            )
                        composer.l0(currentValue)
                    }
                    // The context-language name goes first and the native name second. The cached
                    // callback is cast unchecked to () -> Unit before being passed.
                    LanguageOptionItem(
                        translationName,
                        nativeName,
                        isSelected,
                        currentValue as () -> Unit,
                        composer,
                        0,
                    )
                } else {
                    // Reached only when composer.S returned false at the check above.
                    composer.V()
                }
                return Unit
            }
            1 -> {
                // orderedEasings is indexed positionally by easingIndex, so its order decides
                // which easing each row shows.
                val orderedEasings = capturedA as List<*>
                val view = capturedB as PlaybackComponent
                val easingState = capturedC as v0_2
                val lazyListScope = scopeArg as d0.b_2
                val easingIndex = valueArg as Int
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // This uses the same changed-bit handling as the locale row: 16 or 32 is ORed in
                // from composer.d(easingIndex) when bits 0x30 are clear. The second composer.S
                // argument is then true unless the masked value equals 144.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(easingIndex)) 32 else 16
                }
                if (composer.S(changed and 1, (changed and 0x91) != 144)) {
                    // An entry that is not an Easing throws ClassCastException. An index outside
                    // the list throws IndexOutOfBoundsException.
                    val easing = orderedEasings[easingIndex] as Easing
                    // The 8f value passed here is also used for the paywall button and for every
                    // rounded element in the watermark panel.
                    val easingShape = j0.e_2.a(8f)
                    val item1 =
                        xc.kb_2.a(androidx.compose.ui.Modifier, easingShape)
                    // Both composer.f calls run because `or` does not short-circuit. The callback
                    // therefore depends on both the playback component and the row's easing.
                    val shouldRecompute =
                        composer.f(view) or
                                composer.f(easing)
                    var currentValue = composer.P()
                    if (shouldRecompute ||
                        currentValue === androidx.compose.runtime.Composer.Empty
                    ) {
                        // The callback uses tag 24 and is built from the playback component and
                        // this row's easing. It is stored through composer.l0 so that later passes
                        // with unchanged keys reuse it.
                        currentValue =
                            l1_2(
                                24,
                                view,
                                easing,
                            )
                        composer.l0(currentValue)
                    }
                    // The cached callback is attached to the row modifier, together with false,
                    // null and 15. The resulting modifier becomes the first argument of
                    // EasingCurve.
                    val item =
                        androidx.compose.foundation.a_2.e(
                            item1,
                            false,
                            null,
                            currentValue as () -> Unit,
                            15,
                        )
                    // Only CubicBezierEasing exposes control points. Every other easing type
                    // produces an empty point list.
                    val easingPoints =
                        if (easing is CubicBezierEasing) easing else null
                    val easingPoints1 =
                        if (easingPoints != null) {
                            // Worked example: a CubicBezierEasing with x1 0.25, y1 0.1, x2 0.25,
                            // y2 1.0 yields the points (0.25, 0.1) and (0.25, 1.0), in that order.
                            listOf(
                                PointF(
                                    easingPoints.x1,
                                    easingPoints.y1,
                                ),
                                PointF(
                                    easingPoints.x2,
                                    easingPoints.y2,
                                ),
                            )
                        } else {
                            emptyList()
                        }
                    // Selection compares runtime classes, not instances or parameters. Any row
                    // whose easing has the same class as the stored one is marked selected. A null
                    // stored value gives a null right side, which never equals the non-null class
                    // on the left.
                    val selected =
                        easing::class.java ==
                                (easingState.value as Easing?)?.javaClass
                    // This callback is keyed on the easing alone. FloatMapper is built with the
                    // easing and 1, then cast unchecked to (Float) -> Unit.
                    val shouldRecomputeChange =
                        composer.f(easing)
                    var changeValue = composer.P()
                    if (shouldRecomputeChange ||
                        changeValue === androidx.compose.runtime.Composer.Empty
                    ) {
                        changeValue = FloatMapper(easing, 1)
                        composer.l0(changeValue)
                    }
                    // Only the modifier, the float callback, the control points and the selected
                    // flag vary per row. Every remaining argument is a fixed literal or null.
                    ComposeWidgets.EasingCurve(
                        item,
                        changeValue as (Float) -> Unit,
                        easingPoints1,
                        0.0f,
                        selected,
                        0.0f,
                        0.0f,
                        0.0f,
                        0,
                        0.0f,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        32744,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                // The paywall case needs a view model, an Activity and a holder whose value is a
                // PaywallState. valueArg decides which offer body is shown.
                val paywallViewModel = capturedA as PaywallViewModel
                val activityContext = capturedB as Activity
                val paywallState = capturedC as v0_2
                val transitionScope = scopeArg as s.l_2
                val displayableContent = valueArg as PaywallOfferContent
                val composer = composerArg as Composer
                val _unused = changedArg as Int
                // One alignment value serves two places: the child placement in the first branch
                // and the content placement inside the call-to-action button.
                val centerAlignment = j1.c_2.C
                // The marker is read once at entry, before any node is emitted. Each early return
                // below can then hand this same value to composer.w.
                val marker =
                    if (composer.S) {
                        composer.currentMarker
                    } else {
                        composer.currentMarker
                    }
                val columnPolicy =
                    b0.t_2.a(
                        b0.j.c,
                        j1.c_2.K,
                        composer,
                        0,
                    )
                // Long.hashCode folds the 64-bit value into an Int as the high word XOR the low
                // word. For example, composer.T of 5 gives 5.
                val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val emptyModifier = androidx.compose.ui.Modifier
                val modifier1 =
                    j1.a_2.c(emptyModifier, composer)
                val nodeFactory = androidx.compose.ui.node.j.b
                // Every node block in this file repeats this sequence: composer.e0, then
                // composer.k with the node factory when composer.S is true or composer.o0
                // otherwise, then the measure policy, the local map, the key hash and finally the
                // modifier. Reordering these steps in one block breaks the pattern shared with
                // every other block.
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.j.e
                x0.b_2.A(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = androidx.compose.ui.node.j.d
                x0.b_2.A(localMap, setLocalMap, composer)
                val setCompositeKeyHash = androidx.compose.ui.node.j.f
                // The hash is passed on only when composer.S is true or the read-back value
                // differs. For example, with a hash of 5, a read-back of 5 and composer.S false,
                // the call is skipped.
                if (composer.S ||
                    composer.P() != compositeKeyHash
                ) {
                    h1.r_2.z(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = androidx.compose.ui.node.j.c
                x0.b_2.A(modifier1, setModifier, composer)
                // This a0 is matched by the second-to-last composer.p(false) at the end of the
                // case, after the offer body and the optional call-to-action.
                composer.a0(1363111279)
                // The body is chosen by the enum ordinal. Ordinals 0, 1 and 2 each have a branch,
                // and any other ordinal throws after pairing its own a0 and p.
                when (displayableContent.ordinal) {
                    0 -> {
                        // Branch 0 emits one nested node that holds only the u3_2 call. The first
                        // composer.p(true) after it pairs with that node, and the
                        // composer.p(false) pairs with this a0.
                        composer.a0(598159590)
                        val modifier3 =
                            b0.v_2.a.b(
                                c_2
                                    .d(
                                        emptyModifier,
                                        1.0f,
                                    ),
                                true,
                            )
                        val modifier4 =
                            b0.o_2
                                .d(
                                    j1.c_2.y,
                                    false,
                                )
                        val compositeKeyHash1 =
                            java.lang.Long.hashCode(
                                composer.T
                            )
                        val localMap1 = composer.l()
                        val modifier5 =
                            j1.a_2.c(
                                modifier3,
                                composer,
                            )
                        composer.e0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        x0.b_2.A(
                            modifier4,
                            setMeasurePolicy,
                            composer,
                        )
                        x0.b_2.A(
                            localMap1,
                            setLocalMap,
                            composer,
                        )
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash1
                        ) {
                            h1.r_2.z(
                                compositeKeyHash1,
                                composer,
                                compositeKeyHash1,
                                setCompositeKeyHash,
                            )
                        }
                        x0.b_2.A(
                            modifier5,
                            setModifier,
                            composer,
                        )
                        // The color comes from the a member of the l0_2 instance read through
                        // composer.j(m0_2.a). The u3_2 call is the only content of this branch.
                        u3_2
                            .a(
                                c_2
                                    .j(
                                        a_2
                                            .q(
                                                androidx.compose.foundation.layout.b_2.a
                                                    .a(emptyModifier, centerAlignment),
                                                0.0f,
                                                0.0f,
                                                0.0f,
                                                56f,
                                                7,
                                            ),
                                        48f,
                                    ),
                                (composer.j(m0_2.a) as l0_2)
                                        .a,
                                4f,
                                0L,
                                1,
                                0.0f,
                                composer,
                                384,
                                40,
                            )
                        composer.p(true)
                        composer.p(false)
                    }
                    1 -> {
                        // The offers branch renders only when both offers and selectedOffer are
                        // non-null. Either null hands marker to composer.w and returns before the
                        // call-to-action is built.
                        composer.a0(598188652)
                        val modifier3 =
                            b0.v_2.a.b(
                                emptyModifier,
                                true,
                            )
                        val paywallState1 =
                            paywallState.value as PaywallState
                        val paywallUiState =
                            paywallState1.offers
                        // This early return skips every later composer.p call of the case,
                        // including those for the outer node and the group at the top.
                        if (paywallUiState == null) {
                            composer.w(marker)
                            return Unit
                        }
                        // PaywallState is read again from the holder rather than reusing
                        // paywallState1. selectedOffer therefore comes from the value stored at
                        // this point.
                        val paywallState2 =
                            paywallState.value as PaywallState
                        val paywallUiState1 =
                            paywallState2.selectedOffer
                        if (paywallUiState1 == null) {
                            composer.w(marker)
                            return Unit
                        }
                        // The offer callback is keyed on the view model only. ActionLambda with
                        // tag 10 is cast unchecked to (Int) -> Unit and reused until composer.h
                        // reports a change.
                        val viewModelChanged =
                            composer.h(paywallViewModel)
                        var currentValue = composer.P()
                        if (viewModelChanged ||
                            currentValue === androidx.compose.runtime.Composer.Empty
                        ) {
                            currentValue =
                                ActionLambda(
                                    paywallViewModel,
                                    10,
                                )
                            composer.l0(currentValue)
                        }
                        // Both the offers and the selected offer reach OffersContent already
                        // checked for null.
                        PaywallUi.OffersContent(
                            modifier3,
                            paywallUiState,
                            paywallUiState1,
                            currentValue as (Int) -> Unit,
                            composer,
                            0,
                        )
                        composer.p(false)
                    }
                    2 -> {
                        // The error branch renders only when PaywallState.error is non-null. A
                        // null error takes the same composer.w early return as the offers branch.
                        composer.a0(598181177)
                        val modifier3 =
                            b0.v_2.a.b(
                                emptyModifier,
                                true,
                            )
                        val paywallState1 =
                            paywallState.value as PaywallState
                        val payException =
                            paywallState1.error
                        if (payException == null) {
                            composer.w(marker)
                            return Unit
                        }
                        val viewModelChanged =
                            composer.h(paywallViewModel)
                        var currentValue = composer.P()
                        if (viewModelChanged ||
                            currentValue === androidx.compose.runtime.Composer.Empty
                        ) {
                            // The error callback is keyed on the view model only and is built by
                            // ScopeLaunchAction with tag 1.
                            currentValue =
                                ScopeLaunchAction(
                                    paywallViewModel,
                                    1,
                                )
                            composer.l0(currentValue)
                        }
                        PaywallUi.ErrorContent(
                            modifier3,
                            payException,
                            currentValue as () -> Unit,
                            composer,
                            0,
                        )
                        composer.p(false)
                    }
                    else -> {
                        // The a0 and p pair runs before the throw, so the group count matches the
                        // other branches up to that point.
                        composer.a0(598158135)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // The disclaimer and the button appear only when the content is neither LOADING
                // nor ERROR. For those two values, only the a0 in the else is paired, by the
                // composer.p(false) after the if.
                if (displayableContent != PaywallOfferContent.LOADING &&
                    displayableContent !=
                    PaywallOfferContent.ERROR
                ) {
                    composer.a0(1364417277)
                    val string1 =
                        xc.k1_2
                            .a(
                                R.string
                                    .pro_offer_cancel_anytime,
                                composer,
                            )
                    // The disclaimer takes the l text style from q7_2 and the o color from l0_2,
                    // both read through composer.j.
                    val bodySmall =
                        (composer.j(r7_2.a) as q7_2).l
                    val onSurfaceColor =
                        (composer.j(m0_2.a) as l0_2).o
                    val paywallState2 =
                        paywallState.value as PaywallState
                    val paywallOffer1 =
                        paywallState2.selectedOffer
                    val paywallState3 =
                        paywallState.value as PaywallState
                    // The alpha is 0.0f when the selected offer equals the lifetime offer and 0.6f
                    // otherwise. When both are null, because offers and selectedOffer are both
                    // null, the equality holds and the alpha is 0.0f. Selecting the yearly offer
                    // gives 0.6f, as long as it does not also equal the lifetime offer.
                    val actualColor =
                        if ((paywallOffer1 ==
                                    paywallState3
                                        .offers
                                        ?.lifetime)
                        )
                            0.0f
                        else
                            0.6f
                    val disclaimerTextColor =
                        onSurfaceColor.copy(
                            alpha = actualColor
                        )
                    val modifier3 =
                        a_2
                            .q(
                                c_2
                                    .d(
                                        emptyModifier,
                                        1.0f,
                                    ),
                                0.0f,
                                16.0f,
                                0.0f,
                                8.0f,
                                5,
                            )
                    b7_2
                        .b(
                            string1,
                            modifier3,
                            disclaimerTextColor,
                            null,
                            0L,
                            null,
                            0L,
                            w2.j(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodySmall,
                            composer,
                            48,
                            0,
                            130040,
                        )
                    val modifier4 =
                        a_2
                            .o(
                                c_2
                                    .d(
                                        emptyModifier,
                                        1.0f,
                                    ),
                                22f,
                                0.0f,
                                2,
                            )
                    // The raw .value of each accent color is converted with toLong before being
                    // passed to the border drawer.
                    val glowStart = AccentColor.glowStart.value.toLong()
                    val glowEnd = AccentColor.glowEnd.value.toLong()
                    // This button draws its border with 6f and 12f. The watermark panel's button
                    // uses 4f and 8f with the same two accent colors.
                    val glowDrawer =
                        GlowBorderDrawer(
                            6.0f,
                            12.0f,
                            glowStart,
                            glowEnd,
                        )
                    // The glow-drawing modifier is chained after modifier4, then clipped with the
                    // same 8f value used elsewhere.
                    val modifier5 =
                        modifier4.h(
                            androidx.compose.ui.draw.a_2.b(
                                emptyModifier,
                                glowDrawer,
                            )
                        )
                    val modifier6 =
                        xc.kb_2
                            .a(
                                modifier5,
                                j0.e_2.a(8f),
                            )
                    // The button callback depends on both the view model and the Activity. Both
                    // composer.h calls always run because of the non-short-circuit `or`.
                    val shouldRecompute =
                        composer.h(paywallViewModel) or
                                composer.h(
                                    activityContext
                                )
                    var currentValue = composer.P()
                    if (shouldRecompute ||
                        currentValue === androidx.compose.runtime.Composer.Empty
                    ) {
                        // The callback uses tag 27 and carries the view model and Activity. It is
                        // cast unchecked to () -> Unit and attached to the button modifier.
                        currentValue =
                            l1_2(
                                27,
                                paywallViewModel,
                                activityContext,
                            )
                        composer.l0(currentValue)
                    }
                    val modifier7 =
                        androidx.compose.foundation.a_2.e(
                            modifier6,
                            false,
                            null,
                            currentValue as () -> Unit,
                            15,
                        )
                    val modifier8 =
                        b0.o_2
                            .d(
                                centerAlignment,
                                false,
                            )
                    val compositeKeyHash2 =
                        java.lang.Long.hashCode(
                            composer.T
                        )
                    val localMap2 = composer.l()
                    val buttonModifier =
                        j1.a_2.c(
                            modifier7,
                            composer,
                        )
                    // This button box follows the same node sequence as the outer column. It pairs
                    // with the composer.p(true) after the button text.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(
                        modifier8,
                        setMeasurePolicy,
                        composer,
                    )
                    x0.b_2.A(
                        localMap2,
                        setLocalMap,
                        composer,
                    )
                    if (composer.S ||
                        composer.P() !=
                        compositeKeyHash2
                    ) {
                        h1.r_2.z(
                            compositeKeyHash2,
                            composer,
                            compositeKeyHash2,
                            setCompositeKeyHash,
                        )
                    }
                    x0.b_2.A(
                        buttonModifier,
                        setModifier,
                        composer,
                    )
                    // The label is based on the selected offer, falling back to the yearly offer.
                    // The result is null when no offer is selected and offers is null.
                    val offer =
                        (paywallState.value as PaywallState).selectedOffer
                            ?: (paywallState.value as PaywallState).offers?.yearly
                    // Only a YearlyOffer with freeTrialDays above zero gets the trial string. For
                    // example, 7 trial days give pro_offer_start_trial, while 0 days, a non-yearly
                    // offer or a null offer give pro_offer_continue. Each branch pairs its own a0
                    // key with one composer.p(false).
                    val string2 =
                        if (offer is YearlyOffer &&
                            offer.freeTrialDays > 0
                        ) {
                            composer
                                .a0(
                                    309704819
                                )
                            val string3 =
                                xc.k1_2
                                    .a(
                                        R.string
                                            .pro_offer_start_trial,
                                        composer,
                                    )
                            composer.p(false)
                            string3
                        } else {
                            composer
                                .a0(
                                    1118372532
                                )
                            val string4 =
                                xc.k1_2
                                    .a(
                                        R.string
                                            .pro_offer_continue,
                                        composer,
                                    )
                            composer.p(false)
                            string4
                        }
                    val modifier9 =
                        a_2.m(
                            emptyModifier,
                            16.0f,
                        )
                    // The button text takes its size from k0.w0_2.a(wc.r6.d(16)), its weight from
                    // q2.j.E and its style from the j member of q7_2.
                    val fontWeight = q2.j.E
                    val buttonFont = k0.w0_2.a(wc.r6.d(16))
                    val titleStyle =
                        (composer
                            .j(
                                r7_2
                                    .a
                            ) as q7_2).j
                    // The text color is the b member of l0_2. The 1 in the twelfth argument
                    // position is a literal passed to b7_2.b.
                    b7_2
                        .b(
                            string2,
                            modifier9,
                            (composer
                                .j(m0_2.a) as l0_2)
                                .b,
                            buttonFont,
                            0L,
                            fontWeight,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            titleStyle,
                            composer,
                            1572912,
                            24576,
                            114608,
                        )
                    // Pairs with the button node opened inside the call-to-action branch.
                    composer.p(true)
                } else {
                    composer.a0(1355500282)
                }
                // This call pairs with whichever a0 ran in the if or its else. The next
                // composer.p(false) pairs with the a0 before the ordinal switch, and
                // composer.p(true) pairs with the outer node.
                composer.p(false)
                composer.p(false)
                composer.p(true)
                return Unit
            }
            else -> {
                // The watermark case needs a root component, a coroutine scope and a playback
                // component. valueArg supplies the WatermarkUiState that drives the layout.
                val rootComponent = capturedA as RootComponent
                val state = capturedB as kotlinx.coroutines.CoroutineScope
                val playbackComponent = capturedC as PlaybackComponent
                val contentScope = scopeArg as s.l_2
                val uiState = valueArg as WatermarkUiState
                val composer = composerArg as Composer
                val _unused = changedArg as Int
                // itemCount is taken from adsCount and drives three decisions: the ready message,
                // the subtitle choice and whether the second button exists.
                val itemCount = uiState.adsCount
                val loading = uiState.isPro
                val fillParentModifier = androidx.compose.ui.Modifier
                // When isPro is true, only the b0.d_2.b call with a 32f size is emitted. Every
                // other part of the panel is skipped.
                if (loading) {
                    composer.a0(-1974190374)
                    val size =
                        c_2
                            .e(
                                c_2
                                    .d(
                                        fillParentModifier,
                                        1.0f,
                                    ),
                                32f,
                            )
                    b0.d_2.b(
                        size,
                        composer,
                    )
                    composer.p(false)
                } else {
                    // This a0 is followed at once by composer.p(false). The same key is paired the
                    // same way in the full-panel branch below.
                    composer.a0(-1983816587)
                    composer.p(false)
                    // The ready text replaces the whole panel only when adsCount is non-zero and
                    // rewardsCount equals it. For example, 3 and 3 show the text, while 3 and 2
                    // show the panel. An adsCount of 0 always shows the panel, whatever
                    // rewardsCount is.
                    if (itemCount != 0 &&
                        uiState.rewardsCount == itemCount
                    ) {
                        composer.a0(-1973919992)
                        val readyText =
                            xc.k1_2
                                .a(
                                    R.string
                                        .watermark_ready_to_export,
                                    composer,
                                )
                        val bodySmall =
                            (composer.j(r7_2.a) as q7_2).k
                        val colorScheme = composer.j(m0_2.a) as l0_2
                        // The ready text uses the o color of l0_2 at alpha 0.8f and the k text
                        // style of q7_2.
                        val color =
                            colorScheme.o.copy(
                                alpha = 0.8f
                            )
                        val modifier =
                            c_2
                                .d(
                                    a_2
                                        .n(
                                            a_2.q(
                                                fillParentModifier,
                                                0.0f,
                                                16f,
                                                0.0f,
                                                0.0f,
                                                13,
                                            ),
                                            22f,
                                            12f,
                                        ),
                                    1.0f,
                                )
                        b7_2.b(
                            readyText,
                            modifier,
                            color,
                            null,
                            0L,
                            null,
                            0L,
                            w2.j(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodySmall,
                            composer,
                            48,
                            0,
                            130040,
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-1983816587)
                        composer.p(false)
                        // The full panel is one outer column holding a header row (icon plus a
                        // text column) and a button row (the get-pro button plus an optional
                        // second button). Each is opened with the shared node sequence.
                        val contentPadding =
                            c_2
                                .d(
                                    fillParentModifier,
                                    1.0f,
                                )
                        val columnMaxHeightFitContent =
                            b0.j.c
                        val startAlignment =
                            j1.c_2.K
                        val columnPolicy =
                            b0.t_2.a(
                                columnMaxHeightFitContent,
                                startAlignment,
                                composer,
                                0,
                            )
                        // Each nested node takes its own hash from composer.T at the moment it is
                        // created, so hash values are not shared between blocks.
                        val compositeKeyHash = java.lang.Long.hashCode(
                            composer.T)
                        val localMap = composer.l()
                        val modifier1 =
                            j1.a_2.c(
                                contentPadding,
                                composer,
                            )
                        val nodeFactory = androidx.compose.ui.node.j.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(
                                nodeFactory
                            )
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.j.e
                        x0.b_2.A(
                            columnPolicy,
                            setMeasurePolicy,
                            composer
                        )
                        val setLocalMap = androidx.compose.ui.node.j.d
                        x0.b_2.A(
                            localMap,
                            setLocalMap,
                            composer
                        )
                        val setCompositeKeyHash = androidx.compose.ui.node.j.f
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash
                        ) {
                            h1.r_2.z(
                                compositeKeyHash,
                                composer,
                                compositeKeyHash,
                                setCompositeKeyHash,
                            )
                        }
                        val setModifier = androidx.compose.ui.node.j.c
                        x0.b_2.A(
                            modifier1,
                            setModifier,
                            composer
                        )
                        val iconModifier =
                            c_2
                                .d(
                                    fillParentModifier,
                                    1.0f,
                                )
                        val headerBottomPx =
                            a_2.q(
                                iconModifier,
                                0.0f,
                                8.0f,
                                0.0f,
                                0.0f,
                                13,
                            )
                        // The header row's modifier starts from full width, with 8f passed to
                        // a_2.q and then 22f and 16f passed to a_2.n.
                        val iconSizeModifier =
                            a_2.n(
                                headerBottomPx,
                                22f,
                                16f)
                        val rowArrangement =
                            b0.j.a
                        val verticalCenter =
                            j1.c_2.H
                        val rowPolicy =
                            b0.v0_2.a(
                                rowArrangement,
                                verticalCenter,
                                composer,
                                0
                            )
                        val compositeKeyHash1 =
                            java.lang.Long.hashCode(
                                composer.T
                            )
                        val localMap1 = composer.l()
                        val modifier2 =
                            j1.a_2.c(
                                iconSizeModifier,
                                composer,
                            )
                        composer.e0()
                        if (composer.S) {
                            composer.k(
                                nodeFactory
                            )
                        } else {
                            composer.o0()
                        }
                        x0.b_2.A(
                            rowPolicy,
                            setMeasurePolicy,
                            composer
                        )
                        x0.b_2.A(
                            localMap1,
                            setLocalMap,
                            composer
                        )
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash1
                        ) {
                            h1.r_2.z(
                                compositeKeyHash1,
                                composer,
                                compositeKeyHash1,
                                setCompositeKeyHash,
                            )
                        }
                        x0.b_2.A(
                            modifier2,
                            setModifier,
                            composer
                        )
                        // The header icon is painted from R.mipmap.ic_launcher_foreground. It is
                        // sized with 72f and clipped with the shared 8f value.
                        val iconPainter =
                            xc.j1_2
                                .a(
                                    R.mipmap
                                        .ic_launcher_foreground,
                                    0,
                                    composer,
                                )
                        val circleModifier =
                            c_2.j(
                                fillParentModifier,
                                72f,
                            )
                        val modifier4 =
                            xc.kb_2.a(
                                androidx.compose.ui.node.b_2
                                    .c(
                                        circleModifier
                                    ),
                                j0.e_2.a(8f),
                            )
                        v.p0_2
                            .a(
                                iconPainter,
                                null,
                                modifier4,
                                null,
                                null,
                                0.0f,
                                null,
                                composer,
                                48,
                                120,
                            )
                        val weightModifier =
                            b0.y0_2.a(fillParentModifier)
                        val textModifier =
                            androidx.compose.ui.node.b_2.c(
                                weightModifier
                            )
                        // The text column beside the icon reuses the outer column's arrangement
                        // and alignment values but computes its own policy.
                        val textColumnPolicy =
                            b0.t_2.a(
                                columnMaxHeightFitContent,
                                startAlignment,
                                composer,
                                0,
                            )
                        val compositeKeyHash5 =
                            java.lang.Long.hashCode(
                                composer.T
                            )
                        val localMap5 = composer.l()
                        val modifier5 =
                            j1.a_2.c(
                                textModifier,
                                composer,
                            )
                        composer.e0()
                        if (composer.S) {
                            composer.k(
                                nodeFactory
                            )
                        } else {
                            composer.o0()
                        }
                        x0.b_2.A(
                            textColumnPolicy,
                            setMeasurePolicy,
                            composer
                        )
                        x0.b_2.A(
                            localMap5,
                            setLocalMap,
                            composer
                        )
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash5
                        ) {
                            h1.r_2.z(
                                compositeKeyHash5,
                                composer,
                                compositeKeyHash5,
                                setCompositeKeyHash,
                            )
                        }
                        x0.b_2.A(
                            modifier5,
                            setModifier,
                            composer
                        )
                        // The title uses the watermark_title string, with 4f passed to a_2.q. Its
                        // last two arguments are 48 and 4.
                        TrackEditorComposables
                            .SectionTitle(
                                xc.k1_2
                                    .a(
                                        R.string
                                            .watermark_title,
                                        composer,
                                    ),
                                a_2
                                    .q(
                                        fillParentModifier,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        4f,
                                        7,
                                    ),
                                null,
                                composer,
                                48,
                                4,
                            )
                        // The subtitle depends only on adsCount: 0 picks watermark_subtitle_zero,
                        // 1 picks watermark_subtitle_single, and any other value picks
                        // watermark_subtitle_multi. For example, 2 picks multi, and so would a
                        // negative count.
                        val subtitleRes =
                            if (itemCount != 0) {
                                if (itemCount !=
                                    1
                                ) {
                                    R.string
                                        .watermark_subtitle_multi
                                } else {
                                    R.string
                                        .watermark_subtitle_single
                                }
                            } else {
                                R.string
                                    .watermark_subtitle_zero
                            }
                        val subtitleText =
                            xc.k1_2.a(
                                subtitleRes,
                                composer
                            )
                        val bodyMedium =
                            (composer.j(r7_2.a) as q7_2).l
                        val onSurfaceVariant =
                            (composer.j(m0_2.a) as l0_2).o
                        // The subtitle reuses the o color of l0_2, here at alpha 0.6f, with the l
                        // text style of q7_2.
                        val surfaceVariant =
                            onSurfaceVariant.copy(
                                alpha = 0.6f
                            )
                        b7_2.b(
                            subtitleText,
                            null,
                            surfaceVariant,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyMedium,
                            composer,
                            0, 0, 131066,
                        )
                        // The first composer.p(true) pairs with the text column and the second
                        // with the header row, so the button row below is a sibling of the header
                        // inside the outer column.
                        composer.p(true)
                        composer.p(true)
                        val horizontalPadding =
                            a_2.q(
                                a_2
                                    .o(
                                        c_2
                                            .d(
                                                fillParentModifier,
                                                1.0f,
                                            ),
                                        22f,
                                        0.0f,
                                        2,
                                    ),
                                0.0f,
                                0.0f,
                                0.0f,
                                8.0f,
                                7,
                            )
                        // The button row uses b0.j.g(8.0f) for its arrangement and the same
                        // vertical alignment as the header row. Its last argument is 6, not 0.
                        val buttonRowPolicy =
                            b0.v0_2.a(
                                b0.j.g(8.0f),
                                verticalCenter,
                                composer,
                                6,
                            )
                        val compositeKeyHash3 =
                            java.lang.Long.hashCode(
                                composer.T
                            )
                        val localMap3 = composer.l()
                        val modifier3 =
                            j1.a_2.c(
                                horizontalPadding,
                                composer,
                            )
                        composer.e0()
                        if (composer.S) {
                            composer.k(
                                nodeFactory
                            )
                        } else {
                            composer.o0()
                        }
                        x0.b_2.A(
                            buttonRowPolicy,
                            setMeasurePolicy,
                            composer
                        )
                        x0.b_2.A(
                            localMap3,
                            setLocalMap,
                            composer
                        )
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash3
                        ) {
                            h1.r_2.z(
                                compositeKeyHash3,
                                composer,
                                compositeKeyHash3,
                                setCompositeKeyHash,
                            )
                        }
                        x0.b_2.A(
                            modifier3,
                            setModifier,
                            composer
                        )
                        // The get-pro button uses 40f, a 4f/8f glow border in the accent colors,
                        // and the shared 8f clip value.
                        val getProShape =
                            xc.kb_2.a(
                                c_2
                                    .e(
                                        b0.y0_2
                                            .a(fillParentModifier),
                                        40f,
                                    ).h(
                                        androidx.compose.ui.draw.a_2.b(
                                            fillParentModifier,
                                            GlowBorderDrawer(
                                                4.0f,
                                                8.0f,
                                                AccentColor.glowStart.value.toLong(),
                                                AccentColor.glowEnd.value.toLong(),
                                            ),
                                        )
                                    ),
                                j0.e_2.a(8f),
                            )
                        // The get-pro callback is keyed on the root component only.
                        // ComponentActions with tag 18 is reused across passes until composer.h
                        // reports a change.
                        val shouldRecompute =
                            composer.h(
                                rootComponent
                            )
                        var currentValue1 =
                            composer.P()
                        val empty = androidx.compose.runtime.Composer.Empty
                        if (shouldRecompute ||
                            currentValue1 === empty
                        ) {
                            currentValue1 =
                                ComponentActions(
                                    rootComponent,
                                    18,
                                )
                            composer.l0(
                                currentValue1
                            )
                        }
                        val getProButton =
                            androidx.compose.foundation.a_2
                                .e(
                                    getProShape,
                                    false,
                                    null,
                                    currentValue1 as () -> Unit,
                                    15,
                                )
                        val centerAlignment =
                            j1.c_2.C
                        val boxPolicy =
                            b0.o_2
                                .d(
                                    centerAlignment,
                                    false,
                                )
                        val compositeKeyHash2 =
                            java.lang.Long.hashCode(
                                composer.T
                            )
                        val localMap2 = composer.l()
                        val modifier8 =
                            j1.a_2.c(
                                getProButton,
                                composer,
                            )
                        composer.e0()
                        if (composer.S) {
                            composer.k(
                                nodeFactory
                            )
                        } else {
                            composer.o0()
                        }
                        x0.b_2.A(
                            boxPolicy,
                            setMeasurePolicy,
                            composer
                        )
                        x0.b_2.A(
                            localMap2,
                            setLocalMap,
                            composer
                        )
                        if (composer.S ||
                            composer.P() !=
                            compositeKeyHash2
                        ) {
                            h1.r_2.z(
                                compositeKeyHash2,
                                composer,
                                compositeKeyHash2,
                                setCompositeKeyHash,
                            )
                        }
                        x0.b_2.A(
                            modifier8,
                            setModifier,
                            composer
                        )
                        // The button label uses watermark_btn_get_pro and the same 16 size and
                        // q2.j.E weight as the paywall button. Its color is the b member of l0_2.
                        val getProText =
                            xc.k1_2.a(
                                R.string.watermark_btn_get_pro,
                                composer
                            )
                        val buttonFont =
                            k0.w0_2.a(wc.r6.d(16))
                        val buttonTextColor =
                            (composer.j(m0_2.a) as l0_2).b
                        b7_2.b(
                            getProText,
                            null,
                            buttonTextColor,
                            buttonFont,
                            0L,
                            q2.j.E,
                            0L,
                            w2.j(3),
                            0L,
                            0,
                            false,
                            2,
                            0,
                            null,
                            composer,
                            1572864,
                            24576,
                            244658,
                        )
                        // Pairs with the get-pro box node. The optional second button is then
                        // emitted as the next child of the same row.
                        composer.p(true)
                        // The toggle holder is created from x0.b_2.u(false) only when the
                        // read-back value is Composer.Empty. No key triggers a rebuild, so later
                        // passes reuse the same holder.
                        var nextVal = composer.P()
                        if (nextVal ===
                            empty
                        ) {
                            nextVal =
                                x0.b_2
                                    .u(false)
                            composer.l0(
                                nextVal
                            )
                        }
                        val toggleState = nextVal as v0_2
                        // The second button exists only when adsCount is non-zero. A count of 0
                        // runs just the paired a0 in the else branch.
                        if (itemCount != 0) {
                            composer.a0(
                                -1237059571
                            )
                            val toggleShape =
                                xc.kb_2
                                    .a(
                                        c_2
                                            .e(
                                                b0.y0_2
                                                    .a(fillParentModifier),
                                                40f,
                                            ),
                                        j0.e_2.a(8f),
                                    )
                            val scaleC =
                                (composer.j(m0_2.a) as l0_2).a
                            // The background uses the a member of l0_2 at alpha 0.2f, together
                            // with p1.l0_2.a.
                            val nextVal2 =
                                androidx.compose.foundation.a_2
                                    .b(
                                        toggleShape,
                                        scaleC
                                            .copy(
                                                alpha = 0.2f
                                            ),
                                        p1.l0_2.a,
                                    )
                            // The callback depends on the coroutine scope (composer.h) and the
                            // playback component (composer.f). Both checks always run because of
                            // the non-short-circuit `or`.
                            val shouldRecompute1 =
                                composer.h(
                                    state
                                )
                            val nextVal3 =
                                composer.f(
                                    playbackComponent
                                )
                            val recompute =
                                shouldRecompute1 or
                                        nextVal3
                            var currentValue3 =
                                composer.P()
                            if (recompute ||
                                currentValue3 ===
                                empty
                            ) {
                                // The callback uses tag 13 and takes the scope, the toggle holder
                                // and the playback component. It is cast unchecked to () -> Unit.
                                currentValue3 =
                                    p2_2(
                                        state,
                                        toggleState,
                                        playbackComponent,
                                        13,
                                    )
                                composer.l0(
                                    currentValue3
                                )
                            }
                            val toggleButton =
                                androidx.compose.foundation.a_2
                                    .e(
                                        nextVal2,
                                        false,
                                        null,
                                        currentValue3 as () -> Unit,
                                        15,
                                    )
                            val boxPolicy1 =
                                b0.o_2
                                    .d(
                                        centerAlignment,
                                        false,
                                    )
                            val compositeKeyHash6 =
                                java.lang.Long.hashCode(
                                    composer.T
                                )
                            val localMap6 =
                                composer.l()
                            val modifier6 =
                                j1.a_2.c(
                                    toggleButton,
                                    composer,
                                )
                            composer.e0()
                            if (composer.S) {
                                composer.k(
                                    nodeFactory
                                )
                            } else {
                                composer.o0()
                            }
                            x0.b_2.A(
                                boxPolicy1,
                                setMeasurePolicy,
                                composer
                            )
                            x0.b_2.A(
                                localMap6,
                                setLocalMap,
                                composer
                            )
                            if (composer.S ||
                                composer.P() !=
                                compositeKeyHash6
                            ) {
                                h1.r_2.z(
                                    compositeKeyHash6,
                                    composer,
                                    compositeKeyHash6,
                                    setCompositeKeyHash,
                                )
                            }
                            x0.b_2.A(
                                modifier6,
                                setModifier,
                                composer
                            )
                            // The toggle holder's value must be a Boolean, or this cast throws
                            // ClassCastException. Its current value is passed on as the target
                            // state.
                            val targetState =
                                toggleState.value as Boolean
                            // The transition spec from x.s2_2(5) is created once, when the
                            // read-back value is Composer.Empty. It is then reused without keys.
                            var transitionSpec = composer.P()
                            if (transitionSpec === empty) {
                                transitionSpec = x.s2_2(5)
                                composer.l0(
                                    transitionSpec
                                )
                            }
                            // The content passed here wraps a StateContentLambda built with case 5
                            // that captures uiState. It is passed with the key -568981982 through
                            // f1.i_2.d.
                            androidx.compose.animation.a_2.a(
                                targetState,
                                null,
                                transitionSpec as (Any?) -> Any?,
                                null,
                                null,
                                null,
                                f1.i_2.d(
                                    -568981982,
                                    StateContentLambda(
                                        uiState,
                                        5,
                                    ),
                                    composer,
                                ),
                                composer,
                                1573248,
                                58,
                            )
                            // Pairs with the toggle box node. The composer.p(false) after the if
                            // or else pairs with the a0 of whichever branch ran.
                            composer.p(true)
                        } else {
                            composer.a0(292178820)
                        }
                        composer.p(false)
                        // The first composer.p(true) pairs with the button row and the second with
                        // the outer column. After them, every node opened in the full panel has
                        // been matched.
                        composer.p(true)
                        composer.p(true)
                    }
                }
                return Unit
            }
        }
    }
}
