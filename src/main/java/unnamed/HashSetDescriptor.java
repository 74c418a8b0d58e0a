/*
 * Collection descriptor over one element descriptor that reports kotlin.collections.HashSet as its
 * fully qualified name.
 */
package unnamed;

public final class HashSetDescriptor extends CollectionDescriptor {
    public HashSetDescriptor(ElementDescriptor elementDesc) {
        super(elementDesc, null);
    }

    @Override
    public final String getFqName() {
        return "kotlin.collections.HashSet";
    }
}
