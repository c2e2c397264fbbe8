package app.editor.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import editor.state.PlaybackComponent;
import editor.state.SelectionState;
import editor.state.SheetState;

/**
 * The editor screen's bottom-sheet panel (EditorScreenContent, kind 2: scope, composer, changed
 * flags): composes the content of the sheet the timeline selection holds, if any. Kind 10 is the
 * sticker sheet's header item (StickerListContent): its import button hands the picker request to
 * the launcher. Kind 12 is an applied effect's swipe background.
 */
public final class EffectComposeLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final State selection;
    public final PlaybackComponent editor;
    public final app.common.LauncherDelegate launcher;

    public EffectComposeLambda(int kind, State selection, PlaybackComponent editor) {
        this.kind = kind;
        this.selection = selection;
        this.editor = editor;
        this.launcher = null;
    }

    public EffectComposeLambda(int kind, app.common.LauncherDelegate launcher, PlaybackComponent editor) {
        this.kind = kind;
        this.selection = null;
        this.editor = editor;
        this.launcher = launcher;
    }

    /** Kind 12: an applied effect's swipe background (ReorderableEffectItem) in its row's shape. */
    public EffectComposeLambda(int kind, Object shape, Object swipeState) {
        this.kind = kind;
        this.selection = null;
        this.editor = null;
        this.launcher = null;
        this.shape = shape;
    }

    public Object shape;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 12) {
            editorui.EffectScreens.swipeBackground(this.shape, (Composer) composer, 0);
            return ak.y_2.a;
        }
        if (this.kind == 10) {
            app.editor.ui2.StickerSheetKt.StickerSheetHeader(this.launcher, (Composer) composer, 0);
            return ak.y_2.a;
        }
        SheetState sheet = ((SelectionState) this.selection.getValue()).bottomSheet;
        if (sheet != null) {
            sheet.content.invoke(this.editor, (Composer) composer, 0);
        }
        return ak.y_2.a;
    }
}
