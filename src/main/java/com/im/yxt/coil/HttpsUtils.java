/*
 * Builds TLS settings for HTTPS clients from an optional BKS client key store and an optional
 * X.509 certificate stream. getSslSocketFactory turns the key store into key managers with
 * prepareKeyManager and the certificate into trust managers with prepareTrustManager. It picks an
 * X509TrustManager with chooseTrustManager, initializes a TLS SSLContext, and returns the context,
 * its socket factory and the trust manager in an SSLParams. MyTrustManager lets a server pass if
 * either the platform CA store or the supplied certificate accepts its chain. Setup failures are
 * logged through Logger2 rather than thrown, except in getUnSafeTrustedManager.
 */
package com.im.yxt.coil;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.Logger2;

public class HttpsUtils {

    /**
     * Result holder whose fields stay null when setup fails before the context is initialized.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public SSLContext sslContext;
        public X509TrustManager trustManager;
    }

    /**
     * On any exception the error is logged and the still-empty SSLParams is returned, so callers
     * must check sSLSocketFactory for null. A non-null cerStream is closed in finally on every
     * path; bksFile is not closed here.
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream cerStream, boolean checkCa) {
        SSLParams sslParams = new SSLParams();
        try {
            // A null cerStream still arrives as a one-element array, so prepareTrustManager skips
            // that entry and returns managers over an empty key store instead of null.
            TrustManager[] trustManagers = prepareTrustManager(password, cerStream);
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            // With checkCa set, a certificate trust manager is wrapped so the platform check runs
            // first; if prepareTrustManager returned null, only the platform's default CAs are
            // used.
            if (trustManagers != null && checkCa) {
                trustManager = new MyTrustManager(chooseTrustManager(trustManagers));
            } else if (!checkCa) {
                trustManager = new UnSafeTrustManager();
            } else {
                TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                defaultFactory.init((KeyStore) null);
                trustManager = chooseTrustManager(defaultFactory.getTrustManagers());
            }

            // Null arguments for the key managers or the SecureRandom let the installed providers
            // supply defaults.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            sslParams.sslContext = sslContext;
            return sslParams;
        } catch (Exception e) {
            Logger2.logException(e);
        } finally {
            // prepareTrustManager may already have closed this stream; closing again has no effect
            // under the Closeable contract, and any error is ignored.
            if (cerStream != null) {
                try {
                    cerStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return sslParams;
    }


    public static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Uses the platform's default trust with no client key managers and never fills sslContext;
     * unlike getSslSocketFactory, any GeneralSecurityException is rethrown wrapped in a
     * RuntimeException.
     */
    public static SSLParams getUnSafeTrustedManager() {
        SSLParams sslParams = new SSLParams();
        SSLContext sc = null;
        try {
            // The platform's trusted CAs check the server, as the default branch above does.
            TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultFactory.init((KeyStore) null);
            X509TrustManager trustManager = chooseTrustManager(defaultFactory.getTrustManagers());
            sc = SSLContext.getInstance("TLS");
            sc.init(null, new X509TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sc.getSocketFactory();
            sslParams.trustManager = trustManager;
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        return sslParams;
    }

    /**
     * bks
     */
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        // Opens bksFile as a BKS key store and recovers its keys with the same password used to
        // load it; returns null if either input is null or any step fails, and SSLContext.init
        // accepts that null.
        try {
            if (bksFile == null || password == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (KeyStoreException e) {
            Logger2.logException(e);
        } catch (NoSuchAlgorithmException e) {
            Logger2.logException(e);
        } catch (UnrecoverableKeyException e) {
            Logger2.logException(e);
        } catch (CertificateException e) {
            Logger2.logException(e);
        } catch (IOException e) {
            Logger2.logException(e);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    /**
     * cer
     */
    private static TrustManager[] prepareTrustManager(String password, InputStream... certificates) {
        // Returns null only for a null or empty array. Aliases are array positions taken before
        // the null check, so streams {a, null, b} are stored under aliases 0 and 2.
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, !TextUtils.isEmpty(password) ? password.toCharArray() : null);
            int index = 0;
            for (InputStream certificate : certificates) {
                String certificateAlias = Integer.toString(index++);
                if (certificate != null) {
                    // Only an IOException from closing is swallowed; a malformed certificate
                    // throws CertificateException to the outer catch, and the method returns null.
                    try {
                        keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                        certificate.close();
                    } catch (IOException e) {
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (NoSuchAlgorithmException e) {
            Logger2.logException(e);
        } catch (CertificateException e) {
            Logger2.logException(e);
        } catch (KeyStoreException e) {
            Logger2.logException(e);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    /**
     * Returns the first X509TrustManager in array order, or null if there is none; a null array
     * throws NullPointerException.
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * Builds the platform trust manager once in its constructor; a failure there propagates to
     * getSslSocketFactory's catch.
     */
    public static class MyTrustManager implements X509TrustManager {
        private X509TrustManager defaultTrustManager;
        private X509TrustManager localTrustManager;

        public MyTrustManager(X509TrustManager localTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
            this.localTrustManager = localTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // The local manager is asked only if the platform store rejects the chain; its
                // CertificateException then reaches the caller and the chain is refused.
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException ce) {
                localTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

}
