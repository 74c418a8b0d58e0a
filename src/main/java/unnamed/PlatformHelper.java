/*
 * Static one-line wrappers around platform calls: three set MediaParser parameters by their string
 * names, one sets user-authentication parameters on a KeyGenParameterSpec builder, and one casts
 * an object to WindowInsetsAnimationControlListener.
 */
package unnamed;

import android.media.MediaParser;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimationControlListener;

public final class PlatformHelper {
    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static void setUserAuthenticationParams(KeyGenParameterSpec.Builder builder, int n, int n2) {
        // n is the authentication timeout in seconds and n2 the allowed authenticator types, as
        // setUserAuthenticationParameters takes them.
        builder.setUserAuthenticationParameters(n, n2);
    }

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void setTsMode(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "");
    }

    public static WindowInsetsAnimationControlListener asInsetsListener(Object object) {
        return (WindowInsetsAnimationControlListener)object;
    }
}
