/*
 * Loads a Typeface for a font-provider request synchronously. A cache hit returns at once.
 * Otherwise the provider is queried, its status and per-font codes are folded into one result
 * code, and on success the built Typeface is cached under the caller's key. Each FontResult
 * carries either a Typeface with code 0 or a code without a Typeface. The static executor, lock
 * and pending-callback map are created at class load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final CompactMap<String, ArrayList<Callbacks<FontResult>>> pendingCallbacks;

    static {
        ThreadFactoryConfig config = new ThreadFactoryConfig();
        config.name = "fonts-androidx";
        config.priority = 10;

        // Core size 0 with an unbounded queue and a maximum of 1 means at most one worker runs
        // queued tasks one after another, and that worker ends after 10 seconds idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(), config);
        pool.allowCoreThreadTimeOut(true);

        executor = pool;
        lock = new Object();
        pendingCallbacks = new CompactMap<>();
    }

    public static FontResult loadFont(
            String cacheKey,
            Context context,
            FontQuery request,
            int style
    ) {
        // 1. Cache lookup
        Typeface cached = typefaceCache.get(cacheKey);
        if (cached != null) return new FontResult(cached);

        // 2. Font provider query
        FontFetchResult familyResult;
        try {
            familyResult = FontProviderClient.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // -1 marks a missing provider package; no other path in this method yields it.
            return new FontResult(-1);  // error: provider not found
        }

        // Map the provider status to a result code
        int errorCode;
        // Status 0 takes the first font entry with a nonzero code, so codes [0, 5, -2] give 5 and
        // [0, -4] give -3. Status 1 gives -2, and every other status gives -3.
        switch (familyResult.statusCode) {
            case 0: {
                FontEntry[] fonts = familyResult.fonts;
                if (fonts == null || fonts.length == 0) {
                    errorCode = 1; // no fonts
                } else {
                    errorCode = 0; // default success
                    for (FontEntry entry : fonts) {
                        int ec = entry.resultCode;
                        if (ec == 0) continue;
                        errorCode = (ec < 0) ? -3 : ec; // negative code → -3, else the entry's code
                        break;
                    }
                }
                break;
            }
            case 1:
                errorCode = -2;
                break;
            case 2:
                errorCode = -3;
                break;
            default:
                errorCode = -3;
                break;
        }

        if (errorCode != 0) {
            // Early-return failure based on provider response
            return new FontResult(errorCode);
        }

        // 3. Successful provider response → build typeface
        FontEntry[] fonts = familyResult.fonts;
        // Reached only when the code is 0. A null build also maps to -3, and only successful
        // builds are cached, so a failed request queries the provider again on the next call.
        Typeface typeface = TypefaceBuilder.INSTANCE.buildTypeface(context, fonts, style);
        if (typeface == null) {
            // Provider gave files but we failed to build a Typeface
            return new FontResult(-3);
        }

        // 4. Cache and return success
        typefaceCache.put(cacheKey, typeface);
        return new FontResult(typeface);
    }

    public static final class FontResult {

        /**
         * The Typeface constructor sets this to 0; loadFont only uses the int constructor with
         * nonzero codes.
         */
        public final int resultCode;
        public final Typeface typeface;

        public FontResult(int resultCode) {
            typeface = null;
            this.resultCode = resultCode;
        }

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            resultCode = 0;
        }
    }
}
