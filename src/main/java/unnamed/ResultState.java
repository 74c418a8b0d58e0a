/*
 * State step that reports whether it is finished and yields the state that follows it.
 */
package unnamed;

public abstract class ResultState {
    public abstract boolean isComplete();

    public abstract ResultState nextState();
}
