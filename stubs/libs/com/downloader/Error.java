// Stand-in for PRDownloader (com.downloader): why a download failed: the server's answer or the connection's exception.
package com.downloader;

public final class Error {
    public final String serverErrorMessage;
    public final Exception connectionException;

    public Error(String serverErrorMessage, Exception connectionException) {
        this.serverErrorMessage = serverErrorMessage;
        this.connectionException = connectionException;
    }
}
