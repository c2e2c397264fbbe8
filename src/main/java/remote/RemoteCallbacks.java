package remote;

/**
 * Marks the activity that hosts the root screen. It declares no members: the activity implements it
 * without overriding anything.
 */
public interface RemoteCallbacks {
}
