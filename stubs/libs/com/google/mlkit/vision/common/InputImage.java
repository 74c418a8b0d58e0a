// Stand-in for ML Kit (com.google.mlkit.vision.common): a camera frame, kept as its luminance (Y) plane for the barcode stand-in.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    public final byte[] luminance;
    public final int width;
    public final int height;

    private InputImage(byte[] luminance, int width, int height) {
        this.luminance = luminance;
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the first plane of a YUV frame. QR codes are read in any orientation, so the
     * rotation is not needed.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luminance[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
        return new InputImage(luminance, width, height);
    }
}
