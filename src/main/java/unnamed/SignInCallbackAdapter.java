/*
 * Sign-in callback whose completion handler ignores the response; the class is not final, so
 * subclasses may override the handler.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbackAdapter extends SignInCallbackBase {
    @Override // unnamed.SignInCallbackBase
    public void onSignInComplete(zak signInResponse) throws RemoteException {
    }
}
