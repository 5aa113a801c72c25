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

/**
 * Checks the host against subject alternative names only. The subject common name is never
 * consulted.
 */
public final class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    public final boolean verifyHostname(String str, X509Certificate x509Certificate) {
        int i = 0;
        // IP literals are compared only with IP entries (type 7), ignoring case and with no
        // wildcards. Every other host is lower-cased with Locale.US and matched against DNS
        // entries (type 2).
        if (Util.verifyAsIpAddress(str)) {
            List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
            int size = subjectAltNamesOfType.size();
            while (i < size) {
                if (str.equalsIgnoreCase(subjectAltNamesOfType.get(i))) {
                    return true;
                }
                i++;
            }
        } else if (verifyHostname(str.toLowerCase(Locale.US), getSubjectAltNamesOfType(x509Certificate, 2))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            // Only the first peer certificate is checked. An SSLException from the session yields
            // false instead of propagating.
            return verifyHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException ignored) {
            return false;
        }
    }

    /**
     * IP names come first, then DNS names, each in certificate order.
     */
    public static List<String> allSubjectNames(X509Certificate x509Certificate) {
        List<String> subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List<String> subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList<String> arrayList = new ArrayList<>(subjectAltNamesOfType.size() + subjectAltNamesOfType2.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    // Subject alternative names of the given type (2 = DNS name, 7 = IP address).
    public static List<String> getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            Collection subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            // A certificate with no alternative-name extension gives an empty list, so it never
            // verifies.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List list : (Collection<List>) subjectAlternativeNames) {
                if (list != null) {
                    // Each entry is a [type, value] pair. Entries that are short or hold nulls are
                    // skipped.
                    if (list.size() >= 2) {
                        Integer num = (Integer) list.get(0);
                        if (num != null) {
                            if (num.intValue() == i) {
                                String str = (String) list.get(1);
                                if (str != null) {
                                    arrayList.add(str);
                                }
                            }
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException ignored) {
            // A parse failure also gives an empty list, so verification fails instead of throwing.
            return Collections.emptyList();
        }
    }

    private boolean verifyHostname(String str, List<String> list) {
        for (String verifyHostName : list) {
            if (verifyHostName(str, verifyHostName)) {
                return true;
            }
        }
        return false;
    }

    // Matches a lower-cased host against one DNS name; only a single leading "*." wildcard label is allowed.
    private boolean verifyHostName(String str, String str2) {
        // Empty names, names with a leading dot, or names ending in ".." never match.
        if (str == null || str.length() == 0 || str.startsWith(".") || str.endsWith("..") || str2 == null || str2.length() == 0 || str2.startsWith(".") || str2.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot, so "a.com" and "a.com." compare equal.
        if (!str.endsWith(".")) {
            str = str + '.';
        }
        if (!str2.endsWith(".")) {
            str2 = str2 + '.';
        }
        String lowerCase = str2.toLowerCase(Locale.US);
        if (!lowerCase.contains("*")) {
            return str.equals(lowerCase);
        }
        // A wildcard is only allowed as a leading "*." with no other '*' (42). A bare "*." is
        // rejected.
        if (!lowerCase.startsWith("*.") || lowerCase.indexOf(42, 1) != -1 || str.length() < lowerCase.length() || "*.".equals(lowerCase)) {
            return false;
        }
        String substring = lowerCase.substring(1);
        if (!str.endsWith(substring)) {
            return false;
        }
        // Example: host "a.b.com." with pattern "*.b.com." gives suffix ".b.com." (7 chars) and
        // prefix "a" (8 - 7 = 1 char). That prefix has no '.' (46), so it matches. "x.a.b.com."
        // fails because the wildcard covers exactly one label.
        int length = str.length() - substring.length();
        if (length <= 0 || str.lastIndexOf(46, length - 1) == -1) {
            return true;
        }
        return false;
    }
}
