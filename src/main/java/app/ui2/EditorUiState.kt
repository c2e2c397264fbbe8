package app.ui2

import com.lanvavia.editor.dto.EffectConfig

/**
 * The effects editor's screen state: the clip's effects in order, the effect picked to add, and
 * three values the decompiled reducers copy without naming (IndexedLambda kinds 19-21,
 * OffsetAction, t0_2): the selected index, a flag, and a value cleared with it.
 */
class EditorUiState(
    @JvmField val effects: List<*>,
    @JvmField val config: EffectConfig?,
    @JvmField val selectedIndex: Int? = null,
    @JvmField val flag: Boolean = false,
    @JvmField val pending: Any? = null,
) {
    /** The params of the effect being edited (EffectListUpdater compares its new params with them); none is set. */
    @JvmField
    var params: Any? = null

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
