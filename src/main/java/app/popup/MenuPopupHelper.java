/*
 * Builds and shows a popup menu for a MenuBuilder anchored to a view, creating the popup lazily
 * and caching it in popup. getPopup picks one of two popup classes from the display size and
 * copies the helper's current settings into it, so fields changed after that call are not pushed
 * into the cached popup by this class. showAt positions and shows the popup. dismiss drops the
 * cache so the next getPopup builds a fresh popup from the current fields.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

import com.lanvavia.app.R;

public class MenuPopupHelper {
  public final Context context;
  public View anchorView;
  public PopupWindow.OnDismissListener dismissListener;
  public int gravity;
  public boolean forceShowIcon = false;
  public final int popupStyleAttr;
  public final ItemClickListener itemCallback;
  public final boolean overflowOnly;
  public final MenuBuilder menu;
  public MenuPresenter.Callback presenterCallback;
  public MenuPopup popup;

  public MenuPopupHelper(Context context, MenuBuilder menuBuilder, View view, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
    // 8388611 is Gravity.START, so the popup aligns to the anchor's start edge unless gravity is
    // changed before the popup is built.
    this.gravity = 8388611;
    this.itemCallback = new ItemClickListener(this);
    this.context = context;
    this.menu = menuBuilder;
    this.anchorView = view;
    this.overflowOnly = overflowOnly;
    this.popupStyleAttr = popupStyleAttr;
  }

  public final MenuPopup getPopup() {
    if (this.popup == null) {
      Context context = this.context;
      Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
      Point point = new Point();
      defaultDisplay.getRealSize(point);
      // When the shorter side of the real display size is at least the dimension resource, the
      // dropdown class is built; otherwise the cascading one is built, and it also takes the menu
      // in its constructor.
      MenuPopup menuPopup = Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width) ? new DropdownMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.overflowOnly) : new CascadingMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
      menuPopup.setMenu(this.menu);
      menuPopup.setItemCallback(this.itemCallback);
      menuPopup.setAnchorView(this.anchorView);
      menuPopup.setPresenterCallback(this.presenterCallback);
      menuPopup.setForceShowIcon(this.forceShowIcon);
      menuPopup.setGravity(this.gravity);
      this.popup = menuPopup;
    }
    return this.popup;
  }

  public final boolean isShowing() {
    ShowableListMenu menuPopup = this.popup;
    // Returns false before the first getPopup call and again after dismiss, since both leave popup
    // null.
    return menuPopup != null && menuPopup.isShowing();
  }

  public void dismiss() {
    // Because the cache is cleared first, a listener that calls isShowing sees false, and one that
    // calls getPopup gets a newly built popup.
    this.popup = null;
    PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
    if (onDismissListener != null) {
      onDismissListener.onDismiss();
    }
  }

  public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
    MenuPopup popup = getPopup();
    popup.setOverlapAnchor(overlapAnchor);
    if (useOffsets) {
      int horizontalGravity = this.gravity;
      View view = this.anchorView;
      Resources resources = this.context.getResources();
      // Right-aligned popups are offset from the anchor's right edge
      if ((Gravity.getAbsoluteGravity(horizontalGravity, view.getLayoutDirection()) & 7) == 5) {
        // For example, with x at 300 and an anchor 100 px wide, the horizontal offset becomes 200.
        x -= this.anchorView.getWidth();
      }
      popup.setHorizontalOffset(x);
      popup.setVerticalOffset(y);
      // The epicenter is a 48 dp square centred on the adjusted offsets. At density 2.0, halfSize
      // is 48 px, so x 200 and y 50 give bounds (152, 2, 248, 98).
      int halfSize = (int) ((48.0f * resources.getDisplayMetrics().density) / 2.0f);
      popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
    }
    popup.show();
  }
}
