/*
 * Shows the back camera's preview full screen and feeds its frames to a QrCodeAnalyzer until a
 * result is reported. The scanning flag, the single-thread executor, the ML Kit scanner and the
 * analyzer are remembered, so they survive recomposition. AndroidView creates the PreviewView
 * once. When the camera provider future completes, the code binds a preview and an analysis use
 * case to the current lifecycle owner on the main thread. Leaving composition shuts down the
 * executor and closes the scanner.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScanning
import java.util.concurrent.Executors

/** The camera scanner of the scan screen: back camera preview, frames read by QrCodeAnalyzer. */
object QrScannerScreen {
    @Composable
    fun QrScanner(onResult: (String) -> Unit) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // The analyzer is built once, so it reads onResult through this state to call the latest
        // lambda rather than the one from the first composition.
        val currentOnResult = rememberUpdatedState(onResult)
        // The flag starts true and is handed to the analyzer; nothing in this function sets it
        // back to true.
        val scanning = remember { mutableStateOf(true) }
        // All frames are analyzed on this one thread; together with STRATEGY_KEEP_ONLY_LATEST,
        // frames that arrive while it is busy are dropped instead of queued.
        val executor = remember { Executors.newSingleThreadExecutor() }
        val scanner = remember { BarcodeScanning.getClient() }
        val analyzer = remember {
            QrCodeAnalyzer(scanning, scanner, Handler(Looper.getMainLooper())) { value: String ->
                currentOnResult.value(value)
            }
        }
        // Keyed on Unit, so the cleanup is registered once and runs only when QrScanner leaves
        // composition.
        DisposableEffect(Unit) { onDispose { executor.shutdown(); scanner.close() } }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                PreviewView(ctx).also { view ->
                    val future = ProcessCameraProvider.getInstance(ctx)
                    // The listener runs on the main executor because CameraX use cases must be
                    // bound on the main thread.
                    future.addListener({
                        try {
                            // The listener fires only after the future has completed, so get
                            // returns without waiting.
                            val provider = future.get()
                            val preview = Preview.Builder().build().also { it.surfaceProvider = view.surfaceProvider }
                            val analysis = ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .build()
                                .also { it.setAnalyzer(executor, analyzer) }
                            // The provider is shared by the whole process, so use cases bound
                            // earlier are removed before the back camera is bound.
                            provider.unbindAll()
                            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                        } catch (e: Exception) {
                            // A failure is only logged: the preview stays blank and onResult is
                            // never called.
                            Logger2.e(e, "QrScanner: camera unavailable")
                        }
                    }, ContextCompat.getMainExecutor(context))
                }
            }
        )
    }
}
