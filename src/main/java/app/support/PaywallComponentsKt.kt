/*
 * Compose widgets for rows of selectable options: PaywallOptionGroup and SingleSelectGroup report
 * one tapped option, and MultiSelectGroup reports a new set on each toggle. Each row spaces its
 * chips 8 dp apart. PaywallOptionGroup derives a live license flag from
 * LicenseRepository.licenseFlow. For options in selectedSet while that flag is false, it shows a
 * pro badge through PlanOption and opens the paywall instead of selecting. PlanOption titles go
 * through StyledText, which steps the font down one sp at a time until the title fits on one line,
 * and callers own all selection state.
 */
package app.support

import android.os.SystemClock
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvavia.app.R
import com.lanvavia.paywall.PaywallSource
import paywall.billing.EntitlementManager as LicenseRepository
import paywall.billing.EntitlementRecord as LicenseSnapshot
import navigation.LocalPaywallLauncher

/**
 * Renders one PlanOption per entry of cases, marked selected when it equals selectedOption, with
 * content supplying each title. With selectedFlag true the options keep their own width; otherwise
 * they share the row equally through weight(1f).
 */
@Composable
fun PaywallOptionGroup(
    modifier: Modifier,
    cases: List<Any?>,
    selectedOption: Any?,
    selectedFlag: Boolean = false,
    source: PaywallSource? = null,
    selectedSet: Set<Any>? = null,
    content: @Composable (Any?) -> String,
    onSelected: (Any?) -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Returns true only when a non-null snapshot decodes to status 3, its recomputed signature
        // matches the stored one in length and bytes, both age checks pass, and
        // deviceFingerprint() equals the recorded deviceId. A fingerprint call that throws counts
        // as a mismatch.
        fun isLicenseValid(snapshot: LicenseSnapshot?): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (snapshot == null) {
                return false
            }
            val data = decodeLicense(snapshot.payload)
            val expected = data.signature
            if (data.status != 3) {
                return false
            }
            // The snapshot may be at most two minutes old and the license must still be within its validity
            val fresh = now - snapshot.receivedAt <= 120000L && now - data.issuedAt <= data.validitySeconds * 1000L
            val actual = computeLicenseSignature(data)
            // A null or differently sized signature is rejected here, before the loop indexes
            // expected by the positions of actual.
            if (actual == null || actual.size != expected.size) {
                return false
            }
            // Constant-time comparison of the signatures
            var diff = 0
            for (i in actual.indices) {
                diff = diff or (actual[i].toInt() xor expected[i].toInt())
            }
            val signatureMatches = diff == 0
            val deviceMatches = runCatching { deviceFingerprint() == data.deviceId }.getOrDefault(false)
            return signatureMatches && fresh && deviceMatches && (deviceMatches || signatureMatches) &&
                (fresh || deviceMatches)
        }

        // The current flow value is checked synchronously so the state starts from the present
        // snapshot. The remembered lambda keeps the same mapper instance across recompositions.
        val initialLicense = isLicenseValid(LicenseRepository.licenseFlow.value)
        val hasLicense = collectMappedAsState(
            LicenseRepository.licenseFlow,
            initialLicense,
            remember { { snapshot: LicenseSnapshot? -> isLicenseValid(snapshot) } }
        )
        val paywallLauncher = LocalPaywallLauncher.current
        cases.forEach { option ->
            val isSelected = option == selectedOption
            val title = content(option)
            PlanOption(
                modifier = if (selectedFlag) {
                    Modifier
                } else {
                    Modifier.weight(1f)
                },
                title = title,
                selected = isSelected,
                isPro = selectedSet != null && option in selectedSet && !hasLicense.value,
                onClick = {
                    if (selectedSet != null && option in selectedSet && !hasLicense.value) {
                        paywallLauncher.launch(source)
                    } else {
                        onSelected(option)
                    }
                }
            )
        }
    }
}

/**
 * Clips to an 8 dp rounded shape and fills with full primary when selected, or 20% primary
 * otherwise. When isPro, it overlays a 16 dp badge in the top-end corner, and it centers the
 * title, which shrinks as far as 10 sp to stay on one line.
 */
