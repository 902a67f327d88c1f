/*
 * Persists the rating state in a key-value storage named rate_app_storage, and each value is a
 * delegated property that reads and writes its own key. Instants are stored as JSON.
 */
package ru.valvario.rate.app

import kotlin.reflect.typeOf
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class RateAppStorage(keyValueStorageProvider: KeyValueStorageProvider) {

  private val storage: KeyValueStorage = keyValueStorageProvider.create("rate_app_storage")

  /**
   * The year-one UTC instant is the default show time and marks that nothing has been scheduled
   * yet. RateAppManager tests for it by equality.
   */
  val defaultAppRatingShowTime: Instant =
      LocalDateTime(1, 1, 1, 0, 0, 0).toInstant(TimeZone.UTC)

  var accessCount: Int by
      storage.store(key = "num_of_access", defaultValue = 0)

  var appRatingShowTime: Instant by
      storage.json(
          key = "app_rating_show_time",
          defaultValue = defaultAppRatingShowTime,
          kType = typeOf<Instant>(),
      )

  var isAppRateDisabled: Boolean by
      storage.store(key = "rate_app_disabled", defaultValue = false)

  /**
   * Has no default, so it stays null until a later-button click is recorded.
   */
  var rateAppLaterClickedAt: Instant? by
      storage.nullableJson(
          key = "rate_app_time_of_later_button_clicked", kType = typeOf<Instant>())
}
