/*
 * A response handler that is ready once its ResultMap reports complete. createHandler wraps each
 * request in a ResultHolder, stores it under the single ResultKeys.DEFAULT key and returns this
 * same builder.
 */
package unnamed;

public final class TaskBuilder extends ResponseHandler {
    public final ResultMap queue = new ResultMap();

    @Override
    public final boolean isReady() {
        return this.queue.isComplete();
    }

    @Override
    public final TaskBuilder createHandler(Request2 request) {
        ResultHolder resultHolder = new ResultHolder(request);
        ResultKey key = ResultKeys.DEFAULT;
        this.queue.put(key, resultHolder);
        return this;
    }
}
