/*
 * Abstract source of TaskBuilder handlers for requests, with a readiness check.
 */
package unnamed;

public abstract class ResponseHandler {
    public abstract TaskBuilder createHandler(Request2 request);

    public abstract boolean isReady();
}
