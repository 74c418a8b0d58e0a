/*
 * Turns a finished ImageCompleter into a continuation result, and then may throw any Exception.
 */
package unnamed;

public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(ImageCompleter<TResult> task) throws Exception;
}
