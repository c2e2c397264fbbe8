/*
 * Adds one text-context-menu entry for each activity that can process the selected text, with
 * separators before and after the group. addMenuItems gets the handlers through the kind-0 lambda.
 * Each entry's action captures the context, handler, editable flag, full text and packed
 * selection, so choosing the entry launches that handler through launchFunction.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.TextRange;

import java.util.List;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.contextmenu.data.ProcessTextKey;
import java.util.List;

public abstract class ProcessTextMenuBuilder {
  /**
   * Stateless shared instances; kind 0 is the handler query, so every call to addMenuItems runs a
   * fresh package query.
   */
  public static final ProcessTextLambda queryFunction = new ProcessTextLambda(0);
  public static final ProcessTextLauncher launchFunction = new ProcessTextLauncher();

  // ---------------------------------------------------------------------------
  // Create context menu item
  // ---------------------------------------------------------------------------

  public static final void addMenuItems(TextContextMenuBuilderScope cache, Context context,
      boolean isEditable, String fullText, long selection) {

    // 1) Do nothing if no selection or no text
    if (TextRange.getCollapsed(selection)) return;
    // A collapsed selection or empty text returns before the package query, and nothing is added
    // to the menu.
    if (fullText.length() == 0) return;

    PackageManager packageManager = context.getPackageManager();

    // 2) Query apps that can process a PROCESS_TEXT intent
    List<ResolveInfo> list = (List) queryFunction.invoke(context);

    // 3) If no apps, do nothing
    if (list.isEmpty()) return;

    // 4) Add a visual separator
    List items = cache.items;
    // Separators are added only when at least one handler exists, so an empty result leaves the
    // menu untouched.
    items.add(TextContextMenuSeparator.INSTANCE);

    // 5) Add a menu entry for each app
    for (int i = 0; i < list.size(); i++) {
      ResolveInfo resolveInfo = list.get(i);
      // Keys come from the list index, so they run from 0 to n-1 in query order.
      ProcessTextKey itemId = new ProcessTextKey(i);
      String appLabel = resolveInfo.loadLabel(packageManager).toString();
      ProcessTextItemAction action = new ProcessTextItemAction(
          context,
          resolveInfo,
          isEditable,
          fullText,
          selection);

      items.add(new TextContextMenuItem(itemId, appLabel, 0, action));
    }

    // 6) Add a trailing separator
    items.add(TextContextMenuSeparator.INSTANCE);
  }

}
