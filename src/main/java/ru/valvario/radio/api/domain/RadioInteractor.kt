/*
 * Exposes the selected radio station as a StateFlow whose value may be null.
 */
package ru.valvario.radio.api.domain

import kotlinx.coroutines.flow.StateFlow
import ru.valvario.radio.api.domain.model.RadioStation

interface RadioInteractor {
    val selectedStationFlow: StateFlow<RadioStation?>
}
