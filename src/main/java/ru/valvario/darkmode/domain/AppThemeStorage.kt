/*
 * Persists the chosen dark mode in a key-value store. The mode property is read once, at
 * construction, and every later assignment writes its string value back.
 */
package ru.valvario.darkmode.domain

import kotlin.properties.Delegates
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.darkmode.api.DarkMode

class AppThemeStorage(
    provider: KeyValueStorageProvider,
) {
    private val storage = provider.create(name = "appThemeStorage")

    /**
     * Returns Auto's string value until a mode has been saved.
     */
    private var modeString by storage.store(key = "mode", defaultValue = DarkMode.Auto.value)
    var mode by Delegates.observable(DarkMode(modeString)) { _, _, value ->
        modeString = value.value
    }
}
