package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

/**
 * Follows the default network for TcpService: onAvailable runs when a network comes up after none
 * was available, onLost when it goes. The service registers and unregisters [callback] itself.
 */
class NetworkMonitor(
    context: Context,
    private val onAvailable: () -> Unit,
    private val onLost: () -> Unit,
) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Volatile
    var available = false

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (available) return
            available = true
            onAvailable()
        }

        override fun onLost(network: Network) {
            available = false
            onLost()
        }
    }
}
