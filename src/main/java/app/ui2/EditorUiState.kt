package app.ui2

import com.lanvavia.editor.dto.EffectConfig

/**
 * The effects sheet's state: the clip's effects in order, the effect last picked to add, the index
 * of the effect whose params are edited (OffsetAction sets it, IndexedLambda 20 clears it), whether
 * the add-effect grid shows (IndexedLambda 21 opens it, 19 closes it) and a value cleared with it.
 */
class EditorUiState(
    @JvmField val effects: List<*>,
    @JvmField val config: EffectConfig?,
    @JvmField val selectedIndex: Int? = null,
    @JvmField val flag: Boolean = false,
    @JvmField val pending: Any? = null,
) {
    /** The params of the effect being edited (EffectListUpdater compares its new params with them). */
    @JvmField
    val params: Any? = (selectedIndex?.let { effects.getOrNull(it) } as? app.timeline2.EffectInstance)?.params?.defaultValue

    fun copy(effects: List<*> = this.effects, config: EffectConfig? = this.config): EditorUiState =
        EditorUiState(effects, config, selectedIndex, flag, pending)

    companion object {
        /** Kotlin's copy with its defaults mask, as the decompiled Java calls it: a set bit keeps that field. */
        @JvmStatic
        fun `copy$default`(
            state: EditorUiState,
            effects: List<*>?,
            config: EffectConfig?,
            selectedIndex: Int?,
            flag: Boolean,
            pending: Any?,
            mask: Int,
        ): EditorUiState = EditorUiState(
            if (mask and 1 != 0) state.effects else effects ?: emptyList<Any?>(),
            if (mask and 2 != 0) state.config else config,
            if (mask and 4 != 0) state.selectedIndex else selectedIndex,
            if (mask and 8 != 0) state.flag else flag,
            if (mask and 16 != 0) state.pending else pending,
        )

        /** The same copy under the name t0_2 calls. */
        @JvmStatic
        fun copyWith(
            state: EditorUiState,
            effects: List<*>?,
            config: EffectConfig?,
            selectedIndex: Int?,
            flag: Boolean,
            pending: Any?,
            mask: Int,
        ): EditorUiState = `copy$default`(state, effects, config, selectedIndex, flag, pending, mask)
    }
}
