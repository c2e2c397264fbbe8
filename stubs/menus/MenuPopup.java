// Stand-in for Compose foundation's text context menu popup composable under the decompiled name
// menus.MenuPopup.show (session, menu state): the host shows no context menu, so it emits nothing.
package menus;

import androidx.compose.runtime.Composer;

public final class MenuPopup {
    public static void show(Object session, menu.MenuState state, Composer composer, int changed) {
    }
}
