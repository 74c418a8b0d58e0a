/*
 * Static setup that creates two gp objects, named SignIn.API and SignIn.INTERNAL_API, each with
 * its own builder and key. Only the p00 builder is kept in a field.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInApis {
    public static final p00 clientBuilder;
    static {
        gp.g clientKey = new gp.g();
        gp.g internalClientKey = new gp.g();

        clientBuilder = new p00();
        E00 internalBuilder = new E00();

        new Scope("profile");
        new Scope("email");

        new gp<>("SignIn.API", clientBuilder, clientKey);
        new gp<>("SignIn.INTERNAL_API", internalBuilder, internalClientKey);
    }
}
