/*
 * logChunked builds the text to log from an optional message and an optional throwable, then
 * passes it in pieces to logByPriority. logByPriority maps priorities 5, 6 and 7 to Log.w, Log.e
 * and Log.wtf.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtils {
    // Writes the message, with the stack trace appended, in chunks of 4000 characters.
    public static void logChunked(int priority, String tag, String msg, Throwable throwable) {
        // An empty message is treated as absent, so with no throwable nothing is logged, and with
        // a throwable only its stack trace is.
        if (msg != null && msg.length() == 0) {
            msg = null;
        }
        if (msg == null) {
            if (throwable != null) {
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                throwable.printStackTrace(printWriter);
                printWriter.flush();
                msg = stringWriter.toString();
            } else {
                return;
            }
        } else if (throwable != null) {
            // The newline puts the stack trace on its own line after the message.
            StringBuilder builder = new StringBuilder(msg).append("\n");
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            msg = builder.append(stringWriter.toString()).toString();
        }
        String message = msg;
        int length = message.length();
        // Example: 9500 characters gives chunks = 2, so the loop logs 0 to 4000 and 4000 to 8000
        // and the last call logs the remaining 1500; at exactly 8000 the last call logs an empty
        // string.
        int chunks = length / 4000;
        if (chunks > 0) {
            int startIndex = 0;
            for (int i2 = 0; i2 < chunks; i2++) {
                int endIndex = startIndex + 4000;
                logByPriority(priority, tag, message.substring(startIndex, endIndex));
                startIndex = endIndex;
            }
            logByPriority(priority, tag, message.substring(startIndex, message.length()));
            return;
        }
        logByPriority(priority, tag, message);
    }

    public static void logByPriority(int level, String tag, String message) {
        switch (level) {
            case 5:
                Log.w(tag, message);
                return;
            case 6:
                Log.e(tag, message);
                return;
            case 7:
                Log.wtf(tag, message);
                return;
            // These are the values of Log.WARN, Log.ERROR and Log.ASSERT; any other priority,
            // including verbose, debug and info, is dropped.
            default:
                return;
        }
    }
}
