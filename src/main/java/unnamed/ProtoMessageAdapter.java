/*
 * Builder for a generated message, passing the message to MessageBuilder unchanged.
 */
package unnamed;

public final class ProtoMessageAdapter
extends MessageBuilder
implements HasConfig {
    public ProtoMessageAdapter(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
