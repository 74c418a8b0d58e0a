/*
 * Converts a raw PCM file into a WAV file by writing a 44-byte header for mono 16-bit audio and
 * then copying the PCM bytes unchanged. It yields Boolean.TRUE on success and Boolean.FALSE
 * otherwise. The coroutine lambda keeps both paths and the sample rate as fields. invoke builds a
 * fresh copy through create and runs invokeSuspend, which has no suspension point, so all file
 * work happens in one pass. A failure after the output is opened deletes the partial WAV file, and
 * both streams are closed in finally.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.im.yxt.widget.HoldToSpeakButtonKt$convertPcmToWav$2", f = "HoldToSpeakButton.kt", l = {}, m = "invokeSuspend")
public final class ConvertPcmToWavContinuation extends SuspendLambda implements Function2 {
    public final String pcmPath;
    public final String wavPath;
    public final int sampleRate;

    public ConvertPcmToWavContinuation(String str, String str2, int i, Continuation continuation) {
        super(2, continuation);
        this.pcmPath = str;
        this.wavPath = str2;
        this.sampleRate = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured paths and rate, so each invocation runs on its own instance.
        return (Continuation<Unit>) (Continuation) new ConvertPcmToWavContinuation(this.pcmPath, this.wavPath, this.sampleRate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConvertPcmToWavContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        String pcmPath = this.pcmPath;
        File pcmFile = new File(pcmPath);
        // A missing or zero-length input is rejected before the output is touched, so no empty WAV
        // file is created.
        if (!pcmFile.exists() || pcmFile.length() == 0L) {
            AppLogger.INSTANCE.error("HoldToSpeakWav", "PCM \u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u4e3a\u7a7a: ".concat(pcmPath));
            return Boolean.FALSE;
        }
        File wavFile = new File(this.wavPath);
        File parentFile = wavFile.getParentFile();
        // The mkdirs result is not checked; if the directory cannot be made, opening the
        // FileOutputStream throws and the catch below returns FALSE.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(pcmFile);
            output = new FileOutputStream(wavFile);
            // Header sizes come from the input length taken at this moment. For example, 32000 PCM
            // bytes give a data size of 32000 and a RIFF size of 32036: the 36 header bytes after
            // the RIFF size field, plus the data.
            long dataLength = pcmFile.length();
            long riffLength = dataLength + 36;
            int sampleRate = this.sampleRate;
            // Bytes per second for 16-bit mono is 16 bits times the rate divided by 8, so 16000 Hz
            // gives 32000.
            long byteRate = 16 * sampleRate / 8;
            long sampleRateValue = sampleRate;
            // Each sample frame is two bytes: one channel of 16 bits.
            short blockAlign = (short) 2;
            // 44-byte header of a mono 16-bit PCM WAV file
            output.write(new byte[]{82, 73, 70, 70, (byte) (int) (riffLength & 0xffL),
                    (byte) (int) (riffLength >> 8 & 0xffL), (byte) (int) (riffLength >> 16 & 0xffL),
                    (byte) (int) (riffLength >> 24 & 0xffL), 87, 65, 86, 69, 102, 109, 116, 32, 16,
                    0, 0, 0, 1, 0, (byte) 1, 0, (byte) (int) (sampleRateValue & 0xffL),
                    (byte) (int) (sampleRateValue >> 8 & 0xffL), (byte) (int) (sampleRateValue >> 16 & 0xffL),
                    (byte) (int) (sampleRateValue >> 24 & 0xffL), (byte) (int) (byteRate & 0xffL),
                    (byte) (int) (byteRate >> 8 & 0xffL), (byte) (int) (byteRate >> 16 & 0xffL),
                    (byte) (int) (byteRate >> 24 & 0xffL), (byte) (blockAlign & 0xff),
                    (byte) (blockAlign >> 8 & 0xff), 16, 0, 100, 97, 116, 97,
                    (byte) (int) (dataLength & 0xffL), (byte) (int) (dataLength >> 8 & 0xffL),
                    (byte) (int) (dataLength >> 16 & 0xffL),
                    (byte) (int) (dataLength >> 24 & 0xffL)}, 0, 44);
            // Streams the PCM data after the header in 4096-byte chunks, writing only the count
            // each read returned, so a short final read adds no stale buffer bytes.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            // A file of 44 bytes or fewer holds only the header, so no audio reached the output;
            // the file is deleted and FALSE returned.
            if (wavFile.length() <= 44L) {
                AppLogger.INSTANCE.error("HoldToSpeakWav",
                        "WAV \u8f6c\u6362\u5931\u8d25\uff1a\u8f93\u51fa\u6587\u4ef6\u592a\u5c0f");
                wavFile.delete();
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any exception, including an IOException from opening or copying, logs the cause and
            // removes the partial output. A failing delete is ignored, so FALSE is still returned.
            AppLogger.INSTANCE.error("HoldToSpeakWav", "WAV \u8f6c\u6362\u5f02\u5e38", e);
            try {
                wavFile.delete();
            } catch (Exception ignored) {
            }
            return Boolean.FALSE;
        } finally {
            // Runs on every path, including the returns inside try. Close errors are swallowed so
            // they never replace the result.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
