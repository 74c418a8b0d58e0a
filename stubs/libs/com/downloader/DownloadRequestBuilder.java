// Stand-in for PRDownloader (com.downloader): what download(url, dirPath, fileName) gives.
package com.downloader;

/**
 * This stub has only build(), where PRDownloader's builder also sets tag, priority and headers.
 */
public final class DownloadRequestBuilder {
    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
