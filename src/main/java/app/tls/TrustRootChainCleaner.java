package app.tls;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds a server chain from its first certificate up to a trusted certificate, dropping
 * certificates that do not link in.
 */
public final class TrustRootChainCleaner extends CertificateChainCleaner {
    /**
     * Maximum length of the computed chain. Bounds the loop in {@link #clean(List, String)} so a
     * server chain that contains a cycle cannot make it run forever.
     */
    private static final int MAX_SIGNERS = 9;

    private final TrustRootIndex trustRootIndex;

    public TrustRootChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    private boolean isSignedBy(X509Certificate certificate, X509Certificate signingCert) {
        // Verify the certificate's issuer name matches the issuing certificate's subject name.
        if (!certificate.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }

        // Verify that the certificate was signed by the issuing certificate's private key.
        try {
            certificate.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    /**
     * Returns a cleaned chain for {@code chain}.
     */
    @Override
    public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        // Candidate signers; one used as a signer is removed, so it cannot appear twice.
        Deque queue = new ArrayDeque<>(chain);
        List result = new ArrayList<>();
        // The first element is taken as the leaf; an empty chain throws NoSuchElementException
        // here.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        followIssuerChain:
        for (int i = 0; i < MAX_SIGNERS; i++) {
            // Each round extends from the certificate added last.
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless it's already present. (That would happen if the first
            // certificate in the chain is itself signed by a trusted certificate.)
            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A self-signed trusted certificate ends the chain; otherwise the loop goes on to
                // find its issuer.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result; // The self-signed cert is a root CA. We're done.
                }
                foundTrustedCertificate = true;
                // The next round starts from the trusted certificate just added and still counts
                // against MAX_SIGNERS.
                continue;
            }

            // Search for the certificate in the chain that signed this certificate.
            Iterator i2 = queue.iterator();
            while (i2.hasNext()) {
                X509Certificate signingCert = (X509Certificate) i2.next();
                if (isSignedBy(toVerify, signingCert)) {
                    i2.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }

            // If we saw a trusted certificate, then we don't care if we can't find the certificate that
            // signed the last certificate in our computed chain.
            if (foundTrustedCertificate) {
                return result;
            }

            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }

        // Reached after MAX_SIGNERS rounds, e.g. nine intermediates each signed by the next,
        // without ending at a self-signed trusted root or a dead end.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    /**
     * Two cleaners are equal when their trust indexes are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        return other instanceof TrustRootChainCleaner
                && ((TrustRootChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override
    public int hashCode() {
        return trustRootIndex.hashCode();
    }
}
