package unnamed

import com.xuexiang.xupdate.proxy.IUpdateHttpService

/**
 * The update HTTP service registered with XUpdate at startup. The app's own update check goes
 * through ApiService.getSystemVersion, so XUpdate is handed no requests of its own.
 */
class UpdateHttpService : IUpdateHttpService
