// Stands in for a media3 transformer/effect listener under its R8 name (DispatchTask kind 15).
package l5;

public class z_2 {
}
