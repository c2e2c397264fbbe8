// Stands in for a media3 state update function under its R8 name (DispatchTask kind 4 applies
// it to the owner's state).
package a5;

public interface f_2 {
    Object apply(Object state);
}
