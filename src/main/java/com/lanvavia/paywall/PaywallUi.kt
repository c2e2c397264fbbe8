/*
 * Builds the paywall's Compose screens: an error screen for failed offer lookups, a plan list made
 * of OfferCard rows, the in-app offer dialog with a host that picks its container, and decorative
 * parts such as an effect carousel and a Pro label. None of these composables holds purchase or
 * selection state. Retry, plan choice and dismissal go back to callers through lambdas.
 * ProOfferDialog gets the billing flow from a composition local, starts loading its offer, and
 * closes itself once ProStatus reports Pro. The carousel repeats its list and starts in the middle
 * so it looks endless.
 */
@file:JvmName("PaywallUi")

package com.lanvavia.paywall

import android.app.Activity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.PlatformContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.lanvavia.app.R
import com.lanvavia.editor.dto.EffectConfig
import app.root.LocalBillingFlow
import app.root.RemoteConfigHelper
import app.slider.PaywallBottomSheet
import theme.PaywallColors
import app.playback.GlowStrokeDrawer
import app.playback.PaywallComponent
import app.playback.PaywallDialog
import paywall.billing.Offer
import paywall.billing.PaywallOffer
import app.timeline2.RenderUtils

// 独立UI组件的组合式函数

@Composable
fun PayErrorScreen(
    modifier: Modifier,
    payException: PayException,
    retry: () -> Unit
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two messages cover the five reasons. Network, cancellation and unknown get a retry
            // prompt, while unavailable and disconnected get a notice that Google Play services
            // are missing. Because the when is used as an expression, it must list every reason,
            // so a new reason fails to compile until it is mapped here.
            val message = when (payException.reason) {
                PayException.Reason.NETWORK, PayException.Reason.USER_CANCELED, PayException.Reason.UNKNOWN -> "暂时无法获取商品信息，请重试"
                PayException.Reason.UNAVAILABLE, PayException.Reason.DISCONNECTED -> "当前设备暂无 Google Play 服务，购买时可能无法支付"
            }
            Spacer(Modifier.height(36.dp))
            Text(text = message, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(46.dp))
            // Retry goes straight to the caller; this screen keeps no state and stays shown after
            // the tap.
            Button(onClick = retry) {
                Text(text = "重试", style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(Modifier.height(66.dp))
        }
    }
}

@Composable
fun PlanPicker(
    modifier: Modifier,
    offer : PaywallOffer,
    selectedPlane: Offer,
    onChange: (Offer) -> Unit,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        Column {
            // One card is drawn per offer, in the order the PaywallOffer lists them. A card is
            // highlighted when its sku equals the selected plan's sku, so two plans that share a
            // sku would both light up. Subtitle and badge are null, so no trial badge appears
            // here. A tap only reports the plan through onChange; the highlight moves only when
            // the caller passes it back as selectedPlane.
            offer.offers.forEach { plan ->
                OfferCard(
                    title = plan.planName,
                    subtitle = null,
                    badge = null,
                    highlighted = (selectedPlane.sku == plan.sku),
                    onClick = { onChange(plan) }
                )
            }

            Spacer(Modifier.height(66.dp))
        }
    }
}

/**
 * 对话框宿主：visible 为 true 时用底部弹窗承载 content，否则用普通弹窗。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfferDialogHost(
    visible: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    if (visible) {
        // skipPartiallyExpanded makes the sheet open at full height instead of stopping half way.
        PaywallBottomSheet(
            onDismiss,
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            {},
            content
        )
    } else {
        PaywallDialog(
            onDismiss,
            0f,
            content
        )
    }
}


/** 应用内付费弹窗 */
@Composable
fun ProOfferDialog(
    offer: PaywallComponent?,
    activity: Activity?,
    onDismissRequest: () -> Unit,
) {
    val flow = LocalBillingFlow.current
    val context = LocalContext.current

    // Keyed on offer, so a new offer instance is loaded again, and a null offer loads nothing.
    LaunchedEffect(offer) {
        offer?.load(context)
    }

    // Runs alongside the load: it suspends in ProStatus.awaitPro and dismisses as soon as that
    // returns. It is keyed on offer too, so it waits even while offer is null and restarts the
    // wait when the offer changes.
    LaunchedEffect(offer) {
        ProStatus.awaitPro()
        onDismissRequest()
    }

    // Read once and remembered without keys, so a remote config change takes effect only when this
    // dialog leaves and re-enters composition. True picks the bottom sheet and false the plain
    // dialog.
    val proPaywallShow = remember {
        RemoteConfigHelper.getBoolean("pro_offer_bottom_sheet")
    }

    // A null offer shows nothing, though both effects above still run.
    if (offer != null) {
        OfferDialogHost(
            visible = proPaywallShow,
            onDismiss = onDismissRequest
        ) {
            ProOfferContent(offer, activity, flow)
        }
    }
}

// ────────────────────────── 小组件 ──────────────────────────

/** OfferCard with every argument given, under the JVM name its restart lambda (PaywallButtonContent) calls. */
@Composable
@JvmName("OfferCard")
fun OfferCardAllArguments(title: String, subtitle: String?, badge: Int?, highlighted: Boolean, onClick: () -> Unit) =
    OfferCard(title, subtitle, badge, highlighted, onClick)

