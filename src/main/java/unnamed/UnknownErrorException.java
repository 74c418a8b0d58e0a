/*
 * Declares a final ServiceException subtype that adds no fields or methods of its own.
 */
package unnamed;

public final class UnknownErrorException extends ServiceException {
}
