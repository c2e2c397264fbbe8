// Stand-in for Compose foundation's text-classification context-menu item under the decompiled
// name menu.MenuItem: the menu key, the classification and the index of its action (-1 for the
// classification's own label and intent). The host shows no context menu; items are only kept.
package menu;

public final class MenuItem {
    public final Object key;
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public MenuItem(Object key, android.view.textclassifier.TextClassification classification, int index) {
        this.key = key;
        this.classification = classification;
        this.index = index;
    }
}
