/*
 * isOnline asks ConnectivityManager for the active network's capabilities on every call.
 * isOnlineFlow wraps a default-network callback in a callbackFlow that reruns the same check on
 * each event. Repeated values collapse through distinctUntilChanged, and the callback is
 * unregistered when collection stops.
 */
package ru.valvario.core.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Online means the active network has internet capability; the flow starts with the current state
 * and sends each change of the default network.
 */
class NetworkConnectivityServiceImpl(
    context: Context,
) : NetworkConnectivityService {
    /**
     * getSystemService may return null; in that case isOnline always answers false.
     */
    private val connectivityManager: ConnectivityManager? =
        context.getSystemService(ConnectivityManager::class.java)

    override fun isOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun isOnlineFlow(): Flow<Boolean> = callbackFlow {
        val manager = connectivityManager
        // The current state is sent before the callback is registered, so a collector gets a value
        // even if no event ever arrives.
        trySend(isOnline())
        if (manager == null) {
            // Without a manager the flow emits that single false and then stays open until it is
            // cancelled.
            awaitClose()
            return@callbackFlow
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(isOnline())
            }

            override fun onLost(network: Network) {
                // Any loss of the default network reports false without a check; a later
                // onAvailable sends a fresh isOnline result.
                trySend(false)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                trySend(isOnline())
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
