/*
 * Runs each applicable migration in list order, chaining data through them, and queues each
 * applied migration's cleanUp for the caller.
 */
package unnamed

suspend fun <T> runMigrations(
    migrations: List<DataMigration<T>>,
    migrationsToRun: ArrayList<suspend () -> Unit>,
    initialData: T
): T {
    var data = initialData
    for (migration in migrations) {
        if (migration.shouldMigrate(data)) {
            migrationsToRun.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    return data
}
