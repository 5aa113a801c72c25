/*
 * Uses the JDK's keytool to make two self-signed EC certificates in a throwaway PKCS12 store,
 * loading them once for the whole class. The tests then check hostname matching against the first
 * certificate's subject alternative names, and issuer lookup between the two. Both certificates
 * share the subject CN=host, so only their keys and signatures tell them apart.
 */
package net.ralmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.Test;

public class CertHostnameVerifierTest {
    private static X509Certificate withNames;
    private static X509Certificate sameSubject;

    // Two self-signed certificates with one subject and different keys, made by keytool.
    @BeforeClass
    public static void makeCertificates() throws Exception {
        File store = File.createTempFile("certs", ".p12");
        // Deleted so keytool creates a new store at this path instead of opening an empty file.
        store.delete();
        keytool(store, "a", "SAN=dns:*.example.com,dns:api.test.org,ip:10.0.0.1");
        keytool(store, "b", "SAN=dns:other.org");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "secret".toCharArray());
        }
        withNames = (X509Certificate) ks.getCertificate("a");
        sameSubject = (X509Certificate) ks.getCertificate("b");
        store.delete();
    }

    private static void keytool(File store, String alias, String ext) throws Exception {
        String tool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(tool, "-genkeypair", "-keyalg", "EC", "-alias", alias, "-dname", "CN=host",
                "-ext", ext, "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret")
                .inheritIO().start();
        // Setup stops unless keytool exits with 0.
        assertEquals(0, p.waitFor());
    }

    @Test
    public void matchesSubjectAltNames() {
        CertHostnameVerifier v = CertHostnameVerifier.INSTANCE;
        // The wildcard covers exactly one label: www matches, while a.b and the bare domain below
        // don't.
        assertTrue(v.verifyHostname("www.example.com", withNames));
        // Upper case still matches the api.test.org entry.
        assertTrue(v.verifyHostname("API.Test.org", withNames));
        assertFalse(v.verifyHostname("a.b.example.com", withNames));
        assertFalse(v.verifyHostname("example.com", withNames));
        // The subject CN alone doesn't match.
        assertFalse(v.verifyHostname("host", withNames));
        // IP names match the ip entry exactly.
        assertTrue(v.verifyHostname("10.0.0.1", withNames));
        assertFalse(v.verifyHostname("10.0.0.2", withNames));
    }

    @Test
    public void findsIssuerBySubjectAndSignature() {
        // Same subject but a different key: the signature check rejects it, so no issuer is found.
        assertNull(new CertIssuerIndex(sameSubject).findIssuer(withNames));
        assertEquals(withNames, new CertIssuerIndex(sameSubject, withNames).findIssuer(withNames));
    }
}
