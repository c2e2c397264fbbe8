// Stands in for a media3 effect action under its R8 name (DispatchTask's second constructor
// takes one).
package y4;

public class c0_2 {
}
