/*
 * Supplies TLS pieces for network calls: one shared hostname verifier, and an SSLSocketFactory
 * whose trust store is read from a key store file in the app's assets.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import unnamed.KeyStoreSocketFactory;
import unnamed.LocalKeyStore;
import unnamed.DefaultHostnameVerifier;

public class a {
    /**
     * Created once at class load; a() returns this same instance on every call.
     */
    private static final HostnameVerifier a = new DefaultHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * Create SslSocketFactory
     *
     * @param context context
     * @return SSLSocketFactory
     */
    public static SSLSocketFactory a(Context context) {
        try {
            final String serviceSslCertName = GrsApp.getInstance().getBrand("/") + "grs_sp.bks";
            InputStream trustCrtFs = context.getAssets().open(serviceSslCertName);
            LocalKeyStore trustStore = new LocalKeyStore(trustCrtFs, "");
            return new KeyStoreSocketFactory(trustStore);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // A missing asset or failed TLS setup becomes an AssertionError, which catch
            // (Exception) blocks do not catch.
            throw new AssertionError(e);
        }
    }
}
