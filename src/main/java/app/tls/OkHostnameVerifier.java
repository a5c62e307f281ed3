package app.tls;

import okhttp3.internal.Util;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * A HostnameVerifier that matches the host against the certificate's subject alternative names.
 */
public final class OkHostnameVerifier implements HostnameVerifier {
  public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

  private OkHostnameVerifier() {
  }

  /**
   * Only the first peer certificate is checked; an SSLException from the session yields false.
   */
  @Override public boolean verify(String host, SSLSession session) {
    try {
      Certificate[] certificates = session.getPeerCertificates();
      return verifyHostname(host, (X509Certificate) certificates[0]);
    } catch (SSLException e) {
      return false;
    }
  }

  public boolean verifyHostname(String hostname, X509Certificate certificate) {
    // IP literals are matched only against IP SANs and hostnames only against DNS SANs; the
    // subject CN is never consulted.
    if (Util.canParseAsIpAddress(hostname)) {
      return verifyIpAddress(hostname, certificate);
    }
    return verifyHostName(hostname, certificate);
  }

  private boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
    // Type 7 is an iPAddress SAN and type 2 a dNSName, as X509Certificate reports them.
    List<String> altNames = subjectAltNamesOfType(certificate, 7);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      // Plain text comparison, so "::1" does not match "0:0:0:0:0:0:0:1".
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }

  private boolean verifyHostName(String hostname, X509Certificate certificate) {
    // The hostname is lowercased once here; verifyHostname1 lowercases each pattern itself.
    hostname = hostname.toLowerCase(Locale.US);
      for (String cn : subjectAltNamesOfType(certificate, 2)) {
          if (verifyHostname1(hostname, cn)) {
              return true;
          }
      }

    return false;
  }

  private boolean verifyHostname1(String hostname, String pattern) {
    // Reject empty names and names with a leading dot or a trailing double dot.
    if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") ||
        hostname.endsWith("..")) {
      // Invalid domain name
      return false;
    }
    if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") ||
        pattern.endsWith("..")) {
      // Invalid pattern/domain name
      return false;
    }

    // Normalize both names to end with '.'.
    if (!hostname.endsWith(".")) {
      // With a trailing dot added to both, "example.com" and "example.com." compare equal.
      hostname += '.';
    }
    if (!pattern.endsWith(".")) {
      pattern += '.';
    }
    // Lowercase the pattern, since hostname will already be lowercase
    pattern = pattern.toLowerCase(Locale.US);

    if (!pattern.contains("*")) {
      // No wildcard, so use normal equals behavior
      return hostname.equals(pattern);
    }

    // Only a single leading "*." label is accepted as a wildcard.
    if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1 ||
        hostname.length() < pattern.length() || "*.".equals(pattern)) {
      // Malformed hostname or pattern
      return false;
    }

    // The hostname must end with the pattern without its leading '*'.
    String suffix = pattern.substring(1);
    if (!hostname.endsWith(suffix)) {
      // Hostname doesn't end with the suffix
      return false;
    }

    // The part matched by '*' must be a single label, i.e. it may not contain a '.'.
    int lastWordIndex = hostname.length() - suffix.length();
    int lastWordDotIndex = lastWordIndex - 1;
    // E.g. the pattern "*.example.com." gives the suffix ".example.com."; "a.example.com." leaves
    // "a" and matches, while "a.b.example.com." leaves "a.b" and fails.
    return lastWordDotIndex <= 0 || hostname.lastIndexOf('.', lastWordDotIndex) == -1;
  }


  /**
   * Returns all IP address and DNS Subject Alternative Names (SANs) of the {@code certificate}.
   */
  public static List<String> allSubjectAltNames(X509Certificate certificate) {
    // IP SANs come first, then DNS SANs.
    List<String> altIpaNames = subjectAltNamesOfType(certificate, 7);
    List<String> altDnsNames = subjectAltNamesOfType(certificate, 2);
    List<String> altNames =
        new ArrayList<>(altIpaNames.size() + altDnsNames.size());
    altNames.addAll(altIpaNames);
    altNames.addAll(altDnsNames);
    return altNames;
  }

  /**
   * Returns a list containing all of the {@code type} Subject Alternative Names (SANs) in the
   * {@code certificate}
   */
  private static List<String> subjectAltNamesOfType(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();
    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      // A certificate without a SAN extension yields an empty list, so it never matches a host.
      if (subjectAltNames == null) return Collections.emptyList();
      for (Object subjectAltName : subjectAltNames) {
        List<?> entry = (List<?>) subjectAltName;
        // Malformed entries and entries of another type are skipped; a parse failure returns an
        // empty list instead of throwing.
        if (entry == null || entry.size() < 2) continue;
        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) continue;
        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) {
            result.add(altName);
          }
        }
      }
      return result;
    } catch (CertificateParsingException ignored) {
      return Collections.emptyList();
    }
  }
}
