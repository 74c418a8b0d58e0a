/*
 * Message that reports its encoded size, writes itself to output, and exposes its parser,
 * descriptor and builder.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage2 extends HasConfig {
    int getSerializedSize();

    void writeTo(CodedOutput codedOutputStream) throws IOException;

    MessageBase getParser();

    Descriptor getDescriptor();

    MessageBase newBuilderForType();
}
