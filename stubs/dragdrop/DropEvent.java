// Stand-in for Compose UI's DragAndDropEvent under the invented name dragdrop.DropEvent: the
// platform DragEvent it wraps (nativeEvent), which DragPosition.packPosition reads.
package dragdrop;

public final class DropEvent {
    public final Object nativeEvent;

    public DropEvent(Object nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
