/*
 * Handles the purchase result code and loads fonts for Lottie compositions and timeline text. A
 * result code of 0 attaches a bounds observer and posts a success message. Any other code is
 * logged as an analytics error. loadFonts keeps loading a composition until the shared result
 * holder succeeds or the retry callback declines. It completes that holder exactly once under its
 * lock, with either the composition or the last error. loadTypefaces loads each distinct text-clip
 * font that the font view model does not yet hold.
 */
package app.root

import android.content.Context
import android.os.Bundle

import com.lanvavia.app.R

import app.events.EventHolder
import app.pipeline.coroutines.ValueHolder
import app.compose.handlers.SwitchLambda
import app.core.SemanticsBoundsSupport
import app.fonts.FontCatalogViewModel
import app.timeline2.TextClip
import app.timeline2.TimelineState
import app.support.CompositionLoader
import overlay.StyledTextRenderer
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import lottie.playback.RetryCallback

internal object PurchaseFontLoader {

    suspend fun handlePurchaseResult(rootComponent: RootComponent, resultCode: Int) {
        when (resultCode) {
            0 -> {
                SemanticsBoundsSupport.attachBoundsObserver(rootComponent.slotStore)
                rootComponent.post(
                    PlayheadState(R.string.subscription_successful)
                )
            }
            else -> {
                // The "subscription_error" event carries an "error" parameter built by
                // describeError from the code.
                Tracker.firebaseAnalytics.logEvent(
                    "subscription_error",
                    EventHolder(6).apply { putString2("error", rootComponent.describeError(resultCode)) }.value as Bundle
                )
            }
        }
    }

    suspend fun loadFonts(
        context: Context,
        lottieComposition: LottieCompositionSpec,
        setComposition: RetryCallback,
        achievementId: String?,
        animation3D: ValueHolder<LottieCompositionResult>
    ) {
        var exception: Throwable? = null
        // failedCount only rises inside the catch after exception is set, so exception!! in the
        // loop condition never sees null.
        var failedCount = 0

        // Only the first attempt is unconditional; later ones depend on the retry callback
        while (!animation3D.value.isSuccess.value &&
            (failedCount == 0 || setComposition.invoke(failedCount, exception!!))
        ) {
            try {
                // The helpers leave "fonts/" and ".ttf" unchanged because both are already
                // normalized.
                val composition = CompositionLoader.load(
                    context,
                    lottieComposition,
                    null,
                    "fonts/".ensureTrailingSlash(),
                    ".ttf".ensureLeadingPeriod(),
                    achievementId
                )
                val result = animation3D.value
                // Locking the holder and checking isComplete means the composition is stored and
                // the deferred completed only if no other writer finished it first.
                synchronized(result) {
                    if (!result.isComplete.value) {
                        result.composition.value = composition
                        result.deferred.complete(composition)
                    }
                }
            } catch (e: Throwable) {
                exception = e
                failedCount++
            }
        }

        // This is reached when the retry callback declines after a failure, and the last caught
        // exception becomes the holder's error.
        if (!animation3D.value.isComplete.value && exception != null) {
            val result = animation3D.value
            synchronized(result) {
                if (!result.isComplete.value) {
                    result.error.value = exception
                    result.deferred.completeExceptionally(exception)
                }
            }
        }
    }

    suspend fun loadTypefaces(
        fontViewModel: FontCatalogViewModel,
        state: TimelineState
    ) {

        // Non-text overlays map to null, and distinct collapses repeated fonts, so at most one
        // null entry remains; its null name is then looked up in loadedFonts.
        val typeface_list = state.clipsByStart
            .flatMap { it.overlays.map { (it as? TextClip)?.textStyle?.font } }
            .distinct()

        typeface_list.forEach {
            // Fonts that are already loaded are skipped
            if (fontViewModel.store.stateFlow.value.loadedFonts.containsKey(it?.name)) return@forEach
            // Each missing font gets its own renderer, loaded with weight "400", before the view
            // model's state is updated with it.
            val textRenderer = StyledTextRenderer()
            textRenderer.load(it, "400", false)
            fontViewModel.updateState(SwitchLambda(23, it, textRenderer))
        }
    }

    /**
     * A null or blank value becomes null, and "fonts" becomes "fonts/".
     */
    private fun String?.ensureTrailingSlash(): String? = when {
        isNullOrBlank() -> null
        endsWith('/') -> this
        else -> "$this/"
    }

    /**
     * A blank value is returned unchanged, and "ttf" becomes ".ttf".
     */
    private fun String.ensureLeadingPeriod(): String = when {
        isBlank() -> this
        startsWith(".") -> this
        else -> ".$this"
    }
}
