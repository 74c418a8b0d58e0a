/*
 * Holds a callable reference's receiver, owner class, name, signature, arity and packed flags, and
 * gives it value semantics: equals and hashCode both use all seven fields. getOwner turns the
 * owner class into a package or class container through the shared ClassRefs.factory, choosing
 * between them by the top-level bit. toString also hands rendering to that factory.
 */
package unnamed;

import java.io.Serializable;

import kotlin.reflect.KDeclarationContainer;

public class CallableReference implements SerializableLambda, Serializable {
    protected final Object receiver;
    private final boolean isTopLevel;

    private final int arity;

    private final int flags;

    private final String name;

    private final Class owner;

    private final String signature;

    /**
     * Builds an unbound reference by passing Receivers.NO_RECEIVER as the receiver.
     */
    public CallableReference(int i, Class cls, String str, String str2, int i2) {
        this(i, Receivers.NO_RECEIVER, cls, str, str2, i2);
    }

    public CallableReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // Bit 0 of the last argument marks a top-level declaration, and the remaining bits go to
        // flags; for example, 5 (binary 101) gives isTopLevel true and flags 2.
        this.isTopLevel = (i2 & 1) == 1;
        this.arity = i;
        // This is an arithmetic shift, so a negative argument leaves flags negative.
        this.flags = i2 >> 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallableReference)) {
            return false;
        }
        CallableReference callableReference = (CallableReference) obj;
        // name and signature are compared by calling equals on them, so both must be non-null
        // here.
        return this.isTopLevel == callableReference.isTopLevel && this.arity == callableReference.arity && this.flags == callableReference.flags && Intrinsics.areEqual(this.receiver, callableReference.receiver) && Intrinsics.areEqual(this.owner, callableReference.owner) && this.name.equals(callableReference.name) && this.signature.equals(callableReference.signature);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public KDeclarationContainer getOwner() {
        Class cls = this.owner;
        // A reference with no owner class yields null rather than a container.
        if (cls == null) {
            return null;
        }
        // A top-level owner becomes a package container, with an empty string as the second
        // argument; any other owner becomes a class container.
        return this.isTopLevel ? ClassRefs.factory.getOrCreateKotlinPackage(cls, "") : ClassRefs.factory.getOrCreateKotlinClass(cls);
    }

    @Override
    public int hashCode() {
        Object obj = this.receiver;
        int hashCode = obj != null ? obj.hashCode() : 0;
        Class cls = this.owner;
        // Uses the same fields as equals, so equal references hash equally. A null receiver or
        // owner adds 0, and the boolean adds 1231 or 1237, as Boolean.hashCode does.
        return ((((ModifierHelpers.mixHash(ModifierHelpers.mixHash(((hashCode * 31) + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public String toString() {
        return ClassRefs.factory.renderLambdaToString(this);
    }
}
