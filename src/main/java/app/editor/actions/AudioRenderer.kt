/*
 * Runs one of seven branches, chosen by caseIndex, casting captured and the four arguments to the
 * types that branch expects. Most branches draw Compose UI through the Composer passed as the
 * third argument: a curve preset card, a screen picked by route type, an export image, a watermark
 * ad button and a work list item. Two branches return values instead of Unit. One builds an
 * SQLiteCursor, and the other resolves a Typeface and may replace state held on its captured host.
 * An argument of the wrong type fails at its cast before any work is done.
 */
package app.editor.actions

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.compose.foundation.text.selection.l1_2
import androidx.compose.material3.b7_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.u3_2
import app.compose.ui.ShapeModifiers
import app.support.StringResources
import app.core.LanguageComponents
import app.editor.actions.RootScreens as SettingsScreen
import app.core.UnitConversions
import app.curves.CurveViews
import app.editor.bar.EditorTopBar
import app.editor.screen.TrackEditorComposables
import app.editor.screen.WorkListState
import app.editor.ui2.WatermarkUiState
import app.root.EditorResult as EditorRoute
import app.root.LocalClipResult as LanguageRoute
import app.root.ResultBase as Route
import app.root.PendingClipResult as SettingsRoute
import app.root.ClipListResult as ShareRoute
import app.root.RemoteClipResult as TimelineRoute
import app.root.ClipSourceResult as TimelineViewRoute
import app.project.Work
import app.timeline2.Curve2
import com.lanvavia.app.R
import com.lanvavia.root.MainActivity
import app.editor.actions.RootScreens as ShareScreenKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Holds several small callbacks and runs the one selected by [caseIndex] on the captured value.
 */
