/*
 * Builds a TLS socket factory that checks server certificates against the platform's default
 * store. createSSLSocketFactory takes from getTrustManager the first X509 manager of the default
 * factory and uses it alone to set up a TLS context. Key managers and the random source are passed
 * as null, which leaves them to the provider defaults. Any security exception is rethrown as
 * IllegalStateException.
 */
package com.garvevex.qns.manager.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS for the backend client: the platform's trusted certificate authorities, nothing more.
 */
public class SSLUtil {

    /**
     * The platform's default X509 trust manager.
     */
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed certificate
            // authorities.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            // This is reached only when the factory returns no X509 manager, so the caller gets an
            // exception instead of a context without one.
            throw new IllegalStateException("No X509TrustManager on this platform");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
