package app.speedui;

import androidx.compose.runtime.Composer;

import app.core.ComposeItemSections;

import editor.state.PlaybackComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ComposeItemSections.renderEditorScreen again for its restart group (kind 0). */
public final class EditorScreenRestart implements Function2 {
    public final PlaybackComponent model;
    public final int changed;
    public final int kind;

    public EditorScreenRestart(PlaybackComponent model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeItemSections.renderEditorScreen(this.model, (Composer) obj, this.changed | 1);
        return Unit.INSTANCE;
    }
}
