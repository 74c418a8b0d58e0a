/*
 * Classifies paths, file URIs, content URIs and web URLs as image, video, audio, archive or
 * document. getMimeType tries, in order, the content resolver for content URIs, the platform
 * extension map for file URIs or existing local files, the extension map for http(s) URLs, and
 * then the resolver again. The is* checks pass a null context, so there only the http(s) branch
 * can yield a type. Each check then falls back to looking up getExtension's result in the matching
 * lower-case set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/** Central definitions + MIME/type detection for media, files, and URLs. */
@StabilityInferred(parameters = 0)
public final class FileTypes {

    // —— Extensions ——
    public static final Set<String> IMAGE_EXTENSIONS = SetsKt.setOf(new String[]{
            ".png", ".jpg", ".jpeg", ".gif", ".bmp", ".webp", ".heic", ".heif", ".tiff"
    });
    public static final Set<String> VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{
            ".mp4", ".mkv", ".mov", ".avi", ".flv", ".webm", ".3gp", ".mpeg", ".mpg"
    });
    public static final Set<String> AUDIO_EXTENSIONS = SetsKt.setOf(new String[]{
            ".mp3", ".wav", ".m4a", ".aac", ".flac", ".ogg", ".amr"
    });
    public static final Set<String> ARCHIVE_EXTENSIONS = SetsKt.setOf(new String[]{
            ".zip", ".rar", ".7z", ".tar", ".gz"
    });
    public static final Set<String> DOCUMENT_EXTENSIONS = SetsKt.setOf(new String[]{
            ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".md", ".csv"
    });

    // —— Helpers ——

    /** “.jpg”, “.mp4”, ... (lower-case) or "" if none. */
    public static String getExtension(String uriOrPath) {
        // substringAfterLast returns the whole input when there is no slash, so a bare file name
        // is handled too.
        var name = StringsKt.substringAfterLast(uriOrPath, '/', uriOrPath);
        var idx = name.lastIndexOf('.');
        // Examples: "/a/b.tar.gz" gives ".gz", "/a.dir/file" gives "" because the dot is in a
        // folder name, and "name." gives "" since the dot is the last character.
        return (idx >= 0 && idx < name.length() - 1) ? name.substring(idx).toLowerCase(Locale.ROOT) : "";
    }

    /** MIME type from the content resolver or from the file or URL extension; null if none is found. */
    public static String getMimeType(Context context, String pathOrUri) {
        try {
            // Prefix tests are case-sensitive, and a content URI is only queried when a context is
            // given.
            if (StringsKt.startsWith(pathOrUri, "content://", false) && context != null) {
                var type = context.getContentResolver().getType(Uri.parse(pathOrUri));
                if (type != null && !StringsKt.isBlank(type)) return type;
            }
            // The file-existence test runs before the context check, so it still touches the file
            // system when context is null.
            if ((StringsKt.startsWith(pathOrUri, "file://", false) || new File(pathOrUri).exists()) && context != null) {
                // For file URIs, Uri.getPath drops the scheme before the extension is extracted.
                var path = StringsKt.startsWith(pathOrUri, "file://", false)
                        ? Uri.parse(pathOrUri).getPath()
                        : pathOrUri;
                if (path != null) {
                    var ext = MimeTypeMap.getFileExtensionFromUrl(path);
                    if (ext != null && !StringsKt.isBlank(ext)) {
                        var type = MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
                        if (type != null) return type;
                    }
                }
            }
            if (StringsKt.startsWith(pathOrUri, "http://", false) || StringsKt.startsWith(pathOrUri, "https://", false)) {
                var ext = MimeTypeMap.getFileExtensionFromUrl(pathOrUri);
                if (ext != null && !StringsKt.isBlank(ext)) {
                    // This branch returns the lookup result directly, so an unknown extension
                    // yields null here without reaching the resolver step below.
                    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
                }
            }
            if (context != null) {
                // last resort content type
                var type = context.getContentResolver().getType(Uri.parse(pathOrUri));
                if (type != null && !StringsKt.isBlank(type)) return type;
            }
        } catch (Exception ignored) {
            // any failure means no type
        }
        return null;
    }

    // Quick checks usable without a Context (works for http(s) and file-extensions)
    public static boolean isImage(String pathOrUri) {
        // With a null context only the http(s) branch of getMimeType can produce a type, so local
        // paths rely on the extension set; for example, "/x/IMG.HEIC" matches ".heic".
        var mime = getMimeType(null, pathOrUri);
        return (mime != null && StringsKt.startsWith(mime, "image/", false)) || IMAGE_EXTENSIONS.contains(getExtension(pathOrUri));
    }

    public static boolean isVideo(String pathOrUri) {
        var mime = getMimeType(null, pathOrUri);
        return (mime != null && StringsKt.startsWith(mime, "video/", false)) || VIDEO_EXTENSIONS.contains(getExtension(pathOrUri));
    }

    public static boolean isImageFile(String pathOrUri) {
        return isImage(pathOrUri);
    }

    public static boolean isVideoFile(String pathOrUri) {
        return isVideo(pathOrUri);
    }

    public static boolean isAudioUrl(String pathOrUri) {
        var mime = getMimeType(null, pathOrUri);
        return (mime != null && StringsKt.startsWith(mime, "audio/", false)) || AUDIO_EXTENSIONS.contains(getExtension(pathOrUri));
    }

    /**
     * Uses the extension alone, so "backup.tar.gz" matches through ".gz".
     */
    public static boolean isZipFile(String pathOrUri) {
        return ARCHIVE_EXTENSIONS.contains(getExtension(pathOrUri));
    }
}
