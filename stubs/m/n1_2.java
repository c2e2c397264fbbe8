// Stands in for AppCompat's DropDownListView under its R8 name (TaskRunnable kind 18, its
// resolve-hover runnable): J the pending runnable; drawableStateChanged is open to the runnable.
package m;

import android.content.Context;
import android.widget.ListView;

public class n1_2 extends ListView {
    public Object J;

    public n1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
