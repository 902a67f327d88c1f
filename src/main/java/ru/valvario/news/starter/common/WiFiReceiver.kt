/*
 * A broadcast receiver that calls restartCache on the injected CacheMaster when the device has a
 * Wi-Fi network. It gets its injection through Dagger on each broadcast. If no ConnectivityManager
 * is available, it does nothing.
 */
package ru.valvario.news.starter.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import dagger.android.AndroidInjection
import javax.inject.Inject

class WiFiReceiver : BroadcastReceiver() {

	@Inject
	lateinit var cacheMaster : CacheMaster

	override fun onReceive(context: Context, intent: Intent) {
		// Must run first, since cacheMaster is lateinit and is set only by this call.
		AndroidInjection.inject(this, context)
		val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager;
		if (connMgr != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// From API 23 any Wi-Fi network counts, not only the active one.
				connMgr.allNetworks.forEach { network ->
					val networkCapabilities = connMgr.getNetworkCapabilities(network)
					if (networkCapabilities != null && networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
						cacheMaster.restartCache()
						// forEach is inline, so this returns from onReceive and restartCache runs
						// at most once even if several networks are Wi-Fi.
						return
					}
				}
			} else {
				val networkInfo = connMgr.activeNetworkInfo

				if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
					cacheMaster.restartCache()
				}
			}
		}
	}
}
