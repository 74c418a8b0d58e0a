package unnamed

// Cancels the job of the previous value and switches to the next one.
private suspend fun <T : Any> cancelPrevious(
    previous: CachedPagingData<T>,
    next: CachedPagingData<T>,
): CachedPagingData<T> {
    // Stops the previous value's event cache job before handing back the next.
    previous.eventCache.job.cancel()
    return next
}
