package app.ui2

import com.lanvavia.editor.dto.EffectConfig

/**
 * The effects editor's screen state: the clip's effects in order and the effect picked to add.
 */
class EditorUiState(
    @JvmField val effects: List<*>,
    @JvmField val config: EffectConfig?,
) {
    fun copy(effects: List<*> = this.effects, config: EffectConfig? = this.config): EditorUiState =
        EditorUiState(effects, config)
}
