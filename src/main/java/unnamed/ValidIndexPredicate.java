/*
 * Stateless IntMatcher that accepts only 0, 1 and 2; -1 and 3 both fail.
 */
package unnamed;

public final class ValidIndexPredicate implements IntMatcher {
    public static final ValidIndexPredicate INSTANCE = new ValidIndexPredicate();

    @Override
    public boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