@Composable
fun PlanOption(modifier: Modifier, title: String, selected: Boolean, isPro: Boolean, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
                }
            )
            .clickable { onClick() }
    ) {
        if (isPro) {
            Image(
                painter = painterResource(R.drawable.ic_pro_circle),
                contentDescription = stringResource(R.string.pro),
                modifier = Modifier.size(16.dp).align(Alignment.TopEnd)
            )
        }
        StyledText(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = if (!selected) {
                    MaterialTheme.colorScheme.onBackground
                } else {
                    MaterialTheme.colorScheme.onPrimary
                },
                fontWeight = q2.j.E
            ),
            minFontSize = 10.sp
        )
    }
}

/**
 * Draws equally weighted icon chips, one per case, with icons looked up through resourceProvider.
 * A tap reports that single option even if it is already selected.
 */
@Composable
fun SingleSelectGroup(
    modifier: Modifier,
    cases: List<Any>,
    selectedOption: Any?,
    resourceProvider: (Any) -> Int,
    onSelected: (Any) -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        cases.forEach { option ->
            SelectChip(
                modifier = Modifier.weight(1f),
                icon = resourceProvider(option),
                selected = option == selectedOption,
                onClick = { onSelected(option) }
            )
        }
    }
}

/**
 * Tapping an enabled chip reports a new set with that option toggled: with selected {A}, a tap on
 * B gives {A, B} and a tap on A gives {}. Taps on options outside enabled are ignored, and by
 * default every case is enabled.
 */
@Composable
fun MultiSelectGroup(
    modifier: Modifier,
    cases: List<Any>,
    selected: Set<Any>,
    enabled: Set<Any> = cases.toSet(),
    resourceProvider: (Any) -> Int,
    onSelected: (Set<Any>) -> Unit
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        cases.forEach { option ->
            val isSelected = option in selected
            SelectChip(
                modifier = Modifier.weight(1f),
                icon = resourceProvider(option),
                selected = isSelected,
                enabled = option in enabled,
                onClick = {
                    if (option in enabled) {
                        onSelected(if (isSelected) selected - option else selected + option)
                    }
                }
            )
        }
    }
}

@Composable
fun SelectChip(modifier: Modifier, icon: Int, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) {
    // A disabled chip never shows as selected, even when selected is true. Disabled chips use 5%
    // background alpha and a 20% alpha tint instead of 20% and full.
    val isSelected = enabled && selected
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier
            .size(36.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.primary.copy(
                        alpha = if (enabled) 0.2f else 0.05f
                    )
                }
            )
            .clickable { onClick() }
            .padding(8.dp),
        colorFilter = ColorFilter.tint(
            if (isSelected) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onBackground.copy(
                    alpha = if (enabled) 1f else 0.2f
                )
            }
        )
    )
}

/**
 * Picks the largest font size from maxFontSize down to minFontSize at which the text fits the
 * available width on one line, then draws it at that size.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle,
    minFontSize: TextUnit,
    maxFontSize: TextUnit = style.fontSize
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    BoxWithConstraints(modifier) {
        // Shrinks the font size until the text fits on a single line, but not below minFontSize
        var fontSize = maxFontSize
        // Sizes are compared as raw numbers and each step is written back in sp. With maxFontSize
        // 14 sp and minFontSize 10 sp, it measures 14, 13, 12 and 11; if 11 still overflows, it
        // settles on 10 without measuring, so text at the minimum size may still overflow.
        while (fontSize.value > minFontSize.value) {
            val layout = textMeasurer.measure(
                text = text,
                style = style.copy(fontSize = fontSize),
                maxLines = 1,
                constraints = Constraints(maxWidth = constraints.maxWidth),
                density = density
            )
            if (!layout.hasVisualOverflow) break
            // maxOf stops a fractional step from going below the minimum; for example, 10.5 sp
            // goes to 10 sp rather than 9.5 sp.
            fontSize = maxOf(fontSize.value - 1f, minFontSize.value).sp
        }
        // color overrides the style color only when it is specified, and maxLines 1 matches the
        // single-line measurement above.
        Text(text = text, color = color, style = style.copy(fontSize = fontSize), maxLines = 1)
    }
}
