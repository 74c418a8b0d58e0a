// Stand-in for PRDownloader (com.downloader): one HTTP download on a worker thread into <name>.temp, renamed when whole; listeners run on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import com.downloader.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * This stub runs each request at once on a thread of an unbounded daemon pool, with no priority
 * ordering, where PRDownloader schedules requests by their priority.
 */
public final class DownloadRequest {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });

    private final int id;
    private final String url;
    private final File file;
    private final File tempFile;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object writing = new Object();
    volatile Status status = Status.QUEUED;
    private boolean started;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.id = Utils.getUniqueId(url, dirPath, fileName);
        this.url = url;
        this.file = new File(dirPath, fileName);
        this.tempFile = new File(dirPath, fileName + ".temp");
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download and gives its id, the one Utils.getUniqueId gives for the same url, folder and name. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        PRDownloader.requests.put(id, this);
        WORKERS.execute(this::run);
        return id;
    }

    void pause() {
        move(Status.RUNNING, Status.PAUSED);
    }

    void resume() {
        if (move(Status.PAUSED, Status.QUEUED)) {
            WORKERS.execute(this::run);
        }
    }

    synchronized void cancel() {
        Status before = status;
        if (before == Status.COMPLETED || before == Status.CANCELLED) {
            return;
        }
        status = Status.CANCELLED;
        // A queued or running download is tidied up by its worker; any other by a new one.
        if (before == Status.PAUSED || before == Status.FAILED) {
            WORKERS.execute(this::run);
        }
    }

    private synchronized boolean move(Status from, Status to) {
        if (status != from) {
            return false;
        }
        status = to;
        return true;
    }

    private void post(Object listener, Runnable call) {
        if (listener != null) {
            mainHandler.post(call);
        }
    }

    /** One worker at a time writes the file of this request. */
    private void run() {
        synchronized (writing) {
            work();
        }
    }

    private void work() {
        if (status == Status.CANCELLED) {
            tempFile.delete();
            post(onCancelListener, () -> onCancelListener.onCancel());
            return;
        }
        if (!move(Status.QUEUED, Status.RUNNING)) {
            return;
        }
        // Without the database a partial file of an earlier run is not trusted: start over.
        if (!started && !PRDownloader.config.databaseEnabled) {
            tempFile.delete();
        }
        started = true;
        post(onStartOrResumeListener, () -> onStartOrResumeListener.onStartOrResume());
        try {
            transfer();
        } catch (IOException e) {
            fail(new Error(null, e));
        }
        if (status == Status.CANCELLED) {
            tempFile.delete();
            post(onCancelListener, () -> onCancelListener.onCancel());
        } else if (status == Status.PAUSED) {
            post(onPauseListener, () -> onPauseListener.onPause());
        }
    }

    private void transfer() throws IOException {
        file.getParentFile().mkdirs();
        long done = tempFile.length();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(PRDownloader.config.connectTimeout);
        connection.setReadTimeout(PRDownloader.config.readTimeout);
        if (done > 0) {
            connection.setRequestProperty("Range", "bytes=" + done + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code >= 400) {
                fail(new Error(code + " " + connection.getResponseMessage(), null));
                return;
            }
            // Anything but a partial answer is the whole file again.
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long length = connection.getContentLengthLong();
            long total = length < 0 ? -1 : done + length;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile, done > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                while (status == Status.RUNNING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    Progress progress = new Progress(done, total);
                    post(onProgressListener, () -> onProgressListener.onProgress(progress));
                }
            }
            synchronized (this) {
                if (status == Status.RUNNING) {
                    file.delete();
                    if (!tempFile.renameTo(file)) {
                        throw new IOException("cannot rename " + tempFile + " to " + file);
                    }
                    status = Status.COMPLETED;
                    post(onDownloadListener, () -> onDownloadListener.onDownloadComplete());
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private synchronized void fail(Error error) {
        if (status == Status.RUNNING) {
            status = Status.FAILED;
            post(onDownloadListener, () -> onDownloadListener.onError(error));
        }
    }
}
