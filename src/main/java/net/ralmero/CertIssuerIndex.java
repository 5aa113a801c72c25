/*
 * Indexes certificates by subject name so that the certificate which issued a given one can be
 * found. The constructor groups the certificates by subject principal, in insertion order.
 * findIssuer looks up the issuer principal and returns the first candidate whose public key
 * verifies the signature. Equality and hash depend only on the map's contents.
 */
package net.ralmero;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertIssuerIndex implements CertIssuerFinder {
    /**
     * Maps each X500Principal to a LinkedHashSet of the certificates with that subject; each set
     * keeps insertion order and collapses equal certificates.
     */
    public final LinkedHashMap certsBySubject = new LinkedHashMap();

    public CertIssuerIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            Set set = (Set) this.certsBySubject.get(subject);
            if (set == null) {
                // Several certificates may share a subject, so each subject holds a set, and
                // capacity 1 fits the single-entry case.
                set = new LinkedHashSet(1);
                this.certsBySubject.put(subject, set);
            }
            set.add(certificate);
        }
    }

    // Returns the indexed certificate whose subject is the issuer and whose key verifies the signature.
    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        // A subject match alone is not enough; the signature check below chooses among
        // certificates that share the name.
        Set set = (Set) this.certsBySubject.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate candidate : (Set<X509Certificate>) set) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                // verify throws on a wrong key or a bad signature. The exception is swallowed and
                // the next candidate is tried, so null means no candidate's key fits.
                certificate.verify(publicKey);
                return candidate;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertIssuerIndex) && this.certsBySubject.equals(((CertIssuerIndex) obj).certsBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
