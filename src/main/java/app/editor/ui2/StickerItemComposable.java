package app.editor.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for FileThumbnail: it calls FileThumbnail again with the same arguments when its
 * scope recomposes.
 */
public final class StickerItemComposable implements Function2 {

    public final Modifier modifier;
    public final File file;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function1 onDelete;
    public final int index;
    public final int flags;

    public StickerItemComposable(Modifier modifier, File file, boolean z, Function0 function0, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.file = file;
        this.selected = z;
        this.onSelect = function0;
        this.onDelete = function1;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        Modifier modifier2 = this.modifier;
        File file2 = this.file;
        boolean z = this.selected;
        Function0 onSelect = this.onSelect;
        Function1 onDelete = this.onDelete;
        // Sets the lowest bit of the changed flags for the restarted call. flags passes through
        // unchanged.
        EditorComposablesKt.FileThumbnail(modifier2, file2, z, onSelect, onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
        return Unit.INSTANCE;
    }
}
