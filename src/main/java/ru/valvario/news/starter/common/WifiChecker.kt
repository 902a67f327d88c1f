/*
 * Reports whether Wi-Fi is available, using the same rules as WiFiReceiver. It returns false when
 * the connectivity service cannot be obtained.
 */
package ru.valvario.news.starter.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class WifiChecker(context: Context) {
	private val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

	fun isConnected(): Boolean {
		if (connManager != null) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				val networkInfo = connManager!!.activeNetworkInfo;
				return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI;
			} else {
				// On API 23 and later, any Wi-Fi network counts, even if it is not the default
				// one. Below that, only the active network is checked.
				return connManager!!.getAllNetworks().any {
					val networkCapabilities = connManager.getNetworkCapabilities(it)
					networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
				}
			}

		}
		return false
	}
}
