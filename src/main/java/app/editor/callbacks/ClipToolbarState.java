package app.editor.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.dto.CategoryDto;
import app.editor.ui2.EditorComposablesKt;
import app.editor.ui2.StickerAddCallback;

import editor.state.PlaybackComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of ListContentBuilder's lists. Kind 1 (a sticker pack's grid) draws one of the
 * pack's stickers; its add callback (StickerAddCallback) adds the sticker's file once it is held in
 * the file state. The file state starts empty: no file holds the download of a pack's sticker from
 * the feed's root. Kind 0 (the row built with a shape and two states) is built by no file, and no
 * file holds what it draws.
 */
public final class ClipToolbarState implements Function4 {
    public final int kind;
    public final float spacing;
    public final Object source;
    public final List items;
    public final Object data;
    public final Function1 callback;
    public final Object host;

    public ClipToolbarState(float spacing, j0.d_2 shape, List items, Function1 callback, MutableState state, MutableState state2) {
        this.kind = 0;
        this.spacing = spacing;
        this.source = shape;
        this.items = items;
        this.callback = callback;
        this.data = state;
        this.host = state2;
    }

    public ClipToolbarState(float spacing, String rootUrl, List items, CategoryDto pack, Function1 callback, PlaybackComponent editor) {
        this.kind = 1;
        this.spacing = spacing;
        this.source = rootUrl;
        this.items = items;
        this.data = pack;
        this.callback = callback;
        this.host = editor;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            return Unit.INSTANCE;
        }
        Object file = composer.rememberedValue();
        if (file == Composer.Companion.getEmpty()) {
            file = x0.b_2.u(null);
            composer.updateRememberedValue(file);
        }
        MutableState fileState = (MutableState) file;
        Modifier modifier = androidx.compose.foundation.layout.c_2.j(Modifier.Companion, this.spacing);
        StickerAddCallback onAdd = new StickerAddCallback((PlaybackComponent) this.host, this.callback, fileState, (CategoryDto) this.data, this.items, index);
        EditorComposablesKt.FileThumbnail(modifier, (java.io.File) fileState.getValue(), false, null, onAdd, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
