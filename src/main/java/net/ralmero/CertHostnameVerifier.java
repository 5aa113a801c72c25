/*
 * Checks a TLS peer's certificate against the requested host name. verify takes the first peer
 * certificate and hands it to verifyHostname. An IP literal is compared against the certificate's
 * IP subject alternative names; any other host is compared against its DNS names, one pattern at a
 * time, allowing single-label wildcards. The subject's common name is never consulted.
 * allSubjectNames exposes the same two name lists, with IPs first.
 */
package net.ralmero;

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

import okhttp3.internal.Util;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    public final boolean verifyHostname(String hostname, X509Certificate certificate) {
        int i = 0;
        // OkHttp's Util.verifyAsIpAddress decides whether the host is an IP literal. Such a host
        // is matched only against IP entries, never against DNS ones.
        if (Util.verifyAsIpAddress(hostname)) {
            List<String> ipNames = getSubjectAltNamesOfType(certificate, 7);
            int size = ipNames.size();
            while (i < size) {
                // Case is ignored so that IPv6 hex digits match in either case.
                if (hostname.equalsIgnoreCase(ipNames.get(i))) {
                    return true;
                }
                i++;
            }
        } else if (verifyHostname(hostname.toLowerCase(Locale.US), getSubjectAltNamesOfType(certificate, 2))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // The first peer certificate is the peer's own. A failure to read the certificates
            // counts as a mismatch, not an error.
            return verifyHostname(hostname, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException ignored) {
            return false;
        }
    }

    public static List<String> allSubjectNames(X509Certificate certificate) {
        List<String> ipNames = getSubjectAltNamesOfType(certificate, 7);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, 2);
        // Sized for both lists; IP names come before DNS names.
        ArrayList<String> names = new ArrayList<>(ipNames.size() + dnsNames.size());
        names.addAll(ipNames);
        names.addAll(dnsNames);
        return names;
    }

    // Subject alternative names of the given type (2 = DNS name, 7 = IP address).
    public static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        ArrayList<String> names = new ArrayList<>();
        try {
            Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                // A certificate without the extension gives an empty list. That list, and the one
                // returned on parse failure, are immutable, while the normal result is a fresh
                // ArrayList.
                return Collections.emptyList();
            }
            // Each entry is a list whose element 0 is the Integer name type and element 1 the
            // value. Entries that are too short, or have a null type or value, are skipped.
            for (List list : (Collection<List>) subjectAlternativeNames) {
                if (list != null) {
                    if (list.size() >= 2) {
                        Integer num = (Integer) list.get(0);
                        if (num != null) {
                            if (num.intValue() == type) {
                                String name = (String) list.get(1);
                                if (name != null) {
                                    names.add(name);
                                }
                            }
                        }
                    }
                }
            }
            return names;
        } catch (CertificateParsingException ignored) {
            return Collections.emptyList();
        }
    }

    private boolean verifyHostname(String hostname, List<String> list) {
        // Returns true at the first matching pattern; an empty list gives false.
        for (String pattern : list) {
            if (verifyHostName(hostname, pattern)) {
                return true;
            }
        }
        return false;
    }

    // Matches a lower-cased host against one DNS name; only a single leading "*." wildcard label is allowed.
    private boolean verifyHostName(String hostname, String pattern) {
        // Empty names, a leading dot or a trailing double dot on either side are rejected
        // outright.
        if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot so that "example.com" and "example.com." compare as the
        // same absolute name.
        if (!hostname.endsWith(".")) {
            hostname = hostname + '.';
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + '.';
        }
        String lowerCase = pattern.toLowerCase(Locale.US);
        // Without a wildcard, the match is exact string equality after lower-casing the pattern.
        if (!lowerCase.contains("*")) {
            return hostname.equals(lowerCase);
        }
        // A wildcard is only allowed as a leading "*." with no other '*'. A bare "*." is
        // rejected.
        if (!lowerCase.startsWith("*.") || lowerCase.indexOf('*', 1) != -1 || hostname.length() < lowerCase.length() || "*.".equals(lowerCase)) {
            return false;
        }
        // Drops the '*' but keeps the dot after it, so the host must end with the pattern's
        // remaining labels, including that leading dot.
        String substring = lowerCase.substring(1);
        if (!hostname.endsWith(substring)) {
            return false;
        }
        // Example: host "a.b.com." with pattern "*.b.com." gives suffix ".b.com." (7 chars) and
        // prefix "a" (8 - 7 = 1 char). That prefix has no '.', so it matches. "x.a.b.com."
        // fails because the wildcard covers exactly one label.
        int length = hostname.length() - substring.length();
        if (length <= 0 || hostname.lastIndexOf('.', length - 1) == -1) {
            return true;
        }
        return false;
    }
}
