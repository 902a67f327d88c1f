/*
 * Gets a SectionInMaterialViewModel keyed by model.toString(), so models with the same string form
 * share one view model, and renders its state's section with RadioSection. The current LocalRouter
 * value is passed to the view model on every recomposition, before the state is read.
 */
package ru.valvario.radio.ui.section.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.navigation.LocalRouter
import ru.valvario.core.utils.composer.UiModelComposable
import ru.valvario.radio.api.ui.RadioSectionInMaterialModel
import ru.valvario.radio.ui.section.RadioSection

/**
 * The radio section of a material; one view model per material model. Nothing is drawn while
 * there is no showcase.
 */
@Composable
internal fun SectionInMaterial(
    model: RadioSectionInMaterialModel,
    modifier: Modifier = Modifier,
    viewModel: SectionInMaterialViewModel = koinViewModel(key = model.toString()) { parametersOf(model) },
) {
    viewModel.setRouter(LocalRouter.current)
    val state by viewModel.state.collectAsState()
    state.section?.let { RadioSection(it, modifier) }
}

/**
 * Registered for RadioSectionInMaterialModel; material and article look it up by that type.
 */
val SectionInMaterialUiModelComposable: UiModelComposable<RadioSectionInMaterialModel> =
    UiModelComposable { model, modifier -> SectionInMaterial(model, modifier) }
