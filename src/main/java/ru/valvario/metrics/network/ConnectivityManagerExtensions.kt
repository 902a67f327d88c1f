/*
 * Tells whether the active network both offers internet and has been validated.
 */
package ru.valvario.metrics.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Returns false when there is no active network or its capabilities are null. The null-safe calls
 * then give null, and null never equals true.
 */
internal fun ConnectivityManager.isOnline(): Boolean {
    val networkCapabilities = getNetworkCapabilities(activeNetwork)
    val connected = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    val validated = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

    return if (connected == true && validated == true) {
        true
    } else {
        false
    }
}
