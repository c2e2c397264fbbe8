// Stands in for a media3 effect input handler under its R8 name (DispatchTask kinds 11 to 14):
// j_2 the processor (jd.k_2) errors go to.
package y4;

public class w_2 {
    public jd.k_2 j_2;
}