@Composable
fun OfferCard(
    title: String,
    subtitle : String? = null,
    badge : Int? = null,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    // The Box lets the trial badge overlap the card's top edge. The card is pushed down 16 dp, and
    // the badge sits at TopCenter with 4 dp of top padding, so it straddles the border.
    Box {
        val shape = RoundedCornerShape(12.dp)
        // Modifier order matters here. Clip comes before clickable so the touch ripple stays
        // inside the rounded shape. The inner padding comes after clickable, so the whole 76 dp
        // card, padding included, takes taps.
        Column(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(76.dp)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f), shape)
                // 选中时描边发光
                .then(
                    androidx.compose.ui.draw.a_2.b(
                        Modifier,
                        GlowStrokeDrawer(PaywallColors.GlowStart, PaywallColors.GlowEnd, highlighted)
                    )
                )
                .clip(shape)
                .clickable { onClick() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = b0.j.d,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // A null subtitle adds nothing, leaving the title alone in the card.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // The badge shows only for a positive trial count on the highlighted card; 0, a negative
        // number or null hides it. The count fills the placeholder of the string resource, so
        // badge 7 formats the string with 7.
        if (badge != null && badge > 0 && highlighted) {
            Text(
                text = stringResource(R.string.pro_offer_trial_liable, badge),
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 4.dp)
                        .shadow(8.dp, RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = q2.j.E,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
fun EffectImage(
    config: EffectConfig,
    size: Float,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on config, so recomposition reuses the same request; the image fades in over 200 ms.
    val request = remember(config) {
        val builder = ImageRequest.Builder(PlatformContext.INSTANCE)
            .data(RenderUtils.thumbnailOf(config))
            .crossfade(200)

        builder.build()
    }

    // size is the corner radius in dp for both the shadow and the clip; the carousel passes 12,
    // which matches its item spacing. The image fills its slot and is kept square.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .shadow(4.dp, RoundedCornerShape(size.dp))
            .clip(RoundedCornerShape(size.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(
                enabled = false,
                onClick = {}
            ),
    )
}

/* -------------------- 轮播图 -------------------- */
@Composable
fun RandomEffectCarousel(
    modifier: Modifier = Modifier,
) {
    // Only showable effects are used. They are shuffled once and remembered, so the order stays
    // stable across recompositions but differs each time the carousel enters composition.
    val effectConfigs = remember {
        EffectConfig.entries
            .filter { it.showable }
            .shuffled()
            .ifEmpty { EffectConfig.entries.filter { it.showable } }
    }

    // With no showable effect there is nothing to draw, and the repetition below would only give
    // an empty list.
    if (effectConfigs.isEmpty()) return

    // 重复拼接列表，从中间开始滚动，形成近似无限的轮播
    val loops = 2000
    // 2000 copies make the row long enough that either end is rarely reached; for example, 10
    // effects give 20 000 items.
    val buffered = remember(effectConfigs) { List(loops) { effectConfigs }.flatten() }
    // Half the size is 1000 times the effect count, which is a multiple of that count because
    // loops is even. The start index therefore always falls on the first item of a copy: with 10
    // effects it is 10 000, so the first shuffled effect shows first.
    val startIndex = remember(buffered) { (buffered.size / 2).coerceAtLeast(0) }
    val contentPadding = remember { PaddingValues(horizontal = 16.dp) }
    val spacedBy = 12f

    val state = rememberLazyListState()
    // Jumps to the middle without animation whenever the list changes, which leaves room to scroll
    // both ways.
    LaunchedEffect(buffered) {
        state.scrollToItem(index = startIndex, scrollOffset = 0)
    }

    val px24 = remember { 24f }
    // A single linear nudge of 24 pixels over 1200 ms. The value is in pixels, not dp, so the
    // distance looks smaller on denser screens. It runs once per state and does not loop.
    LaunchedEffect(state) {
        state.animateScrollBy(value = px24, animationSpec = tween(1200, easing = LinearEasing))
    }

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacedBy.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each config appears many times, so no keys are given and items are identified by
        // position.
        items(buffered) { item ->
            EffectImage(
                config = item,
                size = spacedBy
            )
        }
    }

}

@Composable
@JvmName("ProLabel")
fun ProLabel(
    modifier : Modifier,
    text: String,
    color: Color,
    style: TextStyle
) {
    val fontSize = style.fontSize
    // Converts the text's font size to dp so the icon can be sized against the text; for example,
    // 16 sp at font scale 1 gives 16 dp.
    val h = with(LocalDensity.current) { fontSize.toDp() }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier,
            color = color,
            fontWeight = q2.j.E,
            letterSpacing = 2.sp,
            style = style,
        )
        // The icon is pulled left by 30% of that size and made 1.65 times as tall. With 16 dp
        // text, the icon overlaps the text by 4.8 dp and is 26.4 dp tall. The Row centers both
        // vertically, and offset does not change the space the icon takes in the Row.
        Image(
            painter = painterResource(R.drawable.ic_pro_lable),
            contentDescription = "",
            modifier = Modifier
                .offset(x = -h * 0.3f)
                .height(h * 1.65f)
        )
    }
}
