// Stand-in for Compose foundation's context menu item icon under the decompiled name
// menus.MenuIcon (draw: a classification action's drawable): the host shows no context menu, so it
// emits nothing.
package menus;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

public class MenuIcon {
    public void draw(Drawable drawable, Composer composer, int changed) {
    }
}
