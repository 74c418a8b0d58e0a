// Stand-in for room-paging's LimitOffsetPagingSource (androidx.room:room-paging is not served here): the
// PagingSource the Dao_Impl classes return for their paged queries. Keys are row offsets; a load counts
// the query's rows and reads one page with LIMIT/OFFSET in one transaction, through the Dao's row
// converter. A write to the query's tables invalidates the source, so the pager loads afresh.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    @Volatile private var observing = false

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (!observing) {
                observing = true
                db.invalidationTracker.addWeakObserver(observer)
            }
            val page = db.runInTransaction<LoadResult<Int, Value>> {
                val count = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
                val key = params.key ?: 0
                val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
                var offset = if (params is LoadParams.Prepend) key - limit else key
                // a refresh past the end (rows deleted) reads the last page instead
                if (params is LoadParams.Refresh && offset >= count) offset = maxOf(0, count - limit)
                val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset) { convertRows(it) }
                val end = offset + rows.size
                LoadResult.Page(rows, offset.takeIf { it > 0 }, end.takeIf { it < count }, offset, maxOf(0, count - end))
            }
            if (invalid) LoadResult.Invalid() else page
        }

    /** Reloads around the last position read, half an initial load before it. */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /** Runs [sql] with the source query's arguments, then [extra] bound after them. */
    private fun <R> query(sql: String, vararg extra: Int, read: (Cursor) -> R): R {
        val statement = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        statement.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> statement.bindLong(sourceQuery.argCount + 1 + i, value.toLong()) }
        try {
            return db.query(statement, null).use(read)
        } finally {
            statement.release()
        }
    }
}
