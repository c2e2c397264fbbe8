package app.network;

/** The kind of network the device is on (SwitchThunk opcode 14 exports at once on UNMETERED). */
public enum NetworkState {
    UNMETERED,
    METERED,
    NONE
}
