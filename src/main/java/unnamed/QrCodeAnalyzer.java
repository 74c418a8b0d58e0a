/*
 * CameraX analyzer that passes camera frames to an ML Kit barcode scanner while scanningState
 * holds true. A frame is closed at once when scanning is off or when it carries no image.
 * Otherwise it goes to scanner.process, whose task gets a QrScanResultHandler built from the same
 * state, handler and onQrScanned callback. The frame is closed only when that task completes, so
 * the media image stays valid while the scanner reads it.
 */
package unnamed;

import android.media.Image;
import android.os.Handler;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeAnalyzer implements ImageAnalysis.Analyzer {
    public final MutableState scanningState;
    public final Handler mainHandler;
    public final BarcodeScanner scanner;
    public final Function1 onQrScanned;

    public QrCodeAnalyzer(MutableState scanningState, BarcodeScanner scanner, Handler mainHandler, Function1 onQrScanned) {
        this.scanningState = scanningState;
        this.scanner = scanner;
        this.mainHandler = mainHandler;
        this.onQrScanned = onQrScanned;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        MutableState mutableState = this.scanningState;
        // These checks fail fast with NullPointerException if a captured value or the frame is
        // null; the scanner is not checked.
        Intrinsics.checkNotNullParameter(mutableState, "$scanning");
        BarcodeScanner barcodeScanner = this.scanner;
        Handler handler = this.mainHandler;
        Intrinsics.checkNotNullParameter(handler, "$mainHandler");
        Function1 function1 = this.onQrScanned;
        Intrinsics.checkNotNullParameter(function1, "$onQrScanned");
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        // Skipped frames must be closed, because CameraX delivers no more frames to the analyzer
        // until the current ImageProxy is closed.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            try {
                imageProxy.close();
                return;
            } catch (Exception e) {
                return;
            }
        }
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        InputImage inputImageFromMediaImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
        Intrinsics.checkNotNullExpressionValue(inputImageFromMediaImage, "fromMediaImage(...)");
        Task<List<Barcode>> imageCompleterProcess = barcodeScanner.process(inputImageFromMediaImage);
        QrScanResultHandler resultHandler = new QrScanResultHandler(mutableState, handler, function1);
        Task<List<Barcode>> resultMapE = imageCompleterProcess.addSuccessListener(resultHandler);
        // Failures are dropped inline through Runnable::run; the complete listener below still
        // closes the frame after either outcome.
        resultMapE.addFailureListener(Runnable::run, e -> { });
        resultMapE.addCompleteListener(task -> imageProxy.close());
    }
}
