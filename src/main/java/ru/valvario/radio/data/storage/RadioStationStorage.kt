/*
 * Keeps the selected radio station's id, name and auto-assigned flag in a key-value store named
 * radio_station, each exposed as a delegated property.
 */
package ru.valvario.radio.data.storage

import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class RadioStationStorage(keyValueStorageProvider: KeyValueStorageProvider) {

    private val storage: KeyValueStorage = keyValueStorageProvider
        .create("radio_station")

    /**
     * Declared before the auto-assigned flag because that flag's default reads this id once, while
     * the class is being constructed.
     */
    var selectedRadioStationId by storage.store("selected_station", "")
    var selectedRadioStationName by storage.store("selected_station_name", "")

    // Defaults to whether a station is already selected
    var isRadioStationAutoAssigned by storage.store("selected_station_auto_assigned", selectedRadioStationId != "")
}
