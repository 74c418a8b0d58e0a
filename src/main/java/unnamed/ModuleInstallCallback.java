/*
 * Binder callback contract for module requests: one method receives a Status with a
 * ModuleInstallResponse, the other a Status with a ModuleAvailabilityResponse, and either may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public interface ModuleInstallCallback extends IInterface {
    void deliverInstallResponse(Status status, ModuleInstallResponse response) throws RemoteException;

    void deliverAvailabilityResponse(Status status, ModuleAvailabilityResponse response) throws RemoteException;
}
