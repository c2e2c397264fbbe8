// Stands in for Compose foundation's FocusableNode as SwitchThunk opcode 11 reads it (a modifier
// node that reads a composition local: the pinnable container it pins itself in while focused).
package app.editor.tasks;

public class TaskLayout {
}
