// Stands in for media3 MediaSource.MediaPeriodId under its R8 name (DispatchTask kind 17): a the
// period uid, b() isAd.
package g5;

public class z_2 {
    public Object a;

    public boolean b() {
        return false;
    }
}
