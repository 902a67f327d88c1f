/*
 * Despite its class name, this wraps onSelectedRadioStationChange. It is a one-argument callback
 * taking a RadioStation, and the name and signature in its metadata match that method.
 */
package ru.valvario.radio.ui.player

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.valvario.radio.api.domain.model.RadioStation

/**
 * Ссылка на [AudioPlayerViewModel.onSelectedRadioStationChange] для диалога выбора станции.
 */
internal class ShowDialogRadioStationRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    AudioPlayerViewModel::class.java,
    "onSelectedRadioStationChange",
    "onSelectedRadioStationChange(Lru/valvario/radio/api/domain/model/RadioStation;)V",
    0
), Function1<RadioStation, Unit> {
    /**
     * The chosen station is forwarded unchanged to the view model.
     */
    override fun invoke(station: RadioStation) {
        (receiver as AudioPlayerViewModel).onSelectedRadioStationChange(station)
    }
}
