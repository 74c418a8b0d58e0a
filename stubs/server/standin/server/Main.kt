/*
 * Stand-in for the app's server (not the real one): a small working server on this machine, holding
 * everything in memory. HTTP on standin.http.port (default 18080), the IM socket on standin.tcp.port
 * (default 19470), the tenant named standin.tenant (default "yxt"), as the app's
 * assets/y1/bw_config_y1_common.yaml expects. Tests start it in-process and read its state.
 */
package standin.server

class StandInServer(
    val host: String = System.getProperty("standin.host", "127.0.0.1"),
    private val httpPortSetting: Int = Integer.getInteger("standin.http.port", 18080),
    private val tcpPortSetting: Int = Integer.getInteger("standin.tcp.port", 19470),
    tenantName: String = System.getProperty("standin.tenant", "yxt"),
) {
    val store = Store().apply { tenants += Tenant(nextId(), tenantName) }
    val http = HttpApi(this)
    val tcp = TcpHub(this)
    var httpPort = 0
        private set
    var tcpPort = 0
        private set
    val baseUrl get() = "http://$host:$httpPort/"

    fun start(): StandInServer {
        accountApi()
        socialApi()
        groupApi()
        messageApi()
        momentsApi()
        httpPort = http.start(host, httpPortSetting)
        tcpPort = tcp.start(host, tcpPortSetting)
        return this
    }

    fun stop() {
        http.stop()
        tcp.stop()
    }

    /** The SMS code last "sent" to mobile for scene (2 register, 5 reset password ...). */
    fun smsCode(mobile: String, scene: Int): String? = synchronized(store) { store.smsCodes["$mobile:$scene"] }

    /** The text of the captcha image handed out under key. */
    fun captcha(key: String): String? = synchronized(store) { store.captchas[key] }

    /** Runs block under the store's lock, as the handlers do. */
    fun <T> read(block: Store.() -> T): T = synchronized(store) { store.block() }
}

fun main() {
    val server = StandInServer().start()
    println("stand-in server: HTTP ${server.baseUrl} TCP ${server.host}:${server.tcpPort}")
    Thread.currentThread().join()
}
