/*
 * Contract for reading remote config values by string key and for receiving fetch and activation
 * outcomes; listeners must implement only onConfigActivated.
 */
package ru.valvario.remoteconfig.api

interface RemoteConfigService {

    fun update()

    fun getInt(key: String): Int

    fun getLong(key: String): Long

    fun getString(key: String): String

    fun getBoolean(key: String): Boolean

    fun setListener(listener: Listener)

    interface Listener {
        fun onLastFetchNoFetch(){ }
        fun onLastFetchFailure(){ }
        fun onLastFetchThrottled(){ }
        fun onConfigActivated()
        fun onConfigActivateFailure(){ }
        fun onConfigNothingToActivate(){ }
    }
}
