package app.network;

/** Tells the current network and waits for a better one (SwitchThunk opcode 14). */
public interface NetworkMonitor {
    NetworkState currentNetwork();

    void retry();
}
