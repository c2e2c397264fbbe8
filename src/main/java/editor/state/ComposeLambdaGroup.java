package editor.state;

import kotlin.jvm.functions.Function3;

/**
 * The editor's sheet contents that DefaultStates holds, each invoked with the editor, the composer
 * and the changed bits: kinds 0 to 3 hand on to EditorContentLambda's editor kinds (the main
 * screen, the playback content, the options sheet, the resolution sheet), 4 is the tutorials
 * sheet, 5 the volume sheet and 6 the speed sheet (SheetLambda indices 2 and 1 over the editor),
 * 8 the fade / blend sheet, 9 the effects sheet (EffectScreens), 10 the tracker sheet (TrackingSettings:
 * SheetLambda index 4). Kind 7 is the audio sheets' content,
 * which the first commit lacks: it composes nothing.
 */
public final class ComposeLambdaGroup implements Function3 {
    public final int kind;

    public ComposeLambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object editor, Object composer, Object changed) {
        switch (this.kind) {
            case 4:
                screens.EditorScreenKt.Tutorials((PlaybackComponent) editor, (androidx.compose.runtime.Composer) composer, (Integer) changed);
                return kotlin.Unit.INSTANCE;
            case 5:
                return new app.anim.SheetLambda((PlaybackComponent) editor, 2).invoke(b0.v_2.a, composer, changed);
            case 6:
                return new app.anim.SheetLambda((PlaybackComponent) editor, 1).invoke(b0.v_2.a, composer, changed);
            case 7:
                return kotlin.Unit.INSTANCE;
            case 8: {
                // The audio toolbar's fade and the clip / overlay toolbars' blend open the same sheet
                // (FadeSettings): a selected audio clip gets the fade sheet (SheetLambda index 0),
                // anything else the opacity and blend sheet (SheetLambda's last index).
                PlaybackComponent owner = (PlaybackComponent) editor;
                int index = ((SelectionState) owner.getPlayer().state.getValue()).audio != null ? 0 : 10;
                return new app.anim.SheetLambda(owner, index).invoke(b0.v_2.a, composer, changed);
            }
            case 9:
                editorui.EffectScreens.effectSheet((PlaybackComponent) editor, (androidx.compose.runtime.Composer) composer, (Integer) changed);
                return kotlin.Unit.INSTANCE;
            case 10:
                return new app.anim.SheetLambda((PlaybackComponent) editor, 4).invoke(b0.v_2.a, composer, changed);
            default:
                return new EditorContentLambda(this.kind).invoke(editor, composer, changed);
        }
    }
}
