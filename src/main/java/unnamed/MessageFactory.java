/*
 * Returns copy() of the given CopyableMessage; other argument types fail the cast.
 */
package unnamed;

public final class MessageFactory implements InstanceFactory {
    @Override
    public final CopyableMessage newInstance(Object obj) {
        return ((CopyableMessage) obj).copy();
    }
}
