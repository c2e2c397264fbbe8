package app.editor.callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.playback.PaywallState
import app.timeline2.Params
import editor.state.EditorState
import paywall.billing.YearlyOffer

// The names EditorSheetContent.kt reads on the classes it is handed.

/** ColumnScope.align under the name the decompiled branches call. */
fun ColumnScope.a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/** An effect's parameters, as the default branch lists them. */
val Params.properties: List<*> get() = values

/** The yearly offer's price a month. */
val YearlyOffer.monthlyPrice: String get() = pricePerMonth

/** The yearly plan's badge: its free trial days, where there are some. */
val YearlyOffer.discountPercent: Int? get() = freeTrialDays.takeIf { it > 0 }

/** What the offer area shows (AnimatedContent's target): the spinner, the plans or the error. */
val PaywallState.plansVisible: com.lanvavia.paywall.PaywallComponent.State.PaywallOfferContent get() = content

/** The project video's own aspect ratio (the aspect ratio entry without a ratio). */
val EditorState.videoAspectRatio: Float get() = project.originalAspectRatio
