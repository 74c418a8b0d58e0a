/*
 * Supplies an ExoPlayer ExtractorsFactory whose extractor set is fixed at construction by an
 * integer kind. createExtractors reads kind on every call and delegates to one static factory per
 * container format.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class ExtractorFactory2 implements ExtractorsFactory {
    // Selects which extractor set createExtractors returns.
    public final int kind;

    public ExtractorFactory2(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 0:
                return AdtsExtractor.a();
            case 1:
                return ExtractorsFactory.a();
            case 2:
                return Mp3Extractor.a();
            case 3:
                return OggExtractor.a();
            // Any kind outside 0 to 3, negatives included, reaches this branch, so new
            // ExtractorFactory2(7) and new ExtractorFactory2(-1) both use the WavExtractor
            // factory.
            default:
                return WavExtractor.a();
        }
    }
}
