/*
 * Runs one of several actions chosen by the integer given at construction, casting the stored
 * target to the type that action expects. Most cases pass the target to a static method of another
 * class. Case 5 works inline: it fetches a font, builds a typeface and mapped buffer, and reports
 * either metadata or the error through a callback held on the target.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.airbnb.lottie.LottieTask;

import java.nio.MappedByteBuffer;

public final class DispatchRunnable implements Runnable {
    public final int switchingField;
    public final Object target;

    /**
     * The code and the target must agree, because run casts target to the type its case expects; a
     * mismatch throws ClassCastException when run is called.
     */
    public DispatchRunnable(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0:
                AndroidComposeViewAccessibilityDelegateCompat.c((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 1:
                DeferredTask.execute((DeferredTask) this.target);
                return;
            case 2:
                DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.target);
                return;
            case 3:
                DeferredCallback.invoke((DeferredCallback) this.target);
                return;
            case 4:
                ((androidx.emoji2.text.c.e) this.target).a.onInitialized();
                return;
            case 5:
                androidx.emoji2.text.e.b loader = (androidx.emoji2.text.e.b) this.target;
                // If h is null under d's monitor, the case returns before any fetching. Each later
                // read of h takes the same monitor.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontResult = loader.c();
                    int resultCode = fontResult.resultCode;
                    // Result code 2 only takes the lock before failing below
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Every nonzero result code, including 2, becomes a RuntimeException that the
                    // catch below handles. For example, code 1 gives the message "fetchFonts
                    // result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int level = TraceSupport.level;
                        // The trace section is closed in finally, so it ends even when creating
                        // the typeface or mapping the file throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FontFetchResult[] fonts = {fontResult};
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        MappedByteBuffer buffer = FontFileUtil.mapFontFile(loader.a, fontResult.uri);
                        // Both the typeface and the mapped buffer are required; if either is null,
                        // the load fails into the catch below.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadata = EmojiMetadata.create(typeface, buffer);
                    } finally {
                        Trace.endSection();
                    }
                    // On success the metadata is passed to h's b method only if h is still set
                    // when the lock is taken; loader.b() follows outside the lock.
                    synchronized (loader.d) {
                        androidx.emoji2.text.c.g callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.c.g callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            case 6:
                LottieTask.a((LottieTask) this.target);
                return;
            case 7:
                ProfileInstallerInitializer.b((Context) this.target);
                return;
            // Code 8 and above, and every negative code, take this branch.
            default:
                SettableSurface.e((SettableSurface) this.target);
                return;
        }
    }
}
