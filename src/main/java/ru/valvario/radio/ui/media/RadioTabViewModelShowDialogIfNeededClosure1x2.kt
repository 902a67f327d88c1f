/*
 * Callback taking a radio station: each call passes it to the view model's selectRadioStation.
 */
package ru.valvario.radio.ui.media

import ru.valvario.radio.api.domain.model.RadioStation

internal class RadioTabViewModelShowDialogIfNeededClosure1x2(
    private val viewModel: RadioTabViewModel
) : ((RadioStation) -> Unit) {

    override fun invoke(s: RadioStation) {
        viewModel.selectRadioStation(s)
    }
}
