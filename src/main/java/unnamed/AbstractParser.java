/*
 * Parses a message from a byte source by running a partial parse over a fresh cursor, then
 * requiring the cursor's last tag to be 0 and the result to be fully initialized; an uninitialized
 * result is reported as an InvalidProtocolBufferException.
 */
package unnamed;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        ExtensionRegistryLite.initialize();
    }

    @Override
    public final GeneratedMessage parsePartialFrom(ExtensionRegistryLite extensionRegistryLite, ByteSource byteSource) throws InvalidProtocolBufferException {
        CodedInput.Cursor newCursor = byteSource.newCursor();
        // Assumes this parser is also a GeneratedMessage.Builder; otherwise the cast throws
        // ClassCastException.
        GeneratedMessage parsePartial = GeneratedMessage.parsePartial(((GeneratedMessage.Builder) this).defaultInstance, newCursor, extensionRegistryLite);
        newCursor.checkLastTag(0);
        if (!GeneratedMessage.isInitialized(parsePartial, true)) {
            Throwable uninitializedMessageException = new UninitializedMessageException(parsePartial);
            throw new InvalidProtocolBufferException(uninitializedMessageException.getMessage());
        }
        return parsePartial;
    }
}
