/*
 * Renders one entry of a lazily built list of sticker packs, picked by index from packs. Each
 * entry is a title showing the pack name, then a grid whose content comes from a
 * ListContentBuilder. The builder is stored in the composer and is rebuilt only when the composer
 * reports a change in one of the inputs it receives.
 */
package app.editor.ui2;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.ui.text.t0_2;

import b0.r0_2;

import app.editor.callbacks.ListContentBuilder;

import app.dto.CategoryDto;

import java.util.List;

import editor.state.PlaybackComponent;

import app.core.c8_2;

public final class StickerPackItem implements kotlin.jvm.functions.Function4 {
    public final List packs;
    public final float padding;
    public final float spacing;
    public final String title;
    public final PlaybackComponent onOpen;
    public final kotlin.jvm.functions.Function1 onSelect;

    public StickerPackItem(List packs, float padding, float spacing, String title, PlaybackComponent onOpen, kotlin.jvm.functions.Function1 onSelect) {
        this.packs = packs;
        this.padding = padding;
        this.spacing = spacing;
        this.title = title;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.b_2 lazyItemAnimator = (d0.b_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int flags = ((Number) obj4).intValue();
        qk.k_2.g(lazyItemAnimator, "$this$items");
        // If neither bit of flags & 48 is set, composer.d(index) adds 32 or 16. For example, flags
        // 128 with d false becomes 144, and 144 & 145 equals 144, so the check below gets false
        // and only composer.V runs.
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.S(flags & 1, (flags & 145) != 144)) {
            List packs = this.packs;
            // index must lie between 0 and packs.size() - 1, or List.get throws
            // IndexOutOfBoundsException. fileNames is read from the same element a second time.
            CategoryDto pack = (CategoryDto) packs.get(index);
            List fileNames = ((CategoryDto) packs.get(index)).fileNames;
            String name = pack.name;
            t0_2 typography = ((q7_2) composer.j(r7_2.a)).g;
            long primary = ((l0_2) composer.j(m0_2.a)).q;
            q2.j fontWeight = q2.j.E;
            float inset = 16;
            // The same inset of 16 pads the title on all four sides and is also passed to the
            // grid's content padding.
            r0_2 insets = new r0_2(inset, inset, inset, inset);
            androidx.compose.ui.Modifier.Companion fillSize = androidx.compose.ui.Modifier.Companion;
            b7_2.b(name, androidx.compose.foundation.layout.a_2.l(fillSize, insets), primary, null, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                    typography, composer, 1572912, 0, 131000);
            e0.a_2 columns = new e0.a_2(2);
            r0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(inset, 0.0F, 2);
            float padding = this.padding;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = b0.j.g(padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = b0.j.g(padding);
            float spacing = this.spacing;
            // The factor 2 matches the 2 given to e0.a_2. With spacing 100 and padding 8, the grid
            // is 2 * 100 + 8 = 208 tall.
            androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.c_2.e(fillSize, 2 * spacing + padding);
            boolean h = composer.h(fileNames);
            String title = this.title;
            // spacing is part of the check, so a new spacing alone rebuilds the stored builder.
            boolean changed = h | composer.f(title) | composer.h(pack) | composer.f(Float.valueOf(spacing));
            PlaybackComponent onOpen = this.onOpen;
            boolean changed2 = changed | composer.f(onOpen);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            // Each part is joined with a single |, so every composer.h and composer.f call runs on
            // every pass.
            boolean changed3 = changed2 | composer.f(onSelect);
            Object content = composer.P();
            // padding is not part of the check because the builder does not receive it; padding
            // only reaches the arrangements and the grid height.
            if (changed3 || content == androidx.compose.runtime.Composer.Empty) {
                ListContentBuilder listContentBuilder = new ListContentBuilder(spacing, title, fileNames, pack, onSelect, onOpen);
                composer.l0(listContentBuilder);
                content = listContentBuilder;
            }
            c8_2.a(1772592, verticalArrangement, horizontalArrangement, contentPadding, columns, null, gridModifier, (kotlin.jvm.functions.Function1) content, null, null, composer, false);
        } else {
            composer.V();
        }
        return ak.y_2.a;
    }
}
