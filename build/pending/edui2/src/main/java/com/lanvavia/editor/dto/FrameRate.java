package com.lanvavia.editor.dto;

import java.util.Arrays;
import java.util.List;

/**
 * An export frame rate in frames per second. ALL lists the rates the export sheet offers, in
 * order; a requested rate snaps to the nearest of them.
 */
public enum FrameRate {
    FPS_24(24),
    FPS_30(30),
    FPS_60(60);

    public static final List<FrameRate> ALL = Arrays.asList(values());

    public final int fps;

    FrameRate(int fps) {
        this.fps = fps;
    }
}
