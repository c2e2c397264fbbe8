// Stand-in for Jetpack Compose's semantics: what a node says about itself (text, description,
// actions, enabled, a text field's value), read from the modifiers of its node.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** What the modifiers of one node declare. */
class SemanticsConfiguration {
    var contentDescription: String? = null
    var text: String? = null
    var enabled: Boolean = true
    var onClick: (() -> Unit)? = null
    var onClickLabel: String? = null
    var onLongClick: (() -> Unit)? = null
    var editableText: String? = null
    var onTextChange: ((String) -> Unit)? = null
    var role: String? = null
    var checked: Boolean? = null
    var progress: Float? = null
    var onProgressChange: ((Float) -> Unit)? = null
    var pointerInput: Any? = null
    /** A text field's keyboard action (Done and the like), as its keyboard's action key runs it. */
    var onImeAction: (() -> Unit)? = null
    /** Every pointerInput handler of the node, in modifier order (pointerInput is the last). */
    val pointerInputs: MutableList<Any> = ArrayList()
    /** The keys each of [pointerInputs] was given, in the same order. */
    val pointerInputKeys: MutableList<Any?> = ArrayList()
    @JvmField var isClearingSemantics: Boolean = false
    @JvmField var isMergingSemantics: Boolean = false
}

/** A text field's keyboard action as semantics of its node. */
class ImeActionElement(val action: () -> Unit) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.onImeAction = action
    }
}

/** A modifier element that adds to its node's semantics. */
interface SemanticsModifierElement : Modifier.Element {
    fun applySemantics(config: SemanticsConfiguration)
}

interface SemanticsPropertyReceiver {
    val config: SemanticsConfiguration
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = config.contentDescription ?: ""
    set(value) { config.contentDescription = value }

fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) {
    config.onClickLabel = label
    config.onClick = action?.let { { it(); Unit } }
}

fun SemanticsPropertyReceiver.onLongClick(label: String? = null, action: (() -> Boolean)?) {
    config.onLongClick = action?.let { { it(); Unit } }
}

fun SemanticsPropertyReceiver.disabled() {
    config.enabled = false
}

private class SemanticsElement(private val properties: SemanticsPropertyReceiver.() -> Unit) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        val receiver = object : SemanticsPropertyReceiver {
            override val config = config
        }
        receiver.properties()
    }
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(properties)

@JvmInline
value class Role(val value: Int) {
    override fun toString() = when (this) {
        Button -> "Button"; Checkbox -> "Checkbox"; Switch -> "Switch"; RadioButton -> "RadioButton"
        Tab -> "Tab"; Image -> "Image"; DropdownList -> "DropdownList"; else -> "Role($value)"
    }

    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
        val DropdownList = Role(6)
    }
}
