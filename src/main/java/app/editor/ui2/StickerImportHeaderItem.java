/*
 * Builds the content of a single lazy list item: a header for imported stickers, then a grid of
 * the stickers. The header row is emitted only when the stickers state holds a non-empty
 * collection, and its contents depend on selectedIds. With no selection the row shows only the
 * imported label. A non-empty selection adds a close icon built from a SelectionCallback, replaces
 * the label with the selection size, and adds a delete button built from a ScopedCallback. The
 * grid is always emitted, and its content is a StickerGridContent stored in the composer that
 * shares the same stickers, callbacks and selection state.
 */
package app.editor.ui2;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.b7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.ui.text.t0_2;

import app.editor.ui.x0_2;
import app.editor.ui.y0_2;

import com.lanvavia.app.R;

import grid.StickerGridContent;

import java.util.Collection;
import java.util.Set;

import scoped.ScopedCallback;
import selection.SelectionCallback;
import editor.state.PlaybackComponent;

import app.core.c8_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import app.support.j1_2;
import app.support.k1_2;
import app.support.kb_2;

public final class StickerImportHeaderItem implements kotlin.jvm.functions.Function3 {
    public final int count;
    public final MutableState stickers;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState selectedIds;
    public final PlaybackComponent onDelete;
    public final kotlin.jvm.functions.Function1 onClick;
    public final float horizontalPadding;
    public final float verticalSpacing;

