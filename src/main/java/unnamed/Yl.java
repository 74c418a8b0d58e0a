/*
 * Subclass of Xl with three constructors that fill in receiver, owner class and a final int flag.
 * Two of them pass c3.NO_RECEIVER as the receiver. The container-based one takes the class from
 * getJClass and passes 1 unless the container is a KClass.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class Yl extends Xl {
    public Yl(int i, KDeclarationContainer kDeclarationContainer, String str, String str2) {
        super(i, c3.NO_RECEIVER, ((S4) kDeclarationContainer).getJClass(), str, str2, !(kDeclarationContainer instanceof KClass) ? 1 : 0);
    }

    public Yl(int i, Class cls, String str, String str2, int i2) {
        super(i, c3.NO_RECEIVER, cls, str, str2, i2);
    }

    public Yl(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
