/*
 * OkHttp callback that streams a download into a target file and reports start, progress, success
 * or failure to the download listener. It removes the URL from the task map on its way out. Errors
 * before streaming stop early, and a cancel during streaming deletes the partial file.
 */
package unnamed;

import com.xuexiang.xupdate.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {
    public final DownloadService.b listener;
    public final DownloadTaskMap taskMap;
    public final String url;
    public final File targetFile;

    public DownloadCallback(DownloadService.b listener, DownloadTaskMap taskMap, String url, File targetFile) {
        this.listener = listener;
        this.taskMap = taskMap;
        this.url = url;
        this.targetFile = targetFile;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A cancelled call is not reported as an error, but its task entry is still removed.
        if (!call.isCanceled()) {
            Throwable error = new Throwable("\u4e0b\u8f7d\u8bf7\u6c42\u5931\u8d25\uff1a" + e.getMessage(), e);
            listener.b(error);
        }
        taskMap.tasks.remove(url);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        File targetFile = this.targetFile;
        DownloadService.b listener = this.listener;
        if (!response.isSuccessful()) {
            listener.b(new Throwable("" + response.code()));
            taskMap.tasks.remove(url);
            return;
        }
        ResponseBody body = response.body();
        if (body == null) {
            listener.b(new Throwable("\u4e0b\u8f7d\u6587\u4ef6\u4e3a\u7a7a"));
            taskMap.tasks.remove(url);
            return;
        }
        try {
            listener.d();
            // contentLength is -1 when the length is unknown, and progress then stays 0 instead of
            // being divided by it; for example, 4096 of 16384 bytes gives 0.25.
            long contentLength = body.contentLength();
            byte[] buffer = new byte[8192];
            FileOutputStream stream = new FileOutputStream(targetFile);
            long downloaded = 0L;
            try {
                // Cancellation is checked before each read, so a cancel stops the copy within one
                // 8 KB buffer.
                while (!call.isCanceled()) {
                    int read = body.byteStream().read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                    downloaded += (long) read;
                    listener.c(contentLength > 0L ? (float) downloaded / contentLength : 0.0F, contentLength);
                }
                Unit unused = Unit.UNIT_VALUE;
            } catch (Throwable e) {
                // Closes the file with the failure attached, then rethrows so that an IOException
                // reaches the write-failure branch below.
                CloseableUtils.closeFinally(stream, e);
                throw e;
            }
            CloseableUtils.closeFinally(stream, null);
            // Success is delivered on the main thread: directly if the code is already there,
            // otherwise posted through listener.f.
            if (call.isCanceled()) {
                listener.b(new Throwable(""));
                targetFile.delete();
            } else if (ThreadUtils.isMainThread()) {
                listener.a(targetFile);
            } else {
                listener.f.post(new com.xuexiang.xupdate.service.c(listener, targetFile));
            }
        } catch (IOException e) {
            listener.b(new Throwable("\u6587\u4ef6\u5199\u5165\u5931\u8d25\uff1a" + e.getMessage(), e));
            targetFile.delete();
        } finally {
            // Runs on every outcome of the streaming block, so the body is released and the task
            // entry cleared even when a non-IO exception propagates.
            body.close();
            taskMap.tasks.remove(url);
        }
    }
}
