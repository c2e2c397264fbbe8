/*
 * Filled once at class load: the table has one slot per AspectRatio constant, slot k holds k + 1
 * for k from 0 to 8, and any later slot keeps the default 0. Each store sits in its own try block,
 * and the field is assigned only after all stores.
 */
package app.timeline2;

import com.lanvavia.editor.dto.AspectRatio;

// Maps AspectRatio ordinals to branch numbers for switches over AspectRatio.
public abstract class AspectRatioSwitchMap {
    public static final int[] $SwitchMap$com$lanvavia$editor$dto$AspectRatio;

    static {
        int[] map = new int[AspectRatio.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanvavia$editor$dto$AspectRatio = map;
    }
}
