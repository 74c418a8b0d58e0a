package unnamed

/**
 * Read once at startup (AppStartup) so the class is loaded before the first screen.
 */
enum class TimestampCache
