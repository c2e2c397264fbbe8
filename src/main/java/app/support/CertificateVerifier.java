/*
 * Abstract check of a host's certificate list; a subclass returns a List or throws
 * SSLPeerUnverifiedException.
 */
package app.support;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class CertificateVerifier {
    public abstract List verifyPeer(String host, List certificates) throws SSLPeerUnverifiedException;
}
