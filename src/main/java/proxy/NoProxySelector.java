/*
 * ProxySelector that routes every URI directly with no proxy and ignores connection failures;
 * INSTANCE is a shared singleton.
 */
package proxy;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A proxy selector that explicitly does not use any proxy.
 */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List select(URI uri) {
        if (uri == null) throw new IllegalArgumentException("uri must not be null");

        // A single-element list holding Proxy.NO_PROXY tells callers to connect directly.
        return kotlin.collections.CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // no-op
    }
}
