/*
 * Supplies the bodies of a dozen Compose UI pieces through one Function3 class: each instance
 * carries three captured values and a branch number, and invoke casts the captures and its three
 * arguments to the types that branch expects. Most branches read p1 as the Composer and p2 as Int
 * flags, and they draw only when composer.S accepts those flags, calling composer.V otherwise.
 * Branch 4 is the exception: it handles a transform gesture and receives a centroid, a pan and a
 * zoom instead. Four of the larger bodies live in private helpers that read the same captures, and
 * every path returns ak.y_2.a.
 */
package app.editor.callbacks

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.text.selection.l1_2
import androidx.compose.material3.b7_2
import androidx.compose.material3.h7_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.r7_2
import androidx.compose.material3.w3_2
import androidx.compose.material3.x3_2
import androidx.compose.material3.y3
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.e0_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.t0_2
import androidx.compose.ui.unit.LayoutDirection
import app.editor.ui.v0_2
import app.editor.ui.x0_2
import app.editor.ui.y0_2
import kotlinx.coroutines.CoroutineScope
import com.lanvavia.app.R
import com.lanvavia.editor.dto.AspectRatio
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.text.LanvaviaFont
import com.lanvavia.paywall.PaywallComposablesKt
import com.lanvavia.paywall.PaywallSource
import com.lanvavia.root.MainActivity
import e2.m1_2
import app.root.ResultBase
import app.root.RootComponent
import kotlinx.coroutines.flow.MutableStateFlow
import app.editor.SheetHeaderKt
import app.editor.screen.TimelineData
import app.editor.screen.TrackEditorComposables
import java.util.Date
import java.util.Locale
import app.slider.CommonComposablesKt
import kotlin.NoWhenBranchMatchedException
import settings.AppSettings
import editor.state.EditorState
import editor.state.PlaybackComponent
import app.timeline2.Property
import app.timeline2.Params as PropertyList
import app.timeline2.TimelineUtils
import app.tasks3.a0_2
import app.tasks3.h0_2
import t.g1_2
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import app.core.SettingsScreen
import app.core.m7_2
import app.core.o7_2
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.State
import app.support.PaywallOptionSelectors as PaywallComponentsKt
import app.support.j1_2
import app.support.k1_2
import app.support.kb_2
import app.support.qc_2
import app.editor.ui2.AspectRatioPreviews as EditorComposablesKt

/**
 * captured0, captured1 and captured2 have no fixed type, because each branch casts them
 * differently. Whoever creates an instance must pass values in the order and types the chosen
 * branch expects, or a cast in invoke fails at run time. branch picks the body, and any value
 * outside 0 to 11 falls to the else branch, which draws the property group editor.
 */
