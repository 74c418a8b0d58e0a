/*
 * Turns a press on a full-size rounded box into a voice recording: a touch held past the system
 * long-press timeout starts 16 kHz mono 16-bit capture into a PCM file in the cache dir, and
 * releasing either sends it or, after an upward slide beyond 80 dp, discards it. Remembered states
 * (pressed, isCancel, the recorder, the writer job, the paths and the start time) are shared by
 * the gesture loop, a delayed start job, a 60-second watchdog and the stopAndSend helper. A
 * gesture is handled only when RECORD_AUDIO is already granted. On send, the PCM bytes get a
 * 44-byte WAV header and the wav file is passed to onRecordFinished.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import android.view.ViewConfiguration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.im.yxt.compose.AppTheme
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按住说话通用按钮（按住超过长按时长开始录音，上滑超过一定距离后松开即取消）
 * - 录音先写入 PCM 文件，结束后转换为 wav 通过 onRecordFinished 回调
 * - 录音前通过 rememberAudioPermissionRequester 处理麦克风权限
 */
@Composable
fun HoldToSpeakButton(
    modifier: Modifier = Modifier,
    holdText: String = "按住说话",
    sendText: String = "松开发送",
    cancelText: String = "松开取消",
    context: Context = LocalContext.current,
    onRecordingChanged: (Boolean) -> Unit = {},
    onCancelChanged: (Boolean) -> Unit = {},
    onRecordingStart: () -> Unit = {},
    onRecordFinished: (wavFile: File?, durSeconds: Int, autoStopped: Boolean) -> Unit = { _, _, _ -> },
    onRecordingEnd: () -> Unit = {}
) {
    // True only while recording is live. It is set after startRecording and cleared by stopAndSend
    // or the cancel path. The writer loop polls it to know when to stop reading, and it also
    // drives the colors and the label.
    val pressed = remember { mutableStateOf(false) }
    // True while recording and the finger is more than 80 dp above where it went down. Its value
    // at the moment of release decides whether the take is discarded.
    val isCancel = remember { mutableStateOf(false) }

    animateFloatAsState(if (pressed.value) 0.96f else 1f)
    // Colors switch to the inverted pair only once recording has started, not on the first touch.
    val bgColor = if (pressed.value) AppTheme.colors.color_text_primary_skin().Color() else AppTheme.colors.color_layer_skin().Color()
    val textColor = if (pressed.value) AppTheme.colors.color_text_inverse_skin().Color() else AppTheme.colors.color_text_skin().Color()

    // 录音资源（AudioRecord 写 PCM，结束后转为 wav）
    val audioRecord = remember { mutableStateOf<AudioRecord?>(null) }
    // Holds the IO writer coroutine. Stop paths join it before stopping the recorder so that the
    // last chunk is written and the stream is closed before the file is read or deleted.
    val recordingJob = remember { mutableStateOf<Job?>(null) }
    val pcmPath = remember { mutableStateOf<String?>(null) }
    // Derived from the pcm path by swapping the extension, so both files sit side by side in the
    // cache dir.
    val wavPath = remember { mutableStateOf<String?>(null) }
    // Zero means no recording has started. Every end path resets it to zero, and the duration is
    // measured from it.
    val recordStartTime = remember { mutableStateOf(0L) }

    val permissionRequester = rememberAudioPermissionRequester()

    val sampleRate = 16000
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
    // 16-bit mono at 16000 Hz is 2 bytes per sample, or 32000 bytes per second. If
    // getMinBufferSize reports an error (zero or less), the buffer falls back to 16000 * 2 = 32000
    // bytes, about one second of audio.
    val bufferSize = if (minBufferSize <= 0) sampleRate * 2 else minBufferSize

    val gesture = modifier
        .fillMaxSize()
        .pointerInput(true) {
            // Upward distance in px for the current density; lifting beyond it cancels the
            // recording.
            val longPressThresholdPx = 80.dp.toPx() // 上滑超过这个距离会显示取消

            // Each pass of this loop handles one whole gesture, from down to release.
            while (true) {
                // requireUnconsumed = false lets a down that some other handler already consumed
                // still start a gesture.
                val downEvent = awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
                val initialY: Float = downEvent.position.y
                val longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
                var longPressStarted = false
                // Shared by the watchdog, the release path and the cancel path. Each of them
                // claims it with compareAndSet(false, true), so only the first one stops the
                // recorder and reports.
                val finished = AtomicBoolean(false)
                // A state object so the watchdog can end the event loop below from its own
                // coroutine.
                val gestureEnded = mutableStateOf(false)

                // The block runs only when the microphone permission is already granted; otherwise
                // this press does nothing and the loop waits for the next down.
                permissionRequester.withPermission(context) {
                    // Scopes startJob and watchdogJob to this gesture; every exit below cancels
                    // the watchdog.
                    coroutineScope {
                        // 停止录音并把 PCM 转成 wav 回调出去（只会执行一次）
                        suspend fun stopAndSend(autoStopped: Boolean) {
                            // A later caller, such as a release after the watchdog already sent,
                            // returns here without doing anything.
                            if (!finished.compareAndSet(false, true)) return
                            // Clearing pressed first lets the writer loop exit after its current
                            // read, so the join below can return.
                            pressed.value = false
                            onRecordingChanged(false)
                            try {
                                recordingJob.value?.join()
                            } catch (_: Exception) {}
                            try { audioRecord.value?.stop() } catch (_: Exception) {}
                            try { audioRecord.value?.release() } catch (_: Exception) {}
                            audioRecord.value = null

                            // Whole seconds, truncated: 1999 ms gives 1 and 999 ms gives 0. It is
                            // 0 when no start time was recorded.
                            val durSec = (if (recordStartTime.value > 0L)
                                (System.currentTimeMillis() - recordStartTime.value) / 1000 else 0L).toInt()
                            // A manual release under one second discards the file and reports
                            // null. An auto-stop comes about 60 s in, so it never takes this
                            // branch.
                            if (durSec < 1 && !autoStopped) {
                                Toaster.show("说话时间太短")
                                pcmPath.value?.let { path -> try { File(path).delete() } catch (_: Exception) {} }
                                pcmPath.value = null
                                wavPath.value = null
                                recordStartTime.value = 0L
                                onRecordFinished(null, 0, false)
                                return
                            }

                            val pcm = pcmPath.value
                            val wav = wavPath.value
                            // Missing paths mean no file was prepared, and that case is treated
                            // like a failed conversion.
                            val converted = if (pcm == null || wav == null) {
                                false
                            } else {
                                try {
                                    withContext(Dispatchers.IO) {
                                        // 为 PCM 数据加上 44 字节的 wav 头（单声道 16bit）
                                        val pcmBytes = File(pcm).readBytes()
                                        // Little-endian RIFF header: the chunk size is 36 plus the
                                        // data length (32000 PCM bytes give 32036), fmt size 16,
                                        // format 1, 1 channel, the sample rate, then byte rate
                                        // 16000 * 2 = 32000, block align 2, 16 bits, and finally
                                        // the data length.
                                        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                                            put("RIFF".toByteArray())
                                            putInt(36 + pcmBytes.size)
                                            put("WAVE".toByteArray())
                                            put("fmt ".toByteArray())
                                            putInt(16)
                                            putShort(1)
                                            putShort(1)
                                            putInt(sampleRate)
                                            putInt(sampleRate * 2)
                                            putShort(2)
                                            putShort(16)
                                            put("data".toByteArray())
                                            putInt(pcmBytes.size)
                                        }.array()
                                        // Writes the header followed by the raw samples to the wav
                                        // path, replacing any file that is already there.
                                        FileOutputStream(wav).use { out ->
                                            out.write(header)
                                            out.write(pcmBytes)
                                        }
                                        true
                                    }
                                } catch (t: Throwable) {
                                    Logger2.e("HoldToSpeakWav", "PCM->WAV 转换失败", t)
                                    false
                                }
                            }

                            // On success the PCM is removed and the wav goes to the caller. This
                            // code never deletes the wav file.
                            if (converted) {
                                try { File(pcm!!).delete() } catch (_: Exception) {}
                                onRecordFinished(File(wav!!), durSec, autoStopped)
                            } else {
                                if (pcm != null) {
                                    try { File(pcm).delete() } catch (_: Exception) {}
                                }
                                // On failure the caller still gets the measured duration but a
                                // null file.
                                onRecordFinished(null, durSec, false)
                            }
                            pcmPath.value = null
                            wavPath.value = null
                            recordStartTime.value = 0L
                        }

                        // 超过长按时长仍未松手，则开始录音
                        val startJob = launch {
                            // If the finger lifts before this delay ends, the cancel after the
                            // event loop stops this job and nothing is recorded.
                            delay(longPressTimeout)
                            // Set before the permission check. The event loop and the branches
                            // after it read this flag.
                            longPressStarted = true
                            onRecordingChanged(true)

                            // prepare file and audio record
                            val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                            val file = File(context.cacheDir, "audio_${ts}.pcm")
                            // Creates the cache dir if it is missing, so the FileOutputStream
                            // below can open the file.
                            file.parentFile?.let { if (!it.exists()) it.mkdirs() }
                            pcmPath.value = file.absolutePath
                            wavPath.value = pcmPath.value?.replace(".pcm", ".wav")

                            try {
                                // Checked again because the long-press delay has passed since the
                                // outer check. A denial resets everything, so the release takes
                                // the not-started path.
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                    // 权限失败回退
                                    longPressStarted = false
                                    onRecordingChanged(false)
                                    pcmPath.value = null
                                    wavPath.value = null
                                    recordStartTime.value = 0L
                                    return@launch
                                }

                                // Frees any leftover recorder before creating a new one.
                                audioRecord.value?.release()
                                // If construction or startRecording throws, the catch below resets
                                // everything to the not-started state.
                                audioRecord.value = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize)

                                audioRecord.value?.startRecording()
                                // Stamped after startRecording, so the duration leaves out the
                                // setup time.
                                recordStartTime.value = System.currentTimeMillis()
                                // Only now does the label switch to sendText and slide tracking
                                // begin.
                                pressed.value = true
                                onRecordingStart()

                                Logger2.e("HoldToSpeakWav", "录音开始 -> pcm: ${pcmPath.value}")

                                // recording loop
                                recordingJob.value = launch(Dispatchers.IO) {
                                    var fos: FileOutputStream? = null
                                    try {
                                        fos = FileOutputStream(file)
                                        val buffer = ByteArray(bufferSize)

                                        while (isActive && pressed.value) {
                                            // Only positive counts are written. Error codes, or a
                                            // recorder that has been nulled, write nothing.
                                            val read = audioRecord.value?.read(buffer, 0, bufferSize) ?: 0
                                            if (read > 0) {
                                                fos.write(buffer, 0, read)
                                            }
                                        }
                                        fos.flush()
                                    } catch (t: Throwable) {
                                        Log.e("HoldToSpeakWav", "写 PCM 出错", t)
                                    } finally {
                                        try { fos?.close() } catch (_: Exception) {}
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("HoldToSpeakWav", "开始录音失败: ${e.message}", e)
                                try { audioRecord.value?.release() } catch (_: Exception) {}
                                audioRecord.value = null
                                longPressStarted = false
                                onRecordingChanged(false)
                                pcmPath.value = null
                                wavPath.value = null
                                recordStartTime.value = 0L
                            }
                        }

                        // 录音最长 60 秒，到时自动结束并发送
                        val watchdogJob = launch {
                            // The extra 50 ms gives startJob time to set pressed. If recording
                            // never began, or has already finished, the watchdog quits.
                            delay(longPressTimeout + 50)
                            if (!pressed.value || finished.get()) return@launch
                            // Stops about 60 s after recording began, then ends the event loop
                            // through gestureEnded.
                            delay(60000)
                            if (!finished.get()) {
                                stopAndSend(true)
                                gestureEnded.value = true
                            }
                        }

                        var handledUp = false
                        var shouldCancel = false

                        // 监听 拖拽/抬起/取消，直到用户松手
                        awaitPointerEventScope {
                            // gestureEnded is tested only after an event arrives, so after an
                            // auto-stop the loop exits on the next pointer event.
                            while (!handledUp && !gestureEnded.value) {
                                val event = awaitPointerEvent()
                                val isUp = event.changes.any { it.changedToUp() }
                                // Unlike changedToUp, this also matches a lift that another
                                // handler has already consumed.
                                val isPointerCancel = event.changes.any { it.changedToUpIgnoreConsumed() }

                                // handle movement updates while recording
                                if (longPressStarted && pressed.value) {
                                    val change = event.changes.firstOrNull()
                                    if (change != null) {
                                        // calculate vertical delta relative to initialY
                                        val deltaY = initialY - change.position.y
                                        val newCancelState = deltaY > longPressThresholdPx
                                        // The callback fires only when the state flips, not on
                                        // every move.
                                        if (newCancelState != isCancel.value) {
                                            isCancel.value = newCancelState
                                            onCancelChanged(newCancelState)
                                        }
                                    }
                                }

                                // handle up / cancel
                                if (isUp || isPointerCancel) {
                                    // Sliding back under the threshold before lifting restores
                                    // sending.
                                    shouldCancel = isCancel.value
                                    onRecordingChanged(false)
                                    handledUp = true
                                    gestureEnded.value = true
                                    // consume the event
                                    event.changes.forEach { it.consume() }
                                }
                            }
                        }

                        // Stops a pending start. It also cancels the writer, which is startJob's
                        // child, so reading ends as soon as the finger lifts.
                        startJob.cancel()

                        // 还没开始录音就松手了
                        if (!longPressStarted) {
                            pcmPath.value = null
                            wavPath.value = null
                            recordStartTime.value = 0L
                            onRecordFinished(null, 0, false)
                            if (gestureEnded.value) {
                                onRecordingEnd()
                            }
                            watchdogJob.cancel()
                            return@coroutineScope
                        }

                        // A release without a slide-up sends with autoStopped = false.
                        if (!shouldCancel) {
                            stopAndSend(false)
                            onRecordingEnd()
                            watchdogJob.cancel()
                            return@coroutineScope
                        }

                        // 上滑取消：重置录音资源并删除文件
                        if (finished.compareAndSet(false, true)) {
                            pressed.value = false
                            onRecordingChanged(false)
                            // The writer is cancelled and joined so its stream is closed before
                            // the PCM file is deleted.
                            recordingJob.value?.cancel()
                            try {
                                recordingJob.value?.join()
                            } catch (_: Exception) {}
                            // stop audio record
                            try { audioRecord.value?.stop() } catch (_: Exception) {}
                            try { audioRecord.value?.release() } catch (_: Exception) {}
                            audioRecord.value = null
                            pcmPath.value?.let { path -> try { File(path).delete() } catch (_: Exception) {} }
                            pcmPath.value = null
                            wavPath.value = null
                            recordStartTime.value = 0L
                            onRecordFinished(null, 0, false)
                            Logger2.e("HoldToSpeakWav", "录音已取消（上滑取消）")
                        }

                        // 重置 cancel 状态 & 回调
                        isCancel.value = false
                        onCancelChanged(false)
                        onRecordingEnd()
                        watchdogJob.cancel()
                    }
                }
                // Waits 100 ms before accepting the next down.
                delay(100)
            }
        }
        .roundCorner(5)
        .background(bgColor)

    Box(modifier = gesture, contentAlignment = Alignment.Center) {
        // The cancel label wins over the send label, which wins over the idle label.
        Text(if (isCancel.value) cancelText else if (pressed.value) sendText else holdText,
            color = textColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }

}

/** Runs block at once when recording is allowed; otherwise asks for the microphone and runs nothing. */
private suspend fun AudioPermissionRequester.withPermission(context: Context, block: suspend () -> Unit) {
    if (androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO) ==
        android.content.pm.PackageManager.PERMISSION_GRANTED
    ) {
        block()
    } else {
        // The block handed to requestAndRun is empty, so this press records nothing whatever the
        // answer. Each new press repeats the check above.
        requestAndRun { }
    }
}
