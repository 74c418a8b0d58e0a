package unnamed;

import java.time.LocalDate;

/**
 * The default onSnappedDate. It ignores the date, and one shared instance is used.
 */
public final class NoOpDateCallback extends Lambda implements Function1<LocalDate, Unit> {
    public static final NoOpDateCallback NO_OP = new NoOpDateCallback(1);

    public NoOpDateCallback(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(LocalDate it) {
        return Unit.INSTANCE;
    }
}
