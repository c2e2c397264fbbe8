// Stands in for Google Mobile Ads' ad overlay under its R8 name (TaskRunnable kind 27): A its
// activity, F whether it is to be finished. Plain stand-in: no ad behaviour.
package ob;

import android.app.Activity;

public class b_2 {
    public Activity A;
    public boolean F;
}
