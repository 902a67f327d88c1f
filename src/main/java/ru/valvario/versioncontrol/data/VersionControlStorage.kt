/*
 * Keeps the state behind update recommendations in one key-value storage created under the
 * "version_control" name. Each field is a property delegated to that storage by key, except the
 * public timestamp, which converts between an Instant and stored epoch milliseconds.
 */
package ru.valvario.versioncontrol.data

import kotlin.properties.Delegates
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

internal class VersionControlStorage(
    keyValueStorageProvider: KeyValueStorageProvider
) {
    /**
     * One storage instance backs every delegated property in this class.
     */
    private val storage = keyValueStorageProvider.create("version_control")

    /**
     * Epoch milliseconds behind lastWarningShownTimestamp, where 0L means never shown. That
     * Instant property reads this value only once, at construction, and writes it back on each
     * assignment: null stores 0L, and an Instant at 1000 ms stores 1000.
     */
    private var lastWarningShownTimestampMs by storage.store(
        "last_warning_shown_timestamp_ms",
        0L
    )

    /**
     * Время последнего показа рекомендации
     */
    @OptIn(ExperimentalTime::class)
    var lastWarningShownTimestamp by
        Delegates.observable(
            initialValue =
            if (lastWarningShownTimestampMs == 0L) null
            else Instant.fromEpochMilliseconds(lastWarningShownTimestampMs)
        ) { _, _, newValue ->
            lastWarningShownTimestampMs = newValue?.toEpochMilliseconds() ?: 0L
        }

    /**
     * Флаг, указывающий, запускается ли приложение впервые
     */
    var isFirstLaunch by storage.store("is_first_launch", true)

    /**
     * Код последней версии на момент последнего показа рекомендации
     */
    var lastWarningShownAppVersionCode by storage.store("last_warning_shown_app_version_code", "")

    /**
     * Количество раз, когда была показана рекомендация
     */
    var warningShownCount by storage.store("warning_shown_count", 0)
}
