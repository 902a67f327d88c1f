package ru.valvario.radio.ui.section.material

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.radio.ui.section.RadioSectionModel

/**
 * The radio showcase shown inside a material; null while the app has no showcase for materials,
 * and then nothing is drawn.
 */
data class SectionInMaterialState(
    val section: RadioSectionModel?,
) : ViewModelState
