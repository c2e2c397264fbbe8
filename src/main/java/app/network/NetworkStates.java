package app.network;

/** The network states under the holder name SwitchThunk opcode 14 reads. */
public final class NetworkStates {
    public static final NetworkState UNMETERED = NetworkState.UNMETERED;
}
