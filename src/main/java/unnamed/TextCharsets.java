/*
 * Holds UTF-8 as a Charset constant resolved once when the class loads. The static block also
 * looks up five other standard charsets, and both volatile cache fields start null and are
 * assigned nowhere in this class.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextCharsets {
    public static final Charset UTF_8;
    public static volatile Charset firstCachedCharset;
    public static volatile Charset secondCachedCharset;

    public static final TextCharsets INSTANCE = new TextCharsets();

    static {
        // Every Java platform must support all six of these charsets, so none of these lookups
        // throws UnsupportedCharsetException.
        Charset forName = Charset.forName("UTF-8");
        UTF_8 = forName;
        // The other standard charsets are looked up but not kept.
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
