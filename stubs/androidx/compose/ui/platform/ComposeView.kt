// Stand-in for Jetpack Compose's AbstractComposeView and ComposeView: an Android view that hosts
// a composition. It composes once attached to a window (or when content is set while attached),
// provides the Android composition locals (LocalLifecycleOwner where the context is a lifecycle
// owner), keeps the node tree the composition builds, and disposes the composition when detached.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeApplier
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /** The root of the node tree the composition builds. */
    val root = LayoutNode().also { it.kind = "Root" }

    init {
        root.ownerView = this
    }
    private var composition: Composition? = null

    @Composable
    abstract fun Content()

    fun setParentCompositionContext(parent: CompositionContext?) {}

    val hasComposition: Boolean get() = composition != null

    fun createComposition() {
        val current = composition ?: Composition(LayoutNodeApplier(root)).also { composition = it }
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        val provided = arrayListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides resources.configuration,
            LocalView provides this,
            LocalDensity provides density
        )
        (context as? LifecycleOwner)?.let { provided.add(LocalLifecycleOwner provides it) }
        val values = provided.toTypedArray()
        current.setContent {
            CompositionLocalProvider(*values) {
                Content()
            }
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    /** The hosted Android views (AndroidView) take the whole area: the stand-in has no layout pass. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(0, 0, r - l, b - t)
    }

    /** The node tree, one line a node. */
    fun dump(): String = root.dump()
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null

    @Composable
    override fun Content() {
        content?.invoke()
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) createComposition()
    }

    /** The decompiled callers hand over the composable lambda object itself. */
    fun setContent(content: androidx.compose.runtime.internal.ComposableLambda) {
        setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
