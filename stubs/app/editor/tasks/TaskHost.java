// Stands in for Compose foundation's BackgroundNode (the node Modifier.background makes), under
// the name SwitchThunk opcode 10 gives it: its shape and the outline last made from it. The
// stand-in's background draws nothing, so no node is built from it.
package app.editor.tasks;

public class TaskHost {
    public p1.p0_2 shape;
    public p1.l0_2 outline;
}
