/*
 * Immutable snapshot of what a FrameRenderer draws: a presenter list, a selected presenter that
 * may be null, and a drawSelectedOutOfBounds flag. New states come either from copy, which takes
 * each field from a source state or from an argument according to a bit mask, or from the shorter
 * constructors, which fill in defaults. Equality and hashing cover all three fields.
 */
package app.render2;

import bk.w_2;

import java.util.ArrayList;
import java.util.List;

import qk.k_2;
import t.g1_2;

public final class RenderState {
    public final boolean drawSelectedOutOfBounds;
    public final List presenters;
    public final BasePresenter selected;

    public RenderState(List list, BasePresenter basePresenter, boolean drawSelectedOutOfBounds) {
        k_2.g(list, "presenters");
        this.presenters = list;
        this.selected = basePresenter;
        this.drawSelectedOutOfBounds = drawSelectedOutOfBounds;
    }

    // Copies the state, taking each value from the source where its bit is set in the mask.
    public static RenderState copy(RenderState renderState, List list, BasePresenter basePresenter, boolean drawOutOfBounds, int mask) {
        // Bit 1 takes presenters from the source, bit 2 the selection, and bit 8 the flag. Mask 1
        // keeps renderState.presenters and takes the rest from the arguments, while mask 11 takes
        // everything from renderState.
        if ((mask & 1) != 0) {
            list = renderState.presenters;
        }
        BasePresenter selected = (mask & 2) != 0 ? renderState.selected : basePresenter;
        boolean drawSelected = (mask & 8) != 0 ? renderState.drawSelectedOutOfBounds : drawOutOfBounds;
        k_2.g(list, "presenters");
        return new RenderState(list, selected, drawSelected);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RenderState)) {
                return false;
            }
            RenderState renderState = (RenderState) obj;
            if (!k_2.c(this.presenters, renderState.presenters) || !k_2.c(this.selected, renderState.selected) || this.drawSelectedOutOfBounds != renderState.drawSelectedOutOfBounds) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.presenters.hashCode() * 31;
        BasePresenter basePresenter = this.selected;
        // 961 is 31 squared. The presenters hash times 31, plus the selection hash (0 when there
        // is none), is multiplied by 961, and then the flag's hash is added.
        return Boolean.hashCode(this.drawSelectedOutOfBounds) + ((hashCode + (basePresenter == null ? 0 : basePresenter.hashCode())) * 961);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(presenters=");
        sb.append(this.presenters);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", selectedOverlayId=null, drawSelectedOutOfBounds=");
        return g1_2.m(sb, this.drawSelectedOutOfBounds, ')');
    }

    /** No presenters and no selection: what the player starts from. */
    /** Whether the timeline ignores gestures (EditorSheetContent branch 4); no state holds a lock. */
    public final boolean isLocked() {
        return false;
    }

    public RenderState() {
        // Mask 3 replaces both null arguments: the presenter list becomes w_2.y, the selection
        // stays null and the flag is false.
        this(null, null, 3);
    }

    public RenderState(ArrayList arrayList, BasePresenter basePresenter, int i) {
        // This path always sets drawSelectedOutOfBounds to false. Use the three-argument
        // constructor or copy to set it.
        this((i & 1) != 0 ? w_2.y : arrayList, (i & 2) != 0 ? null : basePresenter, false);
    }
}
