/*
 * Interface for a frame that links to its caller and gives a StackTraceElement.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
