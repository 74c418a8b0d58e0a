/*
 * Streams a file as a request body in chunks of up to 8 KiB and reports upload progress through
 * the callback after each chunk. With a known length, the callback fires only when the whole
 * percent changes, and lastPercent keeps the last value across writeTo calls. With an unknown or
 * zero length, it fires after every chunk with percent -1. Exceptions thrown by the callback are
 * swallowed, so they cannot abort the upload.
 */
package com.im.yxt.common.network.base.okhttp

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: String = "image/jpeg",
    private val progressCallback: (uploadedBytes: Long, totalBytes: Long, percent: Int) -> Unit
) : RequestBody() {

    private val lastPercent = AtomicInteger(-1)

    override fun contentLength(): Long {
        // File.length() returns 0 for a missing file rather than throwing, and a length of 0 takes
        // the unknown-length branch in writeTo.
        return try { file.length() } catch (_: Throwable) { -1L }
    }

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = contentLength()
        file.source().use { source ->
            var uploaded = 0L
            val buf = Buffer()
            // read appends up to 8192 bytes to buf, and sink.write moves exactly those bytes out,
            // which empties buf for the next pass.
            var read = source.read(buf, 8 * 1024L)
            while (read != -1L) {
                sink.write(buf, read)
                uploaded += read

                if (fileLength > 0) {
                    // For example, 50,000 of 200,000 bytes gives 25. The final chunk computes 100,
                    // which is reported as 99, so 100 is never sent from here.
                    val percent = ((uploaded * 100) / fileLength).toInt().coerceIn(0, 100).let { if (it >= 100) 99 else it }
                    // getAndSet stores the new percent and returns the previous one in a single
                    // atomic step.
                    if (percent != lastPercent.getAndSet(percent)) {
                        try {
                            progressCallback(uploaded, fileLength, percent)
                        } catch (_: Throwable) {
                            // ignore
                        }
                    }
                } else {
                    // Unknown length; report progress with percent -1
                    try {
                        progressCallback(uploaded, fileLength, -1)
                    } catch (_: Throwable) {
                        // ignore
                    }
                }

                read = source.read(buf, 8 * 1024L)
            }
        }
    }
}
