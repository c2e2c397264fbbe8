/*
 * Holds eight tracking-tool settings as a value object; connect is the only nullable one. Equals,
 * hashCode and toString each cover every field, so two instances with equal fields compare and
 * hash the same.
 */
package app.audio.picker;

import t.g1_2;

public final class TrackingToolsState {
    public final boolean analyzing;
    public final boolean clear;
    public final Integer connect;
    public final boolean expand;
    public final boolean inWindow;
    public final boolean loading;
    public final boolean reset;
    public final boolean split;

    public TrackingToolsState(boolean inWindow, boolean split, Integer connect, boolean analyzing, boolean loading, boolean expand, boolean reset, boolean clear) {
        this.inWindow = inWindow;
        this.split = split;
        this.connect = connect;
        this.analyzing = analyzing;
        this.loading = loading;
        this.expand = expand;
        this.reset = reset;
        this.clear = clear;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingToolsState)) {
            return false;
        }
        TrackingToolsState trackingToolsState = (TrackingToolsState) other;
        // connect is compared through qk.k_2.c rather than with ==, because it is a boxed Integer
        // that may be null.
        return this.inWindow == trackingToolsState.inWindow && this.split == trackingToolsState.split && qk.k_2.c(this.connect, trackingToolsState.connect) && this.analyzing == trackingToolsState.analyzing && this.loading == trackingToolsState.loading && this.expand == trackingToolsState.expand && this.reset == trackingToolsState.reset && this.clear == trackingToolsState.clear;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order inWindow, split, connect, analyzing, loading, expand,
        // reset, clear with factor 31, and a null connect adds 0.
        int result = h1.r_2.g(Boolean.hashCode(this.inWindow) * 31, 31, this.split);
        Integer num = this.connect;
        return Boolean.hashCode(this.clear) + h1.r_2.g(h1.r_2.g(h1.r_2.g(h1.r_2.g((result + (num == null ? 0 : num.hashCode())) * 31, 31, this.analyzing), 31, this.loading), 31, this.expand), 31, this.reset);
    }

    @Override
    public final String toString() {
        // The output reads like TrackingToolsState(inWindow=true, split=false, connect=null, ...),
        // with the fields in constructor order.
        StringBuilder sb = new StringBuilder("TrackingToolsState(inWindow=");
        sb.append(this.inWindow);
        sb.append(", split=");
        sb.append(this.split);
        sb.append(", connect=");
        sb.append(this.connect);
        sb.append(", analyzing=");
        sb.append(this.analyzing);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", expand=");
        sb.append(this.expand);
        sb.append(", reset=");
        sb.append(this.reset);
        sb.append(", clear=");
        return g1_2.m(sb, this.clear, ')');
    }
}
