package effectmodel;

import com.lanvavia.editor.dto.EffectConfig;

/**
 * An applied effect as the effects list shows it (SwipeDismissContent, ReorderableEffectItem):
 * its config (title) and whether it is on. app.timeline2.EffectInstance is the one kind.
 */
public abstract class EffectEntry {
    public final EffectConfig effect;
    public final boolean visible;

    protected EffectEntry(EffectConfig effect, boolean visible) {
        this.effect = effect;
        this.visible = visible;
    }
}
