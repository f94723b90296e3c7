/*
 * Stand-in for the ru.talvetro.reactivenetwork library (not served by any registry here), written
 * from its callers: a flow of the connectivity Android's ConnectivityManager reports, sent once at
 * the start and again whenever the default network comes or goes.
 */
package ru.talvetro.reactivenetwork

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether a network is connected. */
data class Connectivity(val available: Boolean)

class ReactiveNetwork {
    @Suppress("DEPRECATION")
    fun observeNetworkConnectivity(context: Context): Flow<Connectivity> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(Connectivity(true))
            }

            override fun onLost(network: Network) {
                trySend(Connectivity(manager.activeNetworkInfo?.isConnected == true))
            }
        }
        trySend(Connectivity(manager.activeNetworkInfo?.isConnected == true))
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
