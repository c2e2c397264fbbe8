package app.editor.ui2;

import app.timeline2.Clip;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The reducer setProgress hands PlayerAction for one id: the clip with the value kept for that id
 * when editing began.
 */
public final class PropertyValueReducer implements Function1 {
    public final PropertyEditorBase editor;
    public final Map.Entry entry;

    public PropertyValueReducer(PropertyEditorBase editor, Map.Entry entry) {
        this.editor = editor;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object clip) {
        return this.editor.withValue((Clip) clip, this.entry.getValue());
    }
}
