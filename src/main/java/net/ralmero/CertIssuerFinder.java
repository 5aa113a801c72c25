/*
 * One lookup with no state of its own; implementations decide where issuers are searched.
 */
package net.ralmero;

import java.security.cert.X509Certificate;

/**
 * Finds the certificate that issued and signed a given certificate, or null.
 */
public interface CertIssuerFinder {
    X509Certificate findIssuer(X509Certificate x509Certificate);
}
