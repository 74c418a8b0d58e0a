// Stand-in for PRDownloader (com.downloader): bytes written so far and the whole size (-1 when the server gives none).
package com.downloader;

public final class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
