/*
 * Listens for connectivity-change broadcasts and works out on a background coroutine whether the
 * active network is available and connected. It then hands that single Boolean to
 * NetworkReceiverManger on the main thread, so the registered listeners run there.
 */
package com.im.yxt.manager.bordcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkReceiver : BroadcastReceiver() {
    @SuppressLint("ServiceCast")
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            GlobalScope.launch {
                var isConnect = false
                // isConnect stays false when there is no active network or the network is not
                // available; only an available and connected network yields true.
                if ((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isAvailable == true) {
                    val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    isConnect = network?.isConnected ?: false
                }
                withContext(Dispatchers.Main) {
                    NetworkReceiverManger.setNetWorkStats(isConnect)
                }
            }
        }
    }



}
