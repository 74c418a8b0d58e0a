package unnamed;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The scanner's success callback: the first code with a value stops scanning and is handed to
 * onQrScanned on the main thread; frames without a code leave scanning on.
 */
public final class QrScanResultHandler implements OnSuccessListener<List<Barcode>> {
    private final MutableState<Boolean> scanningState;
    private final Handler mainHandler;
    private final Function1<String, ?> onQrScanned;

    public QrScanResultHandler(MutableState scanningState, Handler mainHandler, Function1 onQrScanned) {
        this.scanningState = scanningState;
        this.mainHandler = mainHandler;
        this.onQrScanned = onQrScanned;
    }

    @Override
    public void onSuccess(List<Barcode> barcodes) {
        for (Barcode barcode : barcodes) {
            String value = barcode.getRawValue();
            if (value != null && !value.isEmpty() && scanningState.getValue()) {
                scanningState.setValue(false);
                mainHandler.post(() -> onQrScanned.invoke(value));
                return;
            }
        }
    }
}
