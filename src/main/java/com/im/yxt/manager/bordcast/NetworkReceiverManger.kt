/*
 * Keeps a key-to-callback map of network listeners and passes each connectivity result to every
 * callback registered at that moment.
 */
package com.im.yxt.manager.bordcast

internal object NetworkReceiverManger {


    /**
     *被监听者队列
     */
    private val netWorkStatsListeners = hashMapOf<String,(netWorkIsConnect: Boolean)->Unit>()



    /**
     * A second add with an existing key is ignored, so the first callback registered under that
     * key is kept.
     */
    fun addNetWorkStatsListener(key:String, listener: (netWorkIsConnect: Boolean)->Unit) {
        if (!netWorkStatsListeners.containsKey(key)) {
            netWorkStatsListeners[key] = listener
        }
    }

    fun clearListener(){
        netWorkStatsListeners.clear()
    }

    fun removeNetWorkStatsListener(key:String) {
        if (netWorkStatsListeners.containsKey(key)) {
            netWorkStatsListeners.remove(key)
        }
    }

    fun setNetWorkStats(isConnect: Boolean){
        for(netWorkStatsListener in netWorkStatsListeners.entries){
            netWorkStatsListener.value(isConnect)
        }
    }

}
