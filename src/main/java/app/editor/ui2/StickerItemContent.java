/*
 * Item content for a lazy list of sticker files. For each index it reads the file from files and
 * marks it selected if selectedIds contains it. It then draws FileThumbnail with an animated item
 * modifier and two remembered callbacks: a DeferredStateAction for selection and a
 * StickerAddAction run with the loaded composition.
 */
package app.editor.ui2;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;
import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import x2.k_2;

import app.editor.callbacks.DeferredStateAction;

import editor.state.PlaybackComponent;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StickerItemContent implements Function4 {

    public final float spacing;
    public final MutableState files;
    public final PlaybackComponent editor;
    public final Function1 onSelect;
    public final MutableState selectedIds;

    public StickerItemContent(float f, Function1 function1, PlaybackComponent playerComponent, MutableState mutableState, MutableState mutableState2) {
        this.spacing = f;
        this.files = mutableState;
        this.editor = playerComponent;
        this.onSelect = function1;
        this.selectedIds = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller has set neither bit of mask 6, the composer is asked whether items
        // changed and 4 or 2 is recorded. The same is done for the index with mask 48, recording
        // 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // shouldExecute decides between composing the body and skipToGroupEnd.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            MutableState files = this.files;
            File file = (File) ((List) files.getValue()).get(intValue);

            // All three springs use damping ratio 1.0 and stiffness 400. Only the placement spring
            // is given a visibility threshold.
            SpringSpec fadeInSpec = AnimationSpecKt.spring(1.0f, 400.0f, null);
            long j = 1;
            SpringSpec placementSpec = AnimationSpecKt.spring(1.0f, 400.0f, new k_2(j << 32 | j & 4294967295L));
            SpringSpec fadeOutSpec = AnimationSpecKt.spring(1.0f, 400.0f, null);

            Modifier modifier = SizeModifiers.animateItemSize(new LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec), this.spacing);
            MutableState selectedIds = this.selectedIds;
            boolean selected = ((Set) selectedIds.getValue()).contains(((List) files.getValue()).get(intValue));

            // The index counts as changed when the recorded bits under 112 equal 32. The callback
            // is rebuilt when files or the index changed, or when nothing has been remembered yet.
            boolean changedNeedsReset = composer.changed(files) | (intValue2 & 112) == 32;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedNeedsReset || rememberedValue == empty) {
                rememberedValue = new DeferredStateAction(intValue, selectedIds, files);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onSelect = (Function0) rememberedValue;

            // The add action also depends on editor, onSelect and the file instance, so a change
            // to any of them replaces the remembered action.
            boolean changed = composer.changed(files) | (intValue2 & 112) == 32 | composer.changed(this.editor) | composer.changed(this.onSelect) | composer.changedInstance(file);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new StickerAddAction(intValue, this.editor, this.onSelect, file, selectedIds, files);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Passes 0 for both flag arguments, so FileThumbnail checks each argument itself.
            EditorComposablesKt.FileThumbnail(modifier, file, selected, onSelect, (Function1) rememberedValue2, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
