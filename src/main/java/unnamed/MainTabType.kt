package unnamed

/**
 * The four tabs of the main screen, in bottom-bar order.
 */
enum class MainTabType { CHATS, FRIENDS, CONTRACT, MINE }
