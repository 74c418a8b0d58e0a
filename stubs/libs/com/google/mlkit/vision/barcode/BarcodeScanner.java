// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode): reads QR codes by handing the frame on to ZXing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.List;

public final class BarcodeScanner implements java.io.Closeable {
    BarcodeScanner() {
    }

    /** Decodes on the calling thread: the codes found (none when the frame holds no readable one). */
    public Task<List<Barcode>> process(InputImage image) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                image.luminance, image.width, image.height, 0, 0, image.width, image.height, false);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            return new Task<>(Collections.singletonList(new Barcode(text)), null);
        } catch (ReaderException e) {
            return new Task<>(Collections.<Barcode>emptyList(), null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }

    /** Holds no detector: nothing to release. */
    @Override
    public void close() {
    }
}
