package unnamed

/**
 * State of a SwipeRefresh list. status is where its indicator shows: 1 above the content
 * (refreshing), 2 below it (loading more), any other value nowhere.
 * LoadState, RefreshStatus, RefreshState and RefreshLoadStatus name it too.
 */
enum class LoadState2(val status: Int) {
    NORMAL(0),
    REFRESHING(1),
    LOADING_MORE(2),
    SUCCESS(3),
}

typealias LoadState = LoadState2
typealias RefreshStatus = LoadState2
typealias RefreshState = LoadState2
typealias RefreshLoadStatus = LoadState2

/** What a KStatusLayout shows: its content on SUCESSS, otherwise the matching placeholder. Status names it too. */
enum class LayoutStatus {
    IDLE,
    LOADING,
    SUCESSS,
    EMPTY,
    ERROR,
    NETWORK_ERROR,
    MAINTENANCE_ERROR,
}

typealias Status = LayoutStatus