class AudioRenderer(@JvmField val captured: Any?, @JvmField val caseIndex: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * first is read only by case 4, and the other branches ignore it. Values 0 to 5 pick their own
     * branches, and every other caseIndex, negatives included, falls to the work list branch.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val picker = captured as CurvePicker
                val index = second as Int
                val composer = third as Composer
                var changed = fourth as Int
                // When bits 16 and 32 of changed are both clear, one of them is set from
                // composer.d(index). For changed = 0 the result is 32 when it returns true,
                // otherwise 16.
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.d(index)) 32 else 16)
                }
                // Mask 145 keeps bits 1, 16 and 128. The second argument is false only when bits
                // 16 and 128 are set and bit 1 is clear, e.g. changed = 144, while changed = 16 or
                // 32 gives true. The card is built only when composer.S returns true, otherwise
                // composer.V runs.
                if (composer.S(changed and 1, (changed and 145) != 144)) {
                    // index must be a valid position in Curve2.PRESETS, and the element is cast to
                    // Curve2.
                    val curve = Curve2.PRESETS.get(index) as Curve2
                    // The background modifier clips with an 8.0f shape, then applies colour q,
                    // read through m0_2.a, at 10% alpha.
                    val modifier = androidx.compose.foundation.a_2.b(
                        ShapeModifiers.clip(
                            androidx.compose.ui.Modifier,
                            j0.e_2.a(8.0f)
                        ),
                        (composer.j(m0_2.a) as l0_2).q.copy(alpha = 0.1f),
                        p1.l0_2.a
                    )
                    // The click lambda is rebuilt only when picker or curve reports a change or
                    // the slot holds Composer.Empty. Otherwise the lambda returned by composer.P()
                    // is reused, and any new one is handed to composer.l0.
                    val changedArgs = composer.h(picker) or composer.h(curve)
                    var onClick = composer.P()
                    if (changedArgs || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = l1_2(8, picker, curve)
                        composer.l0(onClick)
                    }
                    // The clickable modifier wraps the background modifier, and the card receives
                    // the preset curve, 48 and flags 384.
                    CurveViews.CurveCard(
                        androidx.compose.foundation.a_2.e(
                            modifier,
                            false,
                            null,
                            onClick as () -> Unit,
                            15
                        ), curve, 48, 0.0f, 0.0f, 0L, 0L, 0.0f, composer, 384
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {
                val activity = captured as MainActivity
                val route = second as Route
                val composer = third as Composer
                val activity2 = MainActivity.instance
                // Routes are tested in this order. Each branch brackets its screen call between
                // composer.a0 with its own integer key and composer.p(false).
                if (route is TimelineRoute) {
                    composer.a0(660017427)
                    // Both timeline routes share showTrackingTimeline. The Boolean is true here
                    // and false for TimelineViewRoute.
                    TrackEditorComposables.showTrackingTimeline(route.params, true, composer, 48)
                    composer.p(false)
                } else if (route is TimelineViewRoute) {
                    composer.a0(660021108)
                    TrackEditorComposables.showTrackingTimeline(route.params, false, composer, 48)
                    composer.p(false)
                } else if (route is ShareRoute) {
                    composer.a0(660024810)
                    ShareScreenKt.ShareScreen(route.params, composer, 0)
                    composer.p(false)
                } else if (route is SettingsRoute) {
                    composer.a0(660028301)
                    SettingsScreen.settingsSection(route.params, composer, 0)
                    composer.p(false)
                } else if (route is LanguageRoute) {
                    composer.a0(660031917)
                    LanguageComponents.LanguageSelector(route.params, composer, 0)
                    composer.p(false)
                } else if (route is EditorRoute) {
                    composer.a0(660035454)
                    // Only the editor route receives the captured activity.
                    EditorTopBar.editorTopBar(route.params, activity, composer, 0)
                    composer.p(false)
                } else {
                    // An unmatched route still runs the a0 and p(false) pair before throwing
                    // NoWhenBranchMatchedException.
                    composer.a0(660015105)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            2 -> {
                val progress: State<*> = captured as MutableState<*>
                val bitmap = second as Bitmap?
                val composer = third as Composer
                // A non-null bitmap draws the image. A null one only calls a0 with a different
                // key. Both paths end at the shared composer.p(false) below.
                if (bitmap != null) {
                    composer.a0(1804673268)
                    val imageBitmap = p1.e_2(bitmap)
                    // progress.value must be a Number, and its float feeds the inner layout
                    // modifier while the outer one gets 1.0f. R.string.exporting is the text
                    // passed with the image.
                    v.p0_2.a(
                        t1.a_2(imageBitmap),
                        StringResources.get(R.string.exporting, composer),
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.ui.Modifier,
                                (progress.value as Number).toFloat()
                            ),
                            1.0f
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0,
                        120
                    )
                } else {
                    composer.a0(100362822)
                }
                composer.p(false)
                return Unit
            }

            3 -> {
                // Binds the query arguments before the cursor is created.
                val cursorQuery = captured as r7.e_2
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                cursorQuery.f(s7.g_2(query!!))
                return SQLiteCursor(driver, editTable, query)
            }

            4 -> {
                val host = captured as t2.c_2
                val fontFamily = first as q2.o_2?
                val fontWeight = second as q2.j
                val fontStyle = third as q2.h_2
                val fontSynthesis = fourth as q2.i_2
                val resolver = host.C
                // fontStyle and fontSynthesis contribute only their a fields to the lookup on
                // host.C.
                val resolved = (resolver as q2.e_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
                // A q2.q_2 result yields its y directly and leaves host.H untouched. Any other
                // result is combined with the current host.H into a g7.b_2, which replaces host.H,
                // and that holder's B is returned. Both paths cast to Typeface.
                return if (resolved !is q2.q_2) {
                    val previous = host.H
                    val holder = g7.b_2(resolved, previous)
                    host.H = holder
                    holder.B as Typeface
                } else {
                    resolved.y as Typeface
                }
            }

            5 -> {
                val state = captured as WatermarkUiState
                val loading = second as Boolean
                val composer = third as Composer
                // The layout starts full width at 1.0f, then two a_2.o calls add the 4.0f and
                // 12.0f values.
                val padding = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0f),
                        0.0f,
                        4.0f,
                        1
                    ), 12.0f, 0.0f, 2
                )
                val measurePolicy = b0.o_2.d(j1.c_2.C, false)
                val hashCode = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materialized = j1.a_2.c(padding, composer)
                val factory = androidx.compose.ui.node.j.b
                // composer.e0 here is paired with composer.p(true) at the end. Between them,
                // composer.S picks k(factory) or o0, and the measure policy, local map and
                // materialized modifier are each set through x0.b_2.A.
                composer.e0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.o0()
                }
                x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer)
                x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer)
                val setHash = androidx.compose.ui.node.j.f
                // h1.r_2.z runs when composer.S is true or when the value from composer.P()
                // differs from the hash of composer.T.
                if (composer.S || composer.P() != hashCode) {
                    h1.r_2.z(hashCode, composer, hashCode, setHash)
                }
                x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer)
                // While loading, the 28.0f element coloured q is shown in place of the button
                // text.
                if (loading) {
                    composer.a0(1521337808)
                    u3_2.a(
                        androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier, 28.0f),
                        (composer.j(m0_2.a) as l0_2).q,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        0,
                        60
                    )
                    composer.p(false)
                } else {
                    composer.a0(-82931552)
                    val label = StringResources.get(R.string.watermark_btn_watch_ad, composer)
                    // With more than one ad, the remaining count is appended: adsCount 3 and
                    // adsWatched 1 give "label x2". adsCount 0 or 1 shows the label alone.
                    val text = if (state.adsCount > 1L) {
                        "$label x${state.adsCount - state.adsWatched}"
                    } else {
                        label
                    }
                    // 16 dp feeds both the k0.w0_2 value and the separate size argument.
                    val autoSize = k0.w0_2.a(UnitConversions.dp(16))
                    val textSize = UnitConversions.dp(16)
                    b7_2.b(
                        text,
                        null,
                        (composer.j(m0_2.a) as l0_2).q,
                        autoSize,
                        0L,
                        q2.j.E,
                        0L,
                        w2.j(3),
                        textSize,
                        0,
                        false,
                        2,
                        0,
                        null,
                        composer,
                        1572864,
                        24624,
                        242610
                    )
                    composer.p(false)
                }
                composer.p(true)
                return Unit
            }

            else -> {
                val state = captured as WorkListState
                val index = second as Int
                val composer = third as Composer
                var changed = fourth as Int
                // This is the same change-bit check as case 0: bits 16 and 32 are filled from
                // composer.d(index) only when both are clear.
                if ((changed and 48) == 0) {
                    changed = changed or (if (composer.d(index)) 32 else 16)
                }
                if (composer.S(changed and 1, (changed and 145) != 144)) {
                    // index is looked up in state.works and cast to Work before WorkItem draws it.
                    val work = state.works.get(index) as Work
                    TrackEditorComposables.WorkItem(work, composer, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
