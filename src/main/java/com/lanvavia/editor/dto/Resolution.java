package com.lanvavia.editor.dto;

import android.util.Size;
import android.util.SizeF;

import java.util.Arrays;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A video resolution named by its short side (1080p is 1920x1080 in landscape), stored by name.
 * Sizes for an aspect ratio (width / height) keep the short side and stretch the long one.
 */
public enum Resolution {
    R_480P(480),
    R_720P(720),
    R_1080P(1080),
    R_1440P(1440),
    R_4K(2160);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** Every resolution, in order, as the pickers offer them. */
    public static final List available = Arrays.asList(values());

    /** The resolutions a preview may play at. */
    public static final List previewResolutions = Arrays.asList(R_480P, R_720P, R_1080P);

    public final int height;
    public final int shortSide;

    /** The name the pickers show and the export event logs: the short side and "p", or 4K. */
    public final String label;

    Resolution(int shortSide) {
        this.height = shortSide;
        this.shortSide = shortSide;
        this.label = shortSide == 2160 ? "4K" : shortSide + "p";
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /** shortSide under the name the sticker presenter reads (OverlayController.resizeSurface). */
    public final int getSize() {
        return this.shortSide;
    }

    public final SizeF sizeFor(float aspectRatio) {
        // Landscape ratios widen the frame, portrait ones make it taller.
        if (aspectRatio >= 1.0f) {
            return new SizeF(this.shortSide * aspectRatio, this.shortSide);
        }
        return new SizeF(this.shortSide, this.shortSide / aspectRatio);
    }

    public final SizeF sizeForAspectRatio(float aspectRatio) {
        return sizeFor(aspectRatio);
    }

    public final SizeF size(float aspectRatio) {
        return sizeFor(aspectRatio);
    }

    public final Size sizeFor(int width, int height) {
        SizeF size = sizeFor((float) width / height);
        return new Size(Math.round(size.getWidth()), Math.round(size.getHeight()));
    }
}
