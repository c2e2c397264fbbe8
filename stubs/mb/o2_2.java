// Stands in for a Google Mobile Ads initializer under its R8 name (TaskRunnable kind 24): y its
// completion listener. Plain stand-in: no ad behaviour.
package mb;

import com.google.android.gms.internal.ads.zm;

public class o2_2 {
    public zm y;
}
