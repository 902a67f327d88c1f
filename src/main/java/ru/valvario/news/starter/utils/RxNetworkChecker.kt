package ru.valvario.news.starter.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Log tag for this file's debug output.
 */
private const val DEBUG_TAG = "RxNetworkChecker"

/**
 * Tells whether the device is online now, and as a stream while subscribed.
 */
class RxNetworkChecker(private val context: Context) {

    fun networkIsConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /** The connection state at once, then each change of it, checked every few seconds. */
    fun networkRuntimeStatusObservable(): Observable<Boolean> =
        Observable.interval(0, CHECK_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .map { networkIsConnected() }
            .distinctUntilChanged()
            .doOnNext { Log.d(DEBUG_TAG, "connected: $it") }

    private companion object {
        const val CHECK_INTERVAL_SECONDS = 3L
    }
}
