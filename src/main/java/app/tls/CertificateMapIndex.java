/*
 * Indexes CA certificates by subject name, so a certificate's issuer can be found by looking up
 * its issuer name and checking its signature against each candidate's key. Certificates that share
 * a subject keep their insertion order, and duplicates collapse into one set entry.
 */
package app.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateMapIndex implements TrustRootIndex {
  private final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

  public CertificateMapIndex(X509Certificate... caCerts) {
    for (X509Certificate caCert : caCerts) {
      X500Principal subject = caCert.getSubjectX500Principal();
      Set<X509Certificate> subjectCerts = certsBySubject.get(subject);
      if (subjectCerts == null) {
        // Sized for one certificate; it grows when several CAs share a subject name.
        subjectCerts = new LinkedHashSet<>(1);
        certsBySubject.put(subject, subjectCerts);
      }
      subjectCerts.add(caCert);
    }
  }

  @Override public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    X500Principal issuer = cert.getIssuerX500Principal();

    // Candidate CA certificates are looked up by the issuer's name.
    Set<X509Certificate> subjectCaCerts = certsBySubject.get(issuer);
    if (subjectCaCerts == null) return null;

    // If there are name matches, find the one with the signing key that signed this cert.
    for (X509Certificate caCert : subjectCaCerts) {
      PublicKey publicKey = caCert.getPublicKey();
      try {
        // verify throws when this key did not sign cert. The exception is ignored so the next
        // candidate is tried, and null is returned after all candidates fail.
        cert.verify(publicKey);
        return caCert;
      } catch (Exception ignored) {
      }
    }
    return null;
  }

  @Override public boolean equals(Object o) {
    return o == this
        || o instanceof CertificateMapIndex
        && ((CertificateMapIndex) o).certsBySubject.equals(certsBySubject);
  }

  @Override public int hashCode() {
    return certsBySubject.hashCode();
  }
}
