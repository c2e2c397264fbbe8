// Stand-in for Compose foundation's text context menu popup state under the decompiled name
// menu.MenuState (the items a shown menu lists). The host shows no context menu.
package menu;

public class MenuState {
    public final java.util.List items = new java.util.ArrayList();
}
