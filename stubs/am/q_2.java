// Stands in for a media3 util state holder (ListenerSet-like) under its R8 name (DispatchTask
// kind 4): f the state, c the handler (u4.v_2) notifications are posted on.
package am;

public class q_2 {
    public Object f;
    public Object c;
}
