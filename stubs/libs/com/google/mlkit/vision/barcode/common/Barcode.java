// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode): one code found in a frame.
package com.google.mlkit.vision.barcode.common;

public final class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
