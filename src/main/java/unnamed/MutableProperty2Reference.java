/*
 * Kotlin reflection reference for a mutable property read and written with two receivers. The
 * four-argument constructor records owner, name and signature with no bound receiver.
 * computeReflected asks ClassRefs.factory for the reflected form. The getter, setter and delegate
 * accessors cast the reflected object to KMutableProperty2 and forward to it, and invoke routes to
 * get.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty2;
import kotlin.reflect.KProperty2;

public abstract class MutableProperty2Reference extends oA implements KMutableProperty2 {
    public MutableProperty2Reference() {
    }

    public MutableProperty2Reference(Class owner, String name, String signature, int flags) {
        // With Receivers.NO_RECEIVER nothing is bound, so both receivers arrive as call arguments.
        super(Receivers.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final KProperty2.Getter getGetter() {
        return ((KMutableProperty2) getReflected()).getGetter();
    }

    @Override
    public final KMutableProperty2.Setter getSetter() {
        return ((KMutableProperty2) getReflected()).getSetter();
    }

    @Override
    public final KCallable computeReflected() {
        // The factory is handed this reference itself and returns the reflected callable that the
        // accessors cast.
        return ClassRefs.factory.mutableProperty2(this);
    }

    @Override
    public final Object getDelegate(Object receiver1, Object receiver2) {
        return ((KMutableProperty2) getReflected()).getDelegate(receiver1, receiver2);
    }

    @Override
    public final Object invoke(Object receiver1, Object receiver2) {
        // Calling the reference as a two-argument function reads the property for those receivers.
        return get(receiver1, receiver2);
    }
}
