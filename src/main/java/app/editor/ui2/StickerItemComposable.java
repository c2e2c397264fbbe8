/*
 * Restart lambda that calls FileThumbnail again with the arguments captured from the earlier call,
 * when the composer recomposes that scope.
 */
package app.editor.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StickerItemComposable implements Function2 {

    public final Modifier modifier;
    public final File file;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function1 onDelete;
    /**
     * Changed flags from the earlier call, adjusted before they are passed again.
     */
    public final int changed;
    /**
     * Default-argument flags from the earlier call.
     */
    public final int defaults;

    public StickerItemComposable(Modifier modifier, File file, boolean selected, Function0 onSelect, Function1 onDelete, int changed, int defaults) {
        this.modifier = modifier;
        this.file = file;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Sets the lowest bit of the changed flags for the restarted call. defaults passes through
        // unchanged.
        EditorComposablesKt.FileThumbnail(this.modifier, this.file, this.selected, this.onSelect, this.onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
