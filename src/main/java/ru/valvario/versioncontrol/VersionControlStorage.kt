/*
 * Holds version-control state in a key-value storage created under the name version_control, with
 * each property delegated through store with its key and a default value. Each Instant property
 * wraps a private millisecond field. The Instant is built from that field once, when the object is
 * constructed, and every assignment writes its epoch milliseconds back. So this instance never
 * sees a later change made to the stored millis by other code.
 */
package ru.valvario.versioncontrol

import kotlin.properties.Delegates
import kotlinx.datetime.Instant
import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

@Suppress("HardCodedPropertyDelegate")
class VersionControlStorage(
    keyValueStorageProvider: KeyValueStorageProvider,
) {
    private val storage: KeyValueStorage = keyValueStorageProvider.create("version_control")

    /**
     * Reads true until something assigns false.
     */
    var isFirstLaunch by storage.store("is_first_launch", true)

    private var firstLaunchTimeMillis by storage.store("time_of_first_launch", 0L)
    /**
     * Example: assigning an Instant 1500 ms after epoch stores 1500 under time_of_first_launch;
     * with the default of 0, reading gives the epoch instant.
     */
    var firstLaunchTime by Delegates.observable(
        Instant.fromEpochMilliseconds(firstLaunchTimeMillis)
    ) { _, _, newValue -> firstLaunchTimeMillis = newValue.toEpochMilliseconds() }

    private var lastUpdateTimeMillis by storage.store("time_of_last_update", 0L)
    var lastUpdateTime by Delegates.observable(
        Instant.fromEpochMilliseconds(lastUpdateTimeMillis)
    ) { _, _, newValue -> lastUpdateTimeMillis = newValue.toEpochMilliseconds() }

    var lastAppVersionCode by storage.store("last_app_version", 0)
    var warningShowCount by storage.store("warning_shown_count", 0)

    private var warningFirstTimeShownTimeMillis by storage.store("warning_time_first_shown", 0L)
    var warningFirstTimeShownTime by Delegates.observable(
        Instant.fromEpochMilliseconds(warningFirstTimeShownTimeMillis)
    ) { _, _, newValue -> warningFirstTimeShownTimeMillis = newValue.toEpochMilliseconds() }

    var errorShowCount by storage.store("error_shown_count", 0)

    private var errorFirstTimeShownTimeMillis by storage.store("error_time_first_shown", 0L)
    var errorFirstTimeShownTime by Delegates.observable(
        Instant.fromEpochMilliseconds(errorFirstTimeShownTimeMillis)
    ) { _, _, newValue -> errorFirstTimeShownTimeMillis = newValue.toEpochMilliseconds() }

    /**
     * Same pairing as above: only this millis field is persisted, and the Instant below mirrors
     * it.
     */
    private var warningOfLaterButtonClickedTimeMillis by storage
        .store("warning_time_of_later_button_clicked", 0L)
    var warningOfLaterButtonClickedTime by Delegates.observable(
        Instant.fromEpochMilliseconds(warningOfLaterButtonClickedTimeMillis)
    ) { _, _, newValue -> warningOfLaterButtonClickedTimeMillis = newValue.toEpochMilliseconds() }
}
