// Stands in for media3 util Size under its R8 name (DispatchTask kind 13): a width, b height.
package u4;

public class s_2 {
    public int a;
    public int b;
}
