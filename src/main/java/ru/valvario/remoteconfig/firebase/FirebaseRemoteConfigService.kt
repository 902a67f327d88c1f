/*
 * Wraps the shared FirebaseRemoteConfig instance behind RemoteConfigService. Construction sets a
 * minimum fetch interval and registers converted defaults. The getters read values from the
 * instance, and update() fetches and activates, then reports results to the single stored
 * listener. Only the most recently set listener gets callbacks, so set it before calling update().
 */
package ru.valvario.remoteconfig.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import ru.valvario.remoteconfig.api.RemoteConfigService
import ru.valvario.remoteconfig.api.getRemoteConfigDefaults

public class FirebaseRemoteConfigService(isDebug: Boolean) : RemoteConfigService {
  /**
   * Debug builds allow a fetch every 60 seconds; other builds wait 3600 / 4 = 900 seconds between
   * fetches.
   */
  private val cacheExpiration: Long = if (isDebug) {
    60L
  } else {
    3600L / 4
  }

  private val firebaseRemoteConfig: FirebaseRemoteConfig =
    with(FirebaseRemoteConfig.getInstance()) {
      setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(cacheExpiration)
        .build())

      // Floats become Doubles and Ints become Longs. Any other type throws IllegalStateException,
      // and a null value throws NullPointerException, both during construction.
      setDefaultsAsync(getRemoteConfigDefaults().mapValues { (key, value) ->
        return@mapValues when(val valueType = value!!::class) {
          ByteArray::class -> value
          Long::class -> value
          Double::class -> value
          String::class -> value
          Boolean::class -> value
          Float::class -> (value as Float).toDouble()
          Int::class -> (value as Int).toLong()
          else -> error("Setter remote config defaults meet unsupported type $valueType for key $key")
        }
      })

      // The settings and defaults tasks are started but never awaited.
      this
    }

  private var listener: RemoteConfigService.Listener? = null

  override fun setListener(listener: RemoteConfigService.Listener) {
    this.listener = listener
  }

  override fun getString(key: String): String {
    return firebaseRemoteConfig.getString(key)
  }

  override fun getBoolean(key: String): Boolean {
    return firebaseRemoteConfig.getBoolean(key)
  }

  override fun getLong(key: String): Long {
    return firebaseRemoteConfig.getLong(key)
  }

  override fun getInt(key: String): Int {
    // The Long is truncated, so values outside the Int range wrap.
    return getLong(key).toInt()
  }

  override fun update() {
    firebaseRemoteConfig.fetchAndActivate()
      .addOnCompleteListener { task ->
        when (firebaseRemoteConfig.info.lastFetchStatus) {
          FirebaseRemoteConfig.LAST_FETCH_STATUS_THROTTLED -> listener?.onLastFetchThrottled()
          FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE -> listener?.onLastFetchFailure()
          FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET -> listener?.onLastFetchNoFetch()
        }

        if (task.isSuccessful) {
          // True means the fetched values were activated; false means there was nothing new to
          // activate.
          if (task.result == true) {
            listener?.onConfigActivated()
          } else listener?.onConfigNothingToActivate()
        } else listener?.onConfigActivateFailure()
      }
  }
}