class EditorSheetContent(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val branch: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments mean different things per branch. Branches 6, 7 and else read p0 as a
     * ColumnScope or b0.s_2, branch 4 reads p0 as the gesture centroid, and the rest ignore it.
     * Branch 4 reads p1 and p2 as pan and zoom. Every other branch reads p1 as the Composer and p2
     * as Int flags, except branch 1, which never reads p2.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val fill = androidx.compose.ui.Modifier
        val empty: Any = androidx.compose.runtime.Composer.Empty
        // result is returned unchanged from every inline branch, and the four helpers return the
        // same ak.y_2.a, so all twelve paths give the caller one value.
        val result = ak.y_2.a
        when (branch) {
            0 -> {
                val fonts = captured0 as List<*>
                val selectedFont = captured1 as LanvaviaFont?
                val onFontSelected = captured2 as (Any?) -> Any?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                // The second argument to composer.S is false only when flags masked with 0x11
                // equal 16. For example, flags 16 gives 16 and so false, while 17 or 0 give true.
                // When composer.S returns false, nothing is drawn and composer.V runs instead.
                // Branches 2, 3 and 5 and all four helpers use this same gate.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // FontPicker gets the font list, the selected font and the selection callback,
                    // and the selected font may be null. The null and 48 are passed through as
                    // they stand.
                    FontPickerKt.FontPicker(fonts, null, selectedFont, onFontSelected, composer, 48)
                } else {
                    composer.V()
                }
                return result
            }

            1 -> {
                val activity = captured0 as MainActivity
                val component = captured1 as ResultBase
                val root = captured2 as RootComponent
                val composer = p1 as androidx.compose.runtime.Composer
                // There is no flag check in this branch, so drawBottomBar runs on every invocation
                // with the captured component and root, and the activity must be a MainActivity.
                activity.drawBottomBar(component, root, null, composer, 0)
                return result
            }

            // Builds the settings screen as two nested layout nodes. The outer node holds
            // ScreenTitle and a scrolling inner node. The inner node holds, in order: header, user
            // id, date, upgrade, precise waveform, feedback, links, the optional personalized ads
            // switch, analytics, crash reports and the optional import button.
            2 -> {
                val reminderDate = captured0 as State<*>
                val root = captured1 as RootComponent
                val settingsComponent = captured2 as app.paywall.PaywallComponent?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val screenMod = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.c(fill, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        theme.Dimensions.bottomBarHeight,
                        7,
                    )
                    val verticalTop = b0.j.c
                    val alignStart = j1.c_2.K
                    val screenPolicy = b0.t_2.a(verticalTop, alignStart, composer, 0)
                    // hashCode folds the Long composer.T into an Int. It is compared with
                    // composer.P further down, so the h1.r_2.z step runs only when composer.S is
                    // true or the value read back differs from this hash.
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val screenLocals = composer.l()
                    val screenRoot = j1.a_2.c(screenMod, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    // Node setup follows a fixed order. First composer.e0 runs, then composer.k
                    // with factory when composer.S is true or composer.o0 otherwise. After that
                    // come the policy, locals, hash and modifier steps. The nested list node below
                    // repeats the same order, and both nodes close with the two composer.p(true)
                    // calls at the end of the branch.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = androidx.compose.ui.node.j.e
                    x0.b_2.A(screenPolicy, setPolicy, composer)
                    val setLocals = androidx.compose.ui.node.j.d
                    x0.b_2.A(screenLocals, setLocals, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j.c
                    x0.b_2.A(screenRoot, setModifier, composer)
                    CommonComposablesKt.ScreenTitle(k1_2.a(R.string.settings, composer), composer, 0)
                    // scrollMod takes a scroll state from wc.g_2.d together with true. spacing 16
                    // is reused both for the list offsets and for the gap between items given to
                    // b0.j.g.
                    val scrollMod = wc.g_2.e(androidx.compose.foundation.layout.c_2.d(fill, 1.0f), wc.g_2.d(composer), true)
                    val spacing = 16f
                    val listMod = androidx.compose.foundation.layout.a_2.q(scrollMod, 0.0f, spacing, 0.0f, 32f, 5)
                    val listPolicy = b0.t_2.a(b0.j.g(spacing), alignStart, composer, 6)
                    val listHash = java.lang.Long.hashCode(composer.T)
                    val listLocals = composer.l()
                    val listRoot = j1.a_2.c(listMod, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(listPolicy, setPolicy, composer)
                    x0.b_2.A(listLocals, setLocals, composer)
                    if (composer.S || composer.P() != listHash) {
                        h1.r_2.z(listHash, composer, listHash, setHash)
                    }
                    x0.b_2.A(listRoot, setModifier, composer)
                    SettingsScreen.SettingsHeader(0, composer)
                    // The user id is read from AppSettings.userId on every composition and cast to
                    // String, so that setting must hold a String or the cast fails.
                    SettingsScreen.InfoItem(AppSettings.userId.get() as String, composer, 0)
                    val date = reminderDate.value as Date?
                    val changedDate = composer.f(reminderDate) or composer.h(root)
                    var onDateClick = composer.P()
                    if (changedDate || onDateClick === empty) {
                        onDateClick = l1_2(13, reminderDate, root)
                        composer.l0(onDateClick)
                    }
                    // date comes from reminderDate.value and may be null; DateItem receives it as
                    // it is, together with the cached click lambda.
                    SettingsScreen.DateItem(date, onDateClick as () -> Any?, composer, 0)
                    val changedSettings = composer.h(settingsComponent)
                    var onUpgradeClick = composer.P()
                    if (changedSettings || onUpgradeClick === empty) {
                        onUpgradeClick = a9.i_2(settingsComponent, 11)
                        composer.l0(onUpgradeClick)
                    }
                    SettingsScreen.UpgradeItem(onUpgradeClick as () -> Any?, composer, 0)
                    SettingsScreen.SwitchItem(
                        k1_2.a(R.string.precise_waveform_title, composer),
                        k1_2.a(R.string.precise_waveform_description, composer),
                        AppSettings.preciseWaveform,
                        PaywallSource.PRECISE_WAVEFORM,
                        composer,
                        3072,
                        0,
                    )
                    // onReportBugClick captures nothing from this scope, so it has no change
                    // check. It is built only when composer.P returns Composer.Empty.
                    var onReportBugClick = composer.P()
                    if (onReportBugClick === empty) {
                        onReportBugClick = d0.w_2(10)
                        composer.l0(onReportBugClick)
                    }
                    SettingsScreen.FeedbackItem(null, null, onReportBugClick as () -> Any?, composer, 384)
                    val changedRoot = composer.h(root)
                    // Both link callbacks capture root but pass different ComponentActions codes,
                    // 12 and 13. Each therefore has its own cached value and its own
                    // composer.h(root) check, and LinksItem receives them in that order.
                    var firstLinkRaw = composer.P()
                    if (changedRoot || firstLinkRaw === empty) {
                        firstLinkRaw = app.root.ComponentActions(root, 12)
                        composer.l0(firstLinkRaw)
                    }
                    val onFirstLinkClick = firstLinkRaw as () -> Any?
                    val changedRoot2 = composer.h(root)
                    var secondLinkRaw = composer.P()
                    if (changedRoot2 || secondLinkRaw === empty) {
                        secondLinkRaw = app.root.ComponentActions(root, 13)
                        composer.l0(secondLinkRaw)
                    }
                    SettingsScreen.LinksItem(onFirstLinkClick, secondLinkRaw as () -> Any?, composer, 0)
                    // The personalized ads switch appears only while reminderDate.value is null.
                    // Both arms open a group with composer.a0 under different keys and share the
                    // single composer.p(false) after the if, so adding a group call to only one
                    // arm would unbalance them.
                    if (reminderDate.value == null) {
                        composer.a0(-1134335236)
                        SettingsScreen.SwitchItem(
                            k1_2.a(R.string.personalized_ads, composer),
                            k1_2.a(R.string.personalized_ads_description, composer),
                            AppSettings.personalizedAds,
                            null,
                            composer,
                            0,
                            8,
                        )
                    } else {
                        composer.a0(-810222383)
                    }
                    composer.p(false)
                    SettingsScreen.SwitchItem(
                        k1_2.a(R.string.collect_analytics, composer),
                        k1_2.a(R.string.collect_analytics_description, composer),
                        AppSettings.collectAnalytics,
                        null,
                        composer,
                        0,
                        8,
                    )
                    SettingsScreen.SwitchItem(
                        k1_2.a(R.string.collect_crash_reports, composer),
                        k1_2.a(R.string.collect_crash_reports_description, composer),
                        AppSettings.collectCrashReports,
                        null,
                        composer,
                        0,
                        8,
                    )
                    // importEnabled follows AppSettings.developerMode as a flow, starting from
                    // false. The import button therefore stays hidden until the flow reports true.
                    val importEnabled = x0.b_2.l(AppSettings.developerMode.asFlow(), false, null, composer, 48, 2)
                    // scope is created through x0.b_2.n only when composer.P returns
                    // Composer.Empty and is then cached. The import result handler therefore keeps
                    // the same scope across compositions.
                    var scopeRaw = composer.P()
                    if (scopeRaw === empty) {
                        scopeRaw = x0.b_2.n(composer)
                        composer.l0(scopeRaw)
                    }
                    val scope = scopeRaw as CoroutineScope
                    val context = composer.j(LocalContext) as Context
                    if (importEnabled.value as Boolean) {
                        composer.a0(-803506946)
                        val contract = androidx.activity.result.contract.ActivityResultContracts.GetContent()
                        // The GetContent result handler depends on scope, context and root. If any
                        // of the three changes, a new b0_2 handler is built, and m7_2.a receives
                        // that new callback.
                        val changedImport = composer.h(scope) or composer.h(context) or composer.h(root)
                        var onImportResult = composer.P()
                        if (changedImport || onImportResult === empty) {
                            onImportResult = androidx.compose.foundation.text.selection.b0_2(scope, context, root, 12)
                            composer.l0(onImportResult)
                        }
                        // launcher comes from m7_2.a for the GetContent contract. The click
                        // callback below is keyed on launcher, so a new launcher also produces a
                        // new click handler through fi.b_2.
                        val launcher = m7_2.a(contract, onImportResult as (Any?) -> Any?, composer, 0)
                        val importText = k1_2.a(R.string.import_project, composer)
                        val importStyle = (composer.j(r7_2.a) as q7_2).h
                        val importWeight = q2.j.E
                        val colorsLocal = m0_2.a
                        val importColor = (composer.j(colorsLocal) as l0_2).q
                        val buttonMod = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(fill, 1.0f),
                            spacing,
                            0.0f,
                            2,
                        )
                        // The button background is the scheme's q color at alpha 0.1, the same q
                        // that colors the text. The corner value 12 is used both for the
                        // background shape and for the kb_2.a call that wraps it.
                        val buttonBg = Color.`copy_wmQWz5c$default`((composer.j(colorsLocal) as l0_2).q, 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
                        val corner = 12f
                        val clipped = kb_2.a(androidx.compose.foundation.a_2.b(buttonMod, buttonBg, j0.e_2.a(corner)), j0.e_2.a(corner))
                        val changedLauncher = composer.h(launcher)
                        var onImportClick = composer.P()
                        if (changedLauncher || onImportClick === empty) {
                            onImportClick = fi.b_2(launcher, 0)
                            composer.l0(onImportClick)
                        }
                        b7_2.b(
                            importText,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.e(clipped, false, null, onImportClick as () -> Any?, 15),
                                4f,
                                8f,
                            ),
                            importColor,
                            null,
                            0L,
                            importWeight,
                            0L,
                            w2.j(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            importStyle,
                            composer,
                            1572864,
                            0,
                            129976,
                        )
                    } else {
                        composer.a0(-810222383)
                    }
                    // Closes the import group first, then the inner list node, then the outer
                    // screen node, matching the order in which they were opened.
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return result
            }

            // Builds the language screen: a full-size column with ScreenHeader above a list from
            // o7_2.a. The list content is a b0_2 lambda over locale, selectedLocale and
            // currentLocale.
            3 -> {
                val locale = captured0 as Locale?
                val currentLocale = captured1 as Locale?
                val selectedLocale = captured2 as androidx.compose.runtime.MutableState<*>?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val screenMod = androidx.compose.foundation.layout.c_2.c(fill, 1.0f)
                    val screenPolicy = b0.t_2.a(b0.j.c, j1.c_2.K, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val screenRoot = j1.a_2.c(screenMod, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(screenPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    x0.b_2.A(screenRoot, androidx.compose.ui.node.j.c, composer)
                    CommonComposablesKt.ScreenHeader(k1_2.a(R.string.language_title, composer), composer, 0)
                    val gap = 8f
                    // gap 8 is used both for the list content padding and for the arrangement
                    // between items, so changing it moves both together.
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, gap, 1)
                    val arrangement = b0.j.g(gap)
                    val listMod = androidx.compose.foundation.layout.c_2.c(fill, 1.0f)
                    // The items lambda is rebuilt when composer.h reports a change for locale or
                    // currentLocale, or when composer.P returns Composer.Empty. selectedLocale is
                    // captured but not part of that check.
                    val changedLocales = composer.h(locale) or composer.h(currentLocale)
                    var itemsRaw = composer.P()
                    if (changedLocales || itemsRaw === empty) {
                        itemsRaw = androidx.compose.foundation.text.selection.b0_2(locale, selectedLocale, currentLocale, 14)
                        composer.l0(itemsRaw)
                    }
                    o7_2.a(listMod, null, contentPadding, arrangement, null, null, false, null, itemsRaw as (Any?) -> Any?, composer, 24966, 490)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return result
            }

            // Handles a transform gesture rather than drawing: p0 is the centroid, p1 the pan and
            // p2 the zoom, and no Composer is used. The render state is read straight from the
            // timeline store's MutableStateFlow at the moment the event arrives.
            4 -> {
                val timelineData = captured0 as TimelineData
                val overscroll = captured1 as OverscrollEffect
                val gestureHandler = captured2 as app.timeline.GestureHandler?
                val centroid = p0 as o1.c_2
                val pan = p1 as o1.c_2
                val zoom = p2 as Float
                // Gestures are only forwarded while the timeline is not locked
                if (!((timelineData.editor.getTimeline().store.state as MutableStateFlow).value as app.render2.RenderState).isLocked()) {
                    // Only pan.a goes into o1.c_2.a, alongside 0.0f and 1. The full centroid, pan
                    // and zoom go to gh.d_2 together with gestureHandler, which may be null.
                    overscroll.a(o1.c_2.a(0.0f, 1, pan.a), 1, gh.d_2(gestureHandler, centroid, pan, zoom))
                }
                return result
            }

            // Draws a HEX label with start value 4, a 6-wide spacer, an arrow icon, and a box
            // holding the dropdown-style content whose open state follows expanded.
            5 -> {
                val labelStyle = captured0 as t0_2
                val expanded = captured1 as androidx.compose.runtime.MutableState<*>
                val colorState = captured2 as androidx.compose.runtime.MutableState<*>?
                val composer = p1 as androidx.compose.runtime.Composer
                val flags = p2 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = androidx.compose.ui.Modifier
                    val start = 4f
                    b7_2.b(
                        "HEX",
                        androidx.compose.foundation.layout.a_2.q(modifier, start, 0.0f, 0.0f, 0.0f, 14),
                        0L,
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
                        labelStyle,
                        composer,
                        48,
                        0,
                        131068,
                    )
                    b0.d_2.b(androidx.compose.foundation.layout.c_2.n(modifier, 6f), composer)
                    // The icon is ic_keyboard_arrow_down while expanded.value is false and
                    // ic_keyboard_arrow_up while it is true. expanded must hold a Boolean, because
                    // its value is cast on this line and again below.
                    v.p0_2.a(
                        j1_2.a(
                            if (!(expanded.value as Boolean)) R.drawable.ic_keyboard_arrow_down else R.drawable.ic_keyboard_arrow_up,
                            0,
                            composer,
                        ),
                        null,
                        androidx.compose.foundation.layout.c_2.j(modifier, 18f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120,
                    )
                    val boxPolicy = b0.o_2.d(j1.c_2.y, false)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val boxRoot = j1.a_2.c(modifier, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(boxPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    x0.b_2.A(boxRoot, androidx.compose.ui.node.j.c, composer)
                    b0.d_2.b(modifier, composer)
                    val isExpanded = expanded.value as Boolean
                    val shape = j0.e_2.a(12f)
                    val containerColor = (composer.j(m0_2.a) as l0_2).p
                    val elevation = 8f
                    val menuMod = androidx.compose.foundation.layout.a_2.o(modifier, start, 0.0f, 2)
                    // onDismiss is built only when composer.P returns Composer.Empty, with no
                    // change check. It therefore keeps the expanded instance seen on the first
                    // composition.
                    var onDismiss = composer.P()
                    if (onDismiss === empty) {
                        onDismiss = h7_2(expanded, 29)
                        composer.l0(onDismiss)
                    }
                    // The content lambda from f1.i_2.d is keyed by 620334462 and receives
                    // colorState and expanded. The shape with corner 12, container color p, start
                    // value 4 and elevation 8 are fixed here.
                    androidx.compose.material3.r_2.a(
                        isExpanded,
                        onDismiss as () -> Any?,
                        menuMod,
                        0L,
                        null,
                        null,
                        shape,
                        containerColor,
                        0.0f,
                        elevation,
                        f1.i_2.d(620334462, f_2(1, colorState, expanded), composer),
                        composer,
                        805306800,
                        1336,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return result
            }

            // Lays out the paywall column in this order: a centered title and description, an
            // 88-tall illustration, the plan section shown by plansVisible, and a row of three
            // text links for restore, privacy policy and terms.
            6 -> {
                val paywall = captured0 as app.playback.PaywallComponent?
                val activity = captured1 as Activity?
                val root = captured2 as RootComponent?
                val columnScope = p0 as androidx.compose.foundation.layout.ColumnScope
                val composer = p1 as androidx.compose.runtime.Composer
                var flags = p2 as Int
                // When flags has neither bit 1 nor bit 2 set, one of them is derived from
                // composer.f(columnScope): 4 if it returns true, else 2. For example, flags 0
                // becomes 4 or 2, while flags 6 is left as it is.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(columnScope)) 4 else 2)
                }
                // This gate masks with 0x13 and is false only when the result equals 18. Flags 18
                // and 22 both mask to 18. Flags 2 and 4 mask to themselves, so a freshly derived
                // value always passes.
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    // selectorRaw is built once from l0.a_2(4) and reused with no change check.
                    // qc_2.d combines it with paywall to produce paywallState, which is read below
                    // as app.playback.PaywallState.
                    var selectorRaw = composer.P()
                    if (selectorRaw === empty) {
                        selectorRaw = l0.a_2(4)
                        composer.l0(selectorRaw)
                    }
                    val paywallState = qc_2.d(paywall, selectorRaw as (Any?) -> Any?, composer, 384)
                    val modifier = androidx.compose.ui.Modifier
                    val gap = 8f
                    val titleMod = androidx.compose.foundation.layout.a_2.q(modifier, gap, 0.0f, 0.0f, 0.0f, 14)
                    val centerHorizontally = j1.c_2.L
                    val centeredTitle = columnScope.a(titleMod, centerHorizontally)
                    val title = k1_2.a(R.string.pro_offer_title, composer)
                    val titleStyle: t0_2 = w3_2.l(composer).e
                    PaywallComposablesKt.PaywallTitle(centeredTitle, title, w3_2.k(composer).o, titleStyle, composer, 0)
                    val description = k1_2.a(R.string.pro_offer_description, composer)
                    val descriptionStyle: t0_2 = w3_2.l(composer).j
                    val descriptionColor = w3_2.k(composer).o
                    val centeredDescription = columnScope.a(modifier, centerHorizontally)
                    val side = 22f
                    b7_2.b(
                        description,
                        androidx.compose.foundation.layout.a_2.p(centeredDescription, side, 16f, side, side),
                        descriptionColor,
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
                        descriptionStyle,
                        composer,
                        0,
                        0,
                        130040,
                    )
                    PaywallComposablesKt.PaywallIllustration(androidx.compose.foundation.layout.c_2.e(modifier, 88f), composer, 6)
                    // plansVisible is read from paywallState on each composition. The content
                    // lambda captures paywall, activity and the paywallState holder itself rather
                    // than its current value.
                    androidx.compose.animation.a_2.a(
                        (paywallState.value as app.playback.PaywallState).plansVisible,
                        b0.v_2.c(columnScope, modifier),
                        null,
                        null,
                        null,
                        null,
                        f1.i_2.d(-1690738542, gi.c_2(paywall, activity, paywallState, 2), composer),
                        composer,
                        1572864,
                        60,
                    )
                    val vertical = 24f
                    val linksMod = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            side,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        vertical,
                        0.0f,
                        vertical,
                        5,
                    )
                    // The three links share one row with gap 8 between them. Each uses style l,
                    // color o at alpha 0.8 and the same trailing b7_2.b arguments, so a change to
                    // one link's look has to be repeated in the other two.
                    val rowPolicy: x0_2 = v0_2.a(b0.j.g(gap), j1.c_2.H, composer, 6)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val rowRoot = j1.a_2.c(linksMod, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(rowPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    x0.b_2.A(rowRoot, androidx.compose.ui.node.j.c, composer)
                    val restoreText = k1_2.a(R.string.pro_restore_purchase, composer)
                    val restoreStyle: t0_2 = w3_2.l(composer).l
                    val restoreColor = Color.`copy_wmQWz5c$default`(w3_2.k(composer).o, 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
                    val restoreMod = y0_2.a(modifier)
                    // The interaction source is the value from composer.P unless that equals
                    // Composer.Empty, in which case g1_2.t(composer) supplies one. The privacy and
                    // terms links repeat this for their own sources.
                    val restoreSourceRaw = composer.P()
                    val restoreSource = (if (restoreSourceRaw === empty) g1_2.t(composer) else restoreSourceRaw) as MutableInteractionSource
                    val restoreRipple: y3 = x3_2.b(0.0f, 6, 0L, false)
                    // The restore click is keyed on paywall. The privacy and terms clicks below
                    // are keyed on root and built with ComponentActions codes 16 and 17.
                    val changedPaywall = composer.h(paywall)
                    var onRestoreClick = composer.P()
                    if (changedPaywall || onRestoreClick === empty) {
                        onRestoreClick = nh.t_2(paywall, 0)
                        composer.l0(onRestoreClick)
                    }
                    b7_2.b(
                        restoreText,
                        androidx.compose.foundation.a_2.d(restoreMod, restoreSource, restoreRipple, false, null, onRestoreClick as () -> Any?, 28),
                        restoreColor,
                        null,
                        0L,
                        null,
                        0L,
                        w2.j(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        restoreStyle,
                        composer,
                        0,
                        24960,
                        109560,
                    )
                    val privacyText = k1_2.a(R.string.pro_offer_privacy_policy, composer)
                    val privacyStyle: t0_2 = w3_2.l(composer).l
                    val privacyColor = Color.`copy_wmQWz5c$default`(w3_2.k(composer).o, 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
                    val privacyMod = y0_2.a(modifier)
                    val privacySourceRaw = composer.P()
                    val privacySource = (if (privacySourceRaw === empty) g1_2.t(composer) else privacySourceRaw) as MutableInteractionSource
                    val privacyRipple: y3 = x3_2.b(0.0f, 6, 0L, false)
                    val changedRootPrivacy = composer.h(root)
                    var onPrivacyClick = composer.P()
                    if (changedRootPrivacy || onPrivacyClick === empty) {
                        onPrivacyClick = app.root.ComponentActions(root, 16)
                        composer.l0(onPrivacyClick)
                    }
                    b7_2.b(
                        privacyText,
                        androidx.compose.foundation.a_2.d(privacyMod, privacySource, privacyRipple, false, null, onPrivacyClick as () -> Any?, 28),
                        privacyColor,
                        null,
                        0L,
                        null,
                        0L,
                        w2.j(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        privacyStyle,
                        composer,
                        0,
                        24960,
                        109560,
                    )
                    val termsText = k1_2.a(R.string.pro_offer_terms_of_service, composer)
                    val termsStyle: t0_2 = w3_2.l(composer).l
                    val termsColor = Color.`copy_wmQWz5c$default`(w3_2.k(composer).o, 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
                    val termsMod = y0_2.a(modifier)
                    val termsSourceRaw = composer.P()
                    val termsSource = (if (termsSourceRaw === empty) g1_2.t(composer) else termsSourceRaw) as MutableInteractionSource
                    val termsRipple: y3 = x3_2.b(0.0f, 6, 0L, false)
                    val changedRootTerms = composer.h(root)
                    var onTermsClick = composer.P()
                    if (changedRootTerms || onTermsClick === empty) {
                        onTermsClick = app.root.ComponentActions(root, 17)
                        composer.l0(onTermsClick)
                    }
                    b7_2.b(
                        termsText,
                        androidx.compose.foundation.a_2.d(termsMod, termsSource, termsRipple, false, null, onTermsClick as () -> Any?, 28),
                        termsColor,
                        null,
                        0L,
                        null,
                        0L,
                        w2.j(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        termsStyle,
                        composer,
                        0,
                        24960,
                        109560,
                    )
                    // Closes only the link row node; the surrounding column belongs to the caller
                    // that passed columnScope.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return result
            }

            // Lists the purchase plans in a scrolling column whose size comes from
            // constraints.a(). Yearly shows a price, a per-month description and a discount.
            // Monthly shows only a title. Lifetime appears only when the offer has one.
            7 -> {
                val plans = captured0 as paywall.billing.PaywallOffer
                val selectedPlan = captured1 as paywall.billing.Offer?
                val onPlanSelected = captured2 as ((Any?) -> Any?)?
                val constraints = p0 as b0.s_2
                val composer = p1 as androidx.compose.runtime.Composer
                var flags = p2 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(constraints)) 4 else 2)
                }
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    val scrollState: ScrollState = wc.g_2.d(composer)
                    // compact is a derived state built once from nh.x_2 over scrollState. Reading
                    // compact.value inside listPolicy lets the arrangement change as the scroll
                    // state changes.
                    var compactRaw = composer.P()
                    if (compactRaw === empty) {
                        compactRaw = x0.b_2.p(nh.x_2(scrollState, 1))
                        composer.l0(compactRaw)
                    }
                    val compact = compactRaw as State<*>
                    val listMod = androidx.compose.foundation.layout.a_2.n(
                        wc.g_2.e(
                            CommonComposablesKt.surfaceBackground(
                                androidx.compose.foundation.layout.c_2.g(
                                    androidx.compose.foundation.layout.c_2.d(fill, 1.0f),
                                    constraints.a(),
                                    0.0f,
                                    2,
                                ),
                                (composer.j(m0_2.a) as l0_2).n,
                                0.0f,
                                6,
                            ),
                            scrollState,
                            true,
                        ),
                        22f,
                        8f,
                    )
                    // The arrangement switches between b0.j.d and b0.j.c on compact, and j1.c_2.L
                    // is passed for the horizontal placement of every option.
                    val listPolicy = b0.t_2.a(
                        if (compact.value as Boolean) b0.j.d else b0.j.c,
                        j1.c_2.L,
                        composer,
                        48,
                    )
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val listRoot = j1.a_2.c(listMod, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(listPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    x0.b_2.A(listRoot, androidx.compose.ui.node.j.c, composer)
                    val yearly = plans.yearly
                    val monthly = plans.monthly
                    val lifetime = plans.lifetime
                    // The strings nest. yearly.price goes into pro_offer_yearly_price, and that
                    // text goes into pro_offer_plan_yearly_title. yearly.monthlyPrice goes through
                    // pro_offer_monthly_price into the yearly description. The monthly plan reuses
                    // pro_offer_monthly_price with monthly.price.
                    val yearlyPrice = k1_2.b(R.string.pro_offer_yearly_price, arrayOf<Any?>(yearly.price), composer)
                    val yearlyMonthlyPrice = k1_2.b(R.string.pro_offer_monthly_price, arrayOf<Any?>(yearly.monthlyPrice), composer)
                    val yearlyTitle = k1_2.b(R.string.pro_offer_plan_yearly_title, arrayOf<Any?>(yearlyPrice), composer)
                    val yearlyDescription = k1_2.b(R.string.pro_offer_plan_yearly_description, arrayOf<Any?>(yearlyMonthlyPrice), composer)
                    val discount: Int? = yearly.discountPercent
                    // A plan is selected when it equals selectedPlan, so a null selectedPlan marks
                    // no option. The same comparison runs for monthly and lifetime.
                    val yearlySelected = selectedPlan == yearly
                    // Every plan callback is keyed on onPlanSelected and plans rather than on the
                    // plan itself. Each passes its own index to nh.o_2: 0 for yearly, 1 for
                    // monthly and 2 for lifetime.
                    val changedYearly = composer.f(onPlanSelected) or composer.h(plans)
                    var onYearlyRaw = composer.P()
                    if (changedYearly || onYearlyRaw === empty) {
                        onYearlyRaw = nh.o_2(onPlanSelected, plans, 0)
                        composer.l0(onYearlyRaw)
                    }
                    val onYearlyClick = onYearlyRaw as () -> Any?
                    PaywallComposablesKt.PlanOption(yearlyTitle, yearlyDescription, discount, yearlySelected, onYearlyClick, composer, 0)
                    val monthlyPrice = k1_2.b(R.string.pro_offer_monthly_price, arrayOf<Any?>(monthly.price), composer)
                    val monthlyTitle = k1_2.b(R.string.pro_offer_plan_monthly_title, arrayOf<Any?>(monthlyPrice), composer)
                    val monthlySelected = selectedPlan == monthly
                    val changedMonthly = composer.f(onPlanSelected) or composer.h(plans)
                    var onMonthlyRaw = composer.P()
                    if (changedMonthly || onMonthlyRaw === empty) {
                        onMonthlyRaw = nh.o_2(onPlanSelected, plans, 1)
                        composer.l0(onMonthlyRaw)
                    }
                    PaywallComposablesKt.PlanOption(monthlyTitle, null, null, monthlySelected, onMonthlyRaw as () -> Any?, composer, 432)
                    // Lifetime is optional. With a null lifetime, only the empty group keyed
                    // -547362172 is opened, and both arms share the composer.p(false) below.
                    if (lifetime != null) {
                        composer.a0(-527885089)
                        val lifetimeTitle = k1_2.b(R.string.pro_offer_plan_lifetime_title, arrayOf<Any?>(lifetime.price), composer)
                        val lifetimeSelected = selectedPlan == lifetime
                        val changedLifetime = composer.f(onPlanSelected) or composer.h(plans)
                        var onLifetimeRaw = composer.P()
                        if (changedLifetime || onLifetimeRaw === empty) {
                            onLifetimeRaw = nh.o_2(onPlanSelected, plans, 2)
                            composer.l0(onLifetimeRaw)
                        }
                        PaywallComposablesKt.PlanOption(lifetimeTitle, null, null, lifetimeSelected, onLifetimeRaw as () -> Any?, composer, 432)
                    } else {
                        composer.a0(-547362172)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return result
            }

            // Branches 8 to 11 delegate to private helpers that read the same captures and
            // arguments and return ak.y_2.a.
            8 -> {
                return aspectRatioSection(p0, p1, p2)
            }

            9 -> {
                return resolutionSection(p0, p1, p2)
            }

            10 -> {
                return addEffectItem(p0, p1, p2)
            }

            11 -> {
                return effectsSection(p0, p1, p2)
            }

            else -> {
                // Draws a property group: a scrolling body with one editor per property in group,
                // then a SheetHeader whose title is the captured String, which may be null.
                val title = captured0 as String?
                val viewModel = captured1 as app.ui2.EditorViewModel?
                val group = captured2 as PropertyList
                val columnScope = p0 as androidx.compose.foundation.layout.ColumnScope
                val composer = p1 as androidx.compose.runtime.Composer
                var flags = p2 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(columnScope)) 4 else 2)
                }
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = androidx.compose.ui.Modifier
                    val gap = 8f
                    // bodyMod passes columnScope to b0.v_2.c, then adds the surface background in
                    // color p, a scroll state from wc.g_2.d, and the values 20 and gap.
                    val bodyMod = androidx.compose.foundation.layout.a_2.n(
                        wc.g_2.e(
                            CommonComposablesKt.surfaceBackground(
                                b0.v_2.c(
                                    columnScope,
                                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, gap, 0.0f, 0.0f, 13),
                                ),
                                (composer.j(m0_2.a) as l0_2).p,
                                0.0f,
                                6,
                            ),
                            wc.g_2.d(composer),
                            true,
                        ),
                        20f,
                        gap,
                    )
                    val bodyPolicy = b0.t_2.a(b0.j.g(gap), j1.c_2.K, composer, 6)
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val bodyRoot = j1.a_2.c(bodyMod, composer)
                    val factory: e0_2 = androidx.compose.ui.node.j.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    x0.b_2.A(bodyPolicy, androidx.compose.ui.node.j.e, composer)
                    x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
                    val setHash = androidx.compose.ui.node.j.f
                    if (composer.S || composer.P() != hashCode) {
                        h1.r_2.z(hashCode, composer, hashCode, setHash)
                    }
                    x0.b_2.A(bodyRoot, androidx.compose.ui.node.j.c, composer)
                    composer.a0(-469865350)
                    val properties = group.properties
                    val size = properties.size
                    // Properties are drawn by index from 0 to size minus 1. An empty list draws no
                    // editors but still opens and closes the group keyed -469865350.
                    for (index in 0 until size) {
                        val property = properties.get(index) as Property
                        // Each property supplies its own composable through config.getCurve().
                        // That composable receives an EffectListUpdater carrying the property, its
                        // group, its index and viewModel.
                        property.config.getCurve().invoke(property, app.ui2.EffectListUpdater(property, group, index, viewModel), composer, 0)
                    }
                    composer.p(false)
                    // The body node is closed before SheetHeader is emitted, so the header comes
                    // after the body in the caller's column rather than inside the scrolling node.
                    composer.p(true)
                    // The add and back callbacks both come from zg.d_2 over viewModel and are told
                    // apart by codes 0 and 1. Each is rebuilt when composer.h(viewModel) is true.
                    val changedAdd = composer.h(viewModel)
                    var onAddRaw = composer.P()
                    if (changedAdd || onAddRaw === empty) {
                        onAddRaw = zg.d_2(viewModel, 0)
                        composer.l0(onAddRaw)
                    }
                    val onAddClick = onAddRaw as () -> Any?
                    val changedBack = composer.h(viewModel)
                    var onBackRaw = composer.P()
                    if (changedBack || onBackRaw === empty) {
                        onBackRaw = zg.d_2(viewModel, 1)
                        composer.l0(onBackRaw)
                    }
                    SheetHeaderKt.SheetHeader(null, title, false, onAddClick, false, null, onBackRaw as () -> Any?, composer, 3072, 101)
                } else {
                    composer.V()
                }
                return result
            }
        }
    }

    /**
     * Draws the aspect ratio picker: a SectionTitle, then a horizontally scrolling row with one
     * clickable tile per entry of ratios. The tile matching query.value is drawn in the selected
     * colors, and p0 is never read.
     */
    private fun aspectRatioSection(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any {
        val ratios = captured0 as List<AspectRatio?>
        val editor = captured1 as PlaybackComponent
        val query = captured2 as State<*>
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            val scrollState: ScrollState = wc.g_2.d(composer)
            val title = k1_2.a(R.string.aspect_ratio, composer)
            val pad = 22f
            val fill = androidx.compose.ui.Modifier
            TrackEditorComposables.SectionTitle(title, androidx.compose.foundation.layout.a_2.o(fill, pad, 0.0f, 2), null, composer, 48, 4)
            // The row takes scrollState with false and the same pad 22 as the title, passed the
            // same way, followed by 16 and 32 with mask 5.
            val row = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(
                    wc.g_2.e(androidx.compose.foundation.layout.c_2.d(fill, 1.0f), scrollState, false),
                    pad,
                    0.0f,
                    2,
                ),
                0.0f,
                16f,
                0.0f,
                32f,
                5,
            )
            val rowPolicy: x0_2 = v0_2.a(b0.j.a, j1.c_2.H, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMod = j1.a_2.c(row, composer)
            val rowApplier: e0_2 = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(rowApplier)
            } else {
                composer.o0()
            }
            x0.b_2.A(rowPolicy, androidx.compose.ui.node.j.e, composer)
            x0.b_2.A(rowLocals, androidx.compose.ui.node.j.d, composer)
            val setHash = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != hashCode) {
                h1.r_2.z(hashCode, composer, hashCode, setHash)
            }
            x0.b_2.A(rowMod, androidx.compose.ui.node.j.c, composer)
            composer.a0(-1382906061)
            // Each ratio adds one item node, closed by composer.p(true) at the end of the
            // iteration, inside the loop group keyed -1382906061. A null entry in ratios is drawn
            // as its own tile.
            for (ratio in ratios) {
                // selected is 1 when the ratio equals query.value cast to AspectRatio?, so the
                // null tile is selected while the query is null. For example, ratios [null, A, B]
                // with query A selects only the A tile.
                val selected = if (ratio == query.value as AspectRatio?) 1 else 0
                val gap = 8f
                val itemMod = androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 0.0f, gap, 0.0f, 11)
                val bg: Long
                // Selected tiles use color a at full strength, and others use the same color at
                // alpha 0.2. Each arm opens and closes its own group.
                if (selected != 0) {
                    composer.a0(-1281422371)
                    bg = (composer.j(m0_2.a) as l0_2).a
                    composer.p(false)
                } else {
                    composer.a0(-1281420088)
                    bg = Color.`copy_wmQWz5c$default`((composer.j(m0_2.a) as l0_2).a, 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
                    composer.p(false)
                }
                val sized = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.a_2.b(itemMod, bg, j0.e_2.a(gap)),
                    72f,
                )
                // The click lambda is keyed on editor and on the ratio's ordinal, with -1 standing
                // for null. Ordinals start at 0, so the null tile never shares a key with a real
                // ratio. og.r_2(13, editor, ratio) builds the new lambda.
                val changed = composer.f(editor) or composer.d(if (ratio == null) -1 else ratio.ordinal)
                var click = composer.P()
                if (changed || click === androidx.compose.runtime.Composer.Empty) {
                    click = og.r_2(13, editor, ratio)
                    composer.l0(click)
                }
                val clickable = androidx.compose.foundation.a_2.e(sized, false, null, click as () -> Any?, 15)
                val itemPolicy = b0.t_2.a(b0.j.c, j1.c_2.K, composer, 0)
                val itemHash = java.lang.Long.hashCode(composer.T)
                val itemLocals = composer.l()
                val itemRoot = j1.a_2.c(clickable, composer)
                val itemApplier: e0_2 = androidx.compose.ui.node.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(itemApplier)
                } else {
                    composer.o0()
                }
                x0.b_2.A(itemPolicy, androidx.compose.ui.node.j.e, composer)
                x0.b_2.A(itemLocals, androidx.compose.ui.node.j.d, composer)
                val setHash2 = androidx.compose.ui.node.j.f
                if (composer.S || composer.P() != itemHash) {
                    h1.r_2.z(itemHash, composer, itemHash, setHash2)
                }
                x0.b_2.A(itemRoot, androidx.compose.ui.node.j.c, composer)
                val textColor: Long
                if (selected != 0) {
                    composer.a0(-1696870557)
                    textColor = (composer.j(m0_2.a) as l0_2).b
                    composer.p(false)
                } else {
                    composer.a0(-1163112808)
                    textColor = (composer.j(m0_2.a) as l0_2).o
                    composer.p(false)
                }
                // The entry without a ratio uses the current video's aspect ratio
                val weight = if (ratio != null) ratio.value else ((editor.store.state as MutableStateFlow).value as EditorState).videoAspectRatio
                val weighted = androidx.compose.foundation.layout.c_2.c(fill, 1.0f)
                if (!(1.0f > 0.0)) {
                    c0.a_2.a("invalid weight; must be greater than zero")
                }
                // weightedMod adds a LayoutWeightElement of 1.0f with fill true to a full-size
                // modifier, and the preview sits in it above the label.
                val weightedMod = weighted.h(LayoutWeightElement(1.0f, true))
                val pad12 = 12f
                EditorComposablesKt.AspectRatioPreview(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(weightedMod, pad12, 0.0f, 2),
                        0.0f,
                        pad12,
                        0.0f,
                        gap,
                        5,
                    ),
                    weight,
                    textColor,
                    composer,
                    0,
                    0,
                )
                // TimelineUtils.ratioLabel also receives null for the video entry. The label color
                // follows the same selected test as the preview color above.
                val label = TimelineUtils.ratioLabel(ratio)
                val labelStyle = (composer.j(r7_2.a) as q7_2).k
                val labelColor: Long
                if (selected != 0) {
                    composer.a0(-1163091083)
                    labelColor = (composer.j(m0_2.a) as l0_2).b
                } else {
                    composer.a0(-1163089768)
                    labelColor = (composer.j(m0_2.a) as l0_2).o
                }
                // Unlike the two earlier color choices, both arms here share this single
                // composer.p(false).
                composer.p(false)
                val startAlign = j1.c_2.L
                b7_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.q(HorizontalAlignElement(startAlign), 0.0f, 0.0f, 0.0f, gap, 7),
                    labelColor,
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
                    labelStyle,
                    composer,
                    0,
                    0,
                    130040,
                )
                composer.p(true)
            }
            // Closes the loop group and then the row node, matching the order in which they were
            // opened.
            composer.p(false)
            composer.p(true)
        } else {
            composer.V()
        }
        return ak.y_2.a
    }

    /**
     * Draws two option selectors in one column, preview resolution first and proxy resolution
     * second, each under a SectionTitle, followed by an info text in color q at alpha 0.6. Each
     * selector's current choice comes from a captured state, and changes go through callbacks
     * built by gh.c_2 over scope.
     */
    private fun resolutionSection(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any {
        val scope = captured0 as CoroutineScope?
        val previewState = captured1 as androidx.compose.runtime.MutableState<*>
        val proxyState = captured2 as State<*>
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            val fill = androidx.compose.ui.Modifier
            val fillMod = androidx.compose.foundation.layout.c_2.d(fill, 1.0f)
            val pad22 = 22f
            val padded = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(fillMod, pad22, 0.0f, 2),
                0.0f,
                0.0f,
                0.0f,
                32f,
                7,
            )
            val colPolicy = b0.t_2.a(b0.j.c, j1.c_2.K, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val colMod = j1.a_2.c(padded, composer)
            val applier: e0_2 = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(applier)
            } else {
                composer.o0()
            }
            x0.b_2.A(colPolicy, androidx.compose.ui.node.j.e, composer)
            x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
            val setHash = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != hashCode) {
                h1.r_2.z(hashCode, composer, hashCode, setHash)
            }
            x0.b_2.A(colMod, androidx.compose.ui.node.j.c, composer)
            val title = k1_2.a(R.string.preview_resolution, composer)
            val pad16 = 16f
            TrackEditorComposables.SectionTitle(title, androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 0.0f, 0.0f, pad16, 7), null, composer, 48, 4)
            val previewMod = androidx.compose.foundation.layout.c_2.d(fill, 1.0f)
            // The preview choices come from Resolution.previewResolutions, and the current choice
            // is previewState.value, which may be null.
            val previewList = Resolution.previewResolutions
            val previewValue = previewState.value as Resolution?
            val previewAction = qg.u_2(12)
            // previewAction comes from qg.u_2(12) on every composition without caching. The
            // callback gh.c_2(scope, 4) is rebuilt only when composer.h(scope) is true or
            // composer.P returned Composer.Empty. The proxy selector repeats this with 13 and 5.
            val changedPreview = composer.h(scope)
            var previewCallback = composer.P()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (changedPreview || previewCallback === empty) {
                previewCallback = gh.c_2(scope, 4)
                composer.l0(previewCallback)
            }
            PaywallComponentsKt.OptionSelector(previewMod, previewList, previewValue, false, null, null, previewAction, previewCallback as (Any?) -> Any?, composer, 6, 56)
            TrackEditorComposables.SectionTitle(
                k1_2.a(R.string.proxy_resolution, composer),
                androidx.compose.foundation.layout.a_2.q(fill, 0.0f, pad22, 0.0f, pad16, 5),
                null,
                composer,
                0,
                4,
            )
            val proxyMod = androidx.compose.foundation.layout.c_2.d(fill, 1.0f)
            // The proxy list puts null before 480p, 720p and 1080p, so proxyState.value may be
            // null and still match an entry.
            val proxyList = bk.o_2.i(arrayOf<Resolution?>(null, Resolution.R_480P, Resolution.R_720P, Resolution.R_1080P))
            val proxyValue = proxyState.value as Resolution?
            val proxyAction = qg.u_2(13)
            val changedProxy = composer.h(scope)
            var proxyCallback = composer.P()
            if (changedProxy || proxyCallback === empty) {
                proxyCallback = gh.c_2(scope, 5)
                composer.l0(proxyCallback)
            }
            PaywallComponentsKt.OptionSelector(proxyMod, proxyList, proxyValue, false, null, null, proxyAction, proxyCallback as (Any?) -> Any?, composer, 54, 56)
            val info = k1_2.a(R.string.resolutions_info, composer)
            val infoMod = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 24f, 0.0f, pad16, 5),
                1.0f,
            )
            val infoStyle = (composer.j(r7_2.a) as q7_2).k
            // The info text has no click handling, and its color is derived from the same q color
            // at alpha 0.6.
            b7_2.b(
                info,
                infoMod,
                Color.`copy_wmQWz5c$default`((composer.j(m0_2.a) as l0_2).q, 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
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
                infoStyle,
                composer,
                48,
                0,
                130040,
            )
            composer.p(true)
        } else {
            composer.V()
        }
        return ak.y_2.a
    }

    /**
     * Builds a reorderable list of applied effects. It first sets up a list state, a move
     * callback, a scroller and a drag adapter, then draws the list and a SheetHeader. Each helper
     * object is cached and rebuilt only when the values it captures change. The adapter needs the
     * list state, a scope, spacing, padding, the scroller, the layout direction and an axis, so
     * all of these are prepared before it.
     */
    private fun effectsSection(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any {
        val project = captured0 as app.ui2.EditorViewModel?
        val lazyListState = captured1 as State<*>?
        val viewModel = captured2 as PlaybackComponent?
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            // listState from d0.y_2.a is shared by both pixel providers, the scroller, the adapter
            // handler and the list itself, so all of them refer to the same list.
            val listState = d0.y_2.a(composer)
            val changed = composer.h(project)
            var onMoveRaw = composer.P()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (changed || onMoveRaw === empty) {
                // onMove is ih.b0_2 over project with null as the second argument, typed as a
                // four-argument function. It is rebuilt when composer.h(project) is true and later
                // wrapped in onMoveState.
                onMoveRaw = ih.b0_2(project, null)
                composer.l0(onMoveRaw)
            }
            val onMove = onMoveRaw as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
            // The group keyed -645045624 stays open until the second composer.p(false) after the
            // adapter. Group 996643712 encloses the scope holder and the scroller group
            // 1852585201. The remaining keyed groups each wrap a single cached value.
            composer.a0(-645045624)
            val zero = 0f
            val zeroPad = b0.r0_2(zero, zero, zero, zero)
            val spacing = sm.m_2.a
            composer.a0(1347434050)
            val changedList = composer.f(listState)
            var pixelProvider = composer.P()
            if (changedList || pixelProvider === empty) {
                pixelProvider = sm.x_2(listState, 0)
                composer.l0(pixelProvider)
            }
            val pixelAmount = pixelProvider as () -> Any?
            composer.p(false)
            composer.a0(996643712)
            // The coroutine scope is created once and wrapped in
            // CompositionScopedCoroutineScopeCanceller before caching, and later compositions read
            // it back through the y field. scope2 below is made the same way with its own holder.
            var holderRaw = composer.P()
            if (holderRaw === empty) {
                val scope = x0.b_2.n(composer)
                val holder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope)
                composer.l0(holder)
                holderRaw = holder
            }
            val scope1 = (holderRaw as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).y
            // pixelAmount and the constant 100L are both wrapped by x0.b_2.z. The ah.m_2 lambda
            // reads them through these holders, not through the raw values.
            val pixelState = x0.b_2.z(pixelAmount, composer)
            val hundredState = x0.b_2.z(100L, composer)
            composer.a0(1852585201)
            // The scroller is rebuilt when the composer checks report a change in listState,
            // scope1 or 100L; otherwise the cached h0_2 is reused.
            val changedScroll = composer.f(listState) or composer.f(scope1) or composer.e(100L)
            var scroller = composer.P()
            if (changedScroll || scroller === empty) {
                val motionLambda = ah.m_2(14, pixelState, hundredState)
                scroller = h0_2(listState, scope1, motionLambda)
                composer.l0(scroller)
            }
            val scrollerState = scroller as h0_2
            composer.p(false)
            composer.p(false)
            // Density and LayoutDirection come from composition locals. spacing from sm.m_2.a is
            // converted to pixels once here and passed to the adapter as spacingPx.
            val density = composer.j(m1_2.h) as x2.c_2
            val spacingPx = density.toPx_0680j_4(spacing)
            var scope2Raw = composer.P()
            if (scope2Raw === empty) {
                val scope = x0.b_2.n(composer)
                val holder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope)
                composer.l0(holder)
                scope2Raw = holder
            }
            val scope2 = (scope2Raw as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).y
            val onMoveState = x0.b_2.z(onMove, composer)
            val direction = composer.j(m1_2.n) as LayoutDirection
            // All four values in zeroPad are zero, so padding holds zeros. Start and end are still
            // resolved from zeroPad with direction, while top and bottom use zero directly.
            val startPx = density.toPx_0680j_4(androidx.compose.foundation.layout.a_2.f(zeroPad, direction))
            val endPx = density.toPx_0680j_4(androidx.compose.foundation.layout.a_2.e(zeroPad, direction))
            val topPx = density.toPx_0680j_4(zero)
            val bottomPx = density.toPx_0680j_4(zero)
            val padding = sm.a_2(startPx, endPx, topPx, bottomPx)
            composer.a0(1347465600)
            val changedPixel = composer.f(listState)
            var pixelProvider2 = composer.P()
            if (changedPixel || pixelProvider2 === empty) {
                pixelProvider2 = sm.x_2(listState, 1)
                composer.l0(pixelProvider2)
            }
            val pixelAmount2 = pixelProvider2 as () -> Any?
            composer.p(false)
            // orientationState is derived from the second sm.x_2 provider. Its value is read
            // twice: once for the change check and once to pick the axis.
            val orientationState: DerivedState<*> = x0.b_2.p(pixelAmount2)
            val orientation = orientationState.value as Orientation
            composer.a0(1347468268)
            // changedA covers scope2, listState, spacing, zeroPad and scrollerState, and changedB
            // adds orientation. The adapter is rebuilt when any of these changed.
            val changedA = composer.f(scope2) or composer.f(listState) or composer.c(spacing) or composer.f(zeroPad) or composer.f(scrollerState)
            val changedB = composer.f(orientation) or changedA
            var adapterRaw = composer.P()
            if (changedB || adapterRaw === empty) {
                // Orientation ordinal 0, Vertical, selects sm.y_2.z, and ordinal 1, Horizontal,
                // selects sm.y_2.A. Any other ordinal throws NoWhenBranchMatchedException.
                val axis = when ((orientationState.value as Orientation).ordinal) {
                    0 -> sm.y_2.z
                    1 -> sm.y_2.A
                    else -> throw NoWhenBranchMatchedException()
                }
                val handler = o8.h_2(listState, 7)
                // The adapter receives, in this order: the handler o8.h_2(listState, 7), scope2,
                // the onMove holder, spacing in pixels, the zero padding, the scroller, the layout
                // direction and the axis.
                adapterRaw = a0_2(handler, scope2, onMoveState, spacingPx, padding, scrollerState, direction, axis)
                composer.l0(adapterRaw)
            }
            val adapter = adapterRaw as a0_2
            composer.p(false)
            composer.p(false)
            val gap = 8f
            val gapShape = j0.e_2.a(gap)
            val fill = androidx.compose.ui.Modifier
            // Each card is full width and 40 tall, with a white background at alpha 0.1 in an
            // 8-corner shape. cardBg and gapShape are handed to the item lambda rather than drawn
            // here.
            val cardMod = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.d(fill, 1.0f),
                40f,
            )
            val cardBg = androidx.compose.foundation.a_2.b(
                cardMod,
                Color.`copy_wmQWz5c$default`(Color.White, 0.1f, 0.0f, 0.0f, 0.0f, 14, null),
                gapShape,
            )
            // The list area is full width and 188 tall, with 4 passed to a_2.q, and color p plus
            // 16 passed to surfaceBackground.
            val headerMod = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(fill, 1.0f),
                    188f,
                ),
                0.0f,
                4f,
                0.0f,
                0.0f,
                13,
            )
            val textColor = (composer.j(m0_2.a) as l0_2).p
            val pad16 = 16f
            val headerBody = CommonComposablesKt.surfaceBackground(headerMod, textColor, pad16, 2)
            val shape8 = b0.j.g(gap)
            val shape16 = b0.r0_2(pad16, pad16, pad16, pad16)
            // The item lambda d.b_2 captures cardBg, gapShape, project, lazyListState and adapter.
            // It is rebuilt when the composer checks report a change in any of those five.
            val changedCallback = composer.f(cardBg) or composer.f(gapShape) or composer.h(project) or composer.f(lazyListState) or composer.f(adapter)
            var dialogCallback = composer.P()
            if (changedCallback || dialogCallback === empty) {
                dialogCallback = d.b_2(cardBg, gapShape, project, lazyListState, adapter, 5)
                composer.l0(dialogCallback)
            }
            // The list takes listState, so one state drives the list, the adapter and the
            // scroller. shape16 and shape8 are the four 16 values and the gap of 8 built above.
            o7_2.a(
                headerBody,
                listState,
                shape16,
                shape8,
                null,
                null,
                false,
                null,
                dialogCallback as (Any?) -> Any?,
                composer,
                24960,
                488,
            )
            val titleText = k1_2.a(R.string.applied_effects_title, composer)
            // The header action is qg.w_2(viewModel, 16), keyed on viewModel, and the back action
            // is zg.d_2(project, 3), keyed on project. The list is emitted before the header.
            val changedVm = composer.f(viewModel)
            var actionRaw = composer.P()
            if (changedVm || actionRaw === empty) {
                actionRaw = qg.w_2(viewModel, 16)
                composer.l0(actionRaw)
            }
            val actionLambda = actionRaw as () -> Any?
            val changedProject = composer.h(project)
            var titleAction = composer.P()
            if (changedProject || titleAction === empty) {
                titleAction = zg.d_2(project, 3)
                composer.l0(titleAction)
            }
            SheetHeaderKt.SheetHeader(
                null,
                titleText,
                false,
                actionLambda,
                false,
                null,
                titleAction as () -> Any?,
                composer,
                3072,
                101,
            )
        } else {
            composer.V()
        }
        return ak.y_2.a
    }

    /**
     * Draws the add-effect tile: the captured modifier clipped to the captured shape, made
     * clickable, with a box holding one text, and p0 is never read.
     */
    private fun addEffectItem(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any {
        val modifier = captured0 as androidx.compose.ui.Modifier
        val shape = captured1 as j0.d_2
        val project = captured2 as app.ui2.EditorViewModel?
        val composer = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            val clipMod = kb_2.a(modifier, shape)
            val changed = composer.h(project)
            var clickRaw = composer.P()
            // The click lambda is rebuilt when composer.h(project) is true or composer.P returned
            // Composer.Empty. Code 2 separates it from the other zg.d_2 callbacks in this class,
            // which use 0, 1 and 3.
            if (changed || clickRaw === androidx.compose.runtime.Composer.Empty) {
                clickRaw = zg.d_2(project, 2)
                composer.l0(clickRaw)
            }
            val clickMod = androidx.compose.foundation.a_2.e(clipMod, false, null, clickRaw as () -> Any?, 15)
            val boxPolicy = b0.o_2.d(j1.c_2.y, false)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val boxMod = j1.a_2.c(clickMod, composer)
            val applier: e0_2 = androidx.compose.ui.node.j.b
            composer.e0()
            if (composer.S) {
                composer.k(applier)
            } else {
                composer.o0()
            }
            x0.b_2.A(boxPolicy, androidx.compose.ui.node.j.e, composer)
            x0.b_2.A(locals, androidx.compose.ui.node.j.d, composer)
            val setHash = androidx.compose.ui.node.j.f
            if (composer.S || composer.P() != hashCode) {
                h1.r_2.z(hashCode, composer, hashCode, setHash)
            }
            x0.b_2.A(boxMod, androidx.compose.ui.node.j.c, composer)
            val fill = androidx.compose.ui.Modifier
            val center = j1.c_2.C
            // The text is placed with j1.c_2.C through b_2.a and uses color o, style h and weight
            // q2.j.D.
            val rowMod = androidx.compose.foundation.layout.b_2.a.a(fill, center)
            val text = k1_2.a(R.string.add_effect, composer)
            val textColor = (composer.j(m0_2.a) as l0_2).o
            val style = (composer.j(r7_2.a) as q7_2).h
            b7_2.b(
                text,
                rowMod,
                textColor,
                null,
                0L,
                q2.j.D,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                1572864,
                0,
                131000,
            )
            // Closes the box node opened above, the only node in this helper.
            composer.p(true)
        } else {
            composer.V()
        }
        return ak.y_2.a
    }
}
