// Stands in for media3 Timeline under its R8 name (DispatchTask kind 17): p() isEmpty,
// g(uid, period) getPeriodByUid.
package r4;

public abstract class p0_2 {
    public abstract boolean p();

    public abstract n0_2 g(Object periodUid, n0_2 period);
}
