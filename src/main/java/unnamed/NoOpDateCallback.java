/*
 * A Kotlin Function1 over LocalDate that ignores its argument and returns Unit; WheelDatePicker
 * uses the shared NO_OP instance as its default snapped-date callback.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDateCallback extends Lambda<Unit> implements Function1<LocalDate, Unit> {
    public static final NoOpDateCallback NO_OP = new NoOpDateCallback(1);

    public NoOpDateCallback(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(LocalDate it) {
        return Unit.INSTANCE;
    }
}
