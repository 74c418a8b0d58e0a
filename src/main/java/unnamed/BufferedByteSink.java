/*
 * Declares the write operations of a byte sink that is also an NIO WritableByteChannel and exposes
 * its SegmentBuffer through getBuffer. Each write method declared here except writeAll returns a
 * BufferedByteSink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
   BufferedByteSink write(ByteSequence bytes) throws IOException;

   BufferedByteSink write(byte[] source) throws IOException;

   BufferedByteSink writeDecimalLong(long value) throws IOException;

   BufferedByteSink writeInt(int value) throws IOException;

   BufferedByteSink writeShort(int value) throws IOException;

   long writeAll(ByteSource source) throws IOException;

   BufferedByteSink writeHexadecimalUnsignedLong(long value) throws IOException;

   /**
    * Note the argument order: writeUtf8Range takes begin and end indices before the string, and
    * writeRange takes offset and count before the array.
    */
   BufferedByteSink writeUtf8Range(int beginIndex, int endIndex, String string) throws IOException;

   BufferedByteSink writeRange(int offset, int byteCount, byte[] source) throws IOException;

   @Override
   void flush() throws IOException;

   SegmentBuffer getBuffer();

   BufferedByteSink emit() throws IOException;

   BufferedByteSink writeByte(int value) throws IOException;

   BufferedByteSink emitCompleteSegments() throws IOException;

   BufferedByteSink writeUtf8(String string) throws IOException;
}
