// Stand-in for lottie-compose (rememberLottieComposition, LottieCompositionSpec, LottieAnimation):
// Lottie's Compose-tied API joins the Compose stand-in (DESIGN 5). The composition is not
// loaded (it stays null), but for a File spec, which Lottie's own factory parses when first
// remembered; LottieAnimation emits a node for the modifier and draws nothing.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import com.airbnb.lottie.LottieComposition

sealed interface LottieCompositionSpec {
    @JvmInline
    value class RawRes(val resId: Int) : LottieCompositionSpec

    @JvmInline
    value class Url(val url: String) : LottieCompositionSpec

    @JvmInline
    value class File(val fileName: String) : LottieCompositionSpec

    @JvmInline
    value class Asset(val assetName: String) : LottieCompositionSpec

    @JvmInline
    value class JsonString(val jsonString: String) : LottieCompositionSpec
}

interface LottieCompositionResult : State<LottieComposition?> {
    val isLoading: Boolean
    val isComplete: Boolean
}

private class UnloadedComposition : LottieCompositionResult {
    private val state = mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition? get() = state.value
    override val isLoading: Boolean get() = false
    override val isComplete: Boolean get() = false
}

@Composable
fun rememberLottieComposition(
    spec: LottieCompositionSpec,
    imageAssetsFolder: String? = null,
    fontAssetsFolder: String = "fonts/",
    fontFileExtension: String = ".ttf",
    cacheKey: String? = null
): LottieCompositionResult = remember(spec) { if (spec is LottieCompositionSpec.File) FileComposition(spec.fileName, cacheKey) else UnloadedComposition() }

private class FileComposition(fileName: String, cacheKey: String?) : LottieCompositionResult {
    override val value: LottieComposition? =
        runCatching { com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(java.io.FileInputStream(fileName), cacheKey).value }.getOrNull()
    override val isLoading: Boolean get() = false
    override val isComplete: Boolean get() = value != null
}

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    iterations: Int = 1,
    speed: Float = 1f
) {
    EmitLayoutNode("LottieAnimation", modifier, null) {}
}
