/*
 * Reports whether the device has a Wi-Fi connection, using the connectivity service looked up once
 * at construction; if that service is missing, the result is always false.
 */
package ru.valvario.news.starter.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class WifiChecker(context: Context) {
    private val connManager: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun isConnected(): Boolean {
        return when {
            connManager != null -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 on, any listed network with a Wi-Fi transport counts, and the
                    // first match returns true.
                    connManager.allNetworks.forEach { network ->
                        val networkCapabilities = connManager.getNetworkCapabilities(network)
                        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                            return true
                        }
                    }
                    false
                } else {
                    // Older APIs check only the active network's type, so no active network gives
                    // false.
                    connManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
                }
            }
            else -> false
        }
    }
}
