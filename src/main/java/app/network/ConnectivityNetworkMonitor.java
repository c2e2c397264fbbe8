package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's network as ConnectivityManager reports it (the receiver of SwitchThunk opcode 14,
 * which the editor screen's event collector builds for an export request): UNMETERED when the
 * active network is not metered, METERED otherwise, NONE without one.
 */
public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final Context context;

    public ConnectivityNetworkMonitor(Context context) {
        this.context = context;
    }

    @Override
    public final NetworkState currentNetwork() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager != null ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        if (capabilities == null) {
            return NetworkState.NONE;
        }
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ? NetworkState.UNMETERED : NetworkState.METERED;
    }

    /** Nothing waits for a better network: the request is dropped and the sheet stays open for another tap. */
    @Override
    public final void retry() {
    }
}
