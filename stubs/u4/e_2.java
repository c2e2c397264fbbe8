// Stands in for a media3 util callback under its R8 name (DispatchTask kind 3 calls e() once the
// audio manager is set).
package u4;

public interface e_2 {
    void e();
}