    public StickerImportHeaderItem(int count, float horizontalPadding, float verticalSpacing, MutableState stickers, PlaybackComponent onDelete, kotlin.jvm.functions.Function1 onClick, kotlinx.coroutines.CoroutineScope scope, MutableState selectedIds) {
        this.count = count;
        this.horizontalPadding = horizontalPadding;
        this.verticalSpacing = verticalSpacing;
        this.stickers = stickers;
        this.onDelete = onDelete;
        this.onClick = onClick;
        this.scope = scope;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.b_2 lazyItemAnimator = (d0.b_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        qk.k_2.g(lazyItemAnimator, "$this$item");
        // The second argument is false only when flags & 17 equals 16: flags 16 gives false, while
        // 0 or 17 gives true. When composer.S returns false the whole body is skipped and only
        // composer.V runs.
        if (composer.S(flags & 1, (flags & 17) != 16)) {
            // The value of stickers must be a Collection and the value of selectedIds a Set,
            // because both are cast to these types below.
            boolean noStickers = ((Collection) this.stickers.getValue()).isEmpty();
            androidx.compose.ui.Modifier.Companion fillSize = androidx.compose.ui.Modifier.Companion;
            MutableState selectedIds = this.selectedIds;
            Object composerEmpty = androidx.compose.runtime.Composer.Empty;
            // Header row, shown only when there are stickers
            if (!noStickers) {
                // Both branches of this if begin with composer.a0 and their own number, and the
                // composer.p(false) after the if follows either one. The inner ifs pair their
                // calls the same way.
                composer.a0(-1757104861);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(fillSize, 1.0F);
                // This one padding value is shared by the row, icon and label modifiers, so
                // changing it moves all three together.
                float padding = 16;
                androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(rowModifier, padding, 0.0F, 2);
                androidx.compose.ui.layout.n0_2 measurePolicy = b0.v0_2.a(b0.j.f, j1.c_2.H, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                androidx.compose.ui.Modifier materialized = j1.a_2.c(paddedModifier, composer);
                androidx.compose.ui.node.k_2.c.getClass();
                androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
                x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
                androidx.compose.ui.node.i_2 setCompositeKeyHash = androidx.compose.ui.node.j.f;
                // The key hash goes through h1.r_2.z only when composer.S is set or the value from
                // composer.P differs from compositeKeyHash, so an unchanged hash is not written
                // again.
                if (composer.S || !qk.k_2.c(composer.P(), compositeKeyHash)) {
                    h1.r_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer);
                // Selection size while selecting, otherwise the "imported" label
                String label;
                if (!((Collection) selectedIds.getValue()).isEmpty()) {
                    composer.a0(-1728547595);
                    composer.p(false);
                    // The value is cast to Set here, so with three ids selected the label is the
                    // string "3".
                    label = String.valueOf(((Set) selectedIds.getValue()).size());
                } else {
                    composer.a0(-2045349663);
                    label = k1_2.a(R.string.imported, composer);
                    composer.p(false);
                }
                if (!((Collection) selectedIds.getValue()).isEmpty()) {
                    composer.a0(-1728542231);
                    androidx.compose.ui.graphics.painter.Painter closeIcon = j1_2.a(R.drawable.ic_close, 0, composer);
                    androidx.compose.ui.Modifier iconModifier = kb_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.q(new VerticalAlignElement(),
                            0.0F, 0.0F, padding, 0.0F, 11), 24), j0.e_2.a(8));
                    // A SelectionCallback is built only when composer.P returns Composer.Empty,
                    // and it is then handed to composer.l0. No input is checked for change, so a
                    // different selectedIds state alone does not replace the stored callback.
                    Object onClose = composer.P();
                    if (onClose == composerEmpty) {
                        onClose = new SelectionCallback(selectedIds, 5);
                        composer.l0(onClose);
                    }
                    v.p0_2.a(closeIcon, null, androidx.compose.foundation.a_2.e(iconModifier, false, null, (kotlin.jvm.functions.Function0) onClose, 15), null,
                            null, 0.0F, null, composer, 48, 120);
                } else {
                    composer.a0(-2052315177);
                }
                composer.p(false);
                ProvidableCompositionLocal typographyLocal = r7_2.a;
                t0_2 typography = ((q7_2) composer.j(typographyLocal)).g;
                ProvidableCompositionLocal colorsLocal = m0_2.a;
                long primary = ((l0_2) composer.j(colorsLocal)).q;
                q2.j fontWeight = q2.j.E;
                b7_2.b(label, y0_2.a(androidx.compose.foundation.layout.a_2.o(fillSize, 0.0F, padding, 1)), primary, null, 0L, fontWeight, 0L, null,
                        0L, 0, false, 0, 0, typography, composer, 1572864, 0, 131000);
                // The delete button appears only while something is selected. Otherwise only
                // composer.a0 runs before the shared composer.p(false).
                if (!((Collection) selectedIds.getValue()).isEmpty()) {
                    composer.a0(-2044309768);
                    String deleteLabel = k1_2.a(R.string.delete, composer);
                    t0_2 typography2 = ((q7_2) composer.j(typographyLocal)).l;
                    long onSurface = ((l0_2) composer.j(colorsLocal)).b;
                    VerticalAlignElement verticalAlignElement = new VerticalAlignElement();
                    float cornerRadius = 8;
                    androidx.compose.ui.Modifier background = androidx.compose.foundation.a_2.b(kb_2.a(verticalAlignElement, j0.e_2.a(cornerRadius)), ((l0_2) composer.j(colorsLocal)).a,
                            p1.l0_2.a);
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    boolean scopeChanged = composer.h(scope);
                    Object onDeleteClick = composer.P();
                    // Unlike the close callback, this one is rebuilt when composer.h reports the
                    // scope as changed, so a new coroutine scope replaces the stored
                    // ScopedCallback.
                    if (scopeChanged || onDeleteClick == composerEmpty) {
                        onDeleteClick = new ScopedCallback(scope, selectedIds, 1);
                        composer.l0(onDeleteClick);
                    }
                    androidx.compose.ui.Modifier clickable = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(background, false,
                            null, (kotlin.jvm.functions.Function0) onDeleteClick, 15), 12, cornerRadius);
                    w2.j textAlign = new w2.j(3);
                    b7_2.b(deleteLabel, clickable, onSurface, null, 0L, fontWeight, 0L, textAlign, 0L, 0, false, 0, 0, typography2, composer, 1572864, 0, 129976);
                } else {
                    composer.a0(-2052315177);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(1357621432);
            }
            composer.p(false);
            int count = this.count;
            // count is passed to e0.a_2 and also multiplies the grid height below.
            e0.a_2 columns = new e0.a_2(count);
            b0.r0_2 contentPadding = androidx.compose.foundation.layout.a_2.a(16, 0.0F, 2);
            // horizontalPadding supplies the gap for both arrangements and is added once to the
            // grid height. verticalSpacing becomes the item size given to StickerGridContent.
            float spacing = this.horizontalPadding;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = b0.j.g(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = b0.j.g(spacing);
            // With count 3, itemSize 80 and spacing 8, the grid height below is 3 * 80 + 8 = 248.
            float itemSize = this.verticalSpacing;
            // The grid is as tall as one row per column count plus the spacing
            androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.c_2.e(fillSize, count * itemSize + spacing);
            MutableState stickers = this.stickers;
            PlaybackComponent onDelete = this.onDelete;
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            // The single | keeps all three composer.f calls running on every pass. selectedIds and
            // itemSize are not checked, so a change to either alone keeps the stored
            // StickerGridContent.
            boolean changed = composer.f(stickers) | composer.f(onDelete) | composer.f(onClick);
            Object content = composer.P();
            if (changed || content == composerEmpty) {
                StickerGridContent gridContent = new StickerGridContent(itemSize, onClick, onDelete, stickers, selectedIds);
                composer.l0(gridContent);
                content = gridContent;
            }
            // The grid is emitted whether or not the header row was, so an empty stickers
            // collection still gets a grid of this computed height.
            c8_2.a(1772544, verticalArrangement, horizontalArrangement, contentPadding, columns, null, gridModifier, (kotlin.jvm.functions.Function1) content, null, null, composer, false);
        } else {
            composer.V();
        }
        return ak.y_2.a;
    }
}
