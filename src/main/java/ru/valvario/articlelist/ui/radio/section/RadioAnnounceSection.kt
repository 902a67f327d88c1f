/*
 * Renders a radio announce section from a view model's state. It shows a skeleton while loading,
 * nothing when empty, and the content otherwise; the view model comes from Koin with the section
 * model as its parameter.
 */
package ru.valvario.articlelist.ui.radio.section

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.core.navigation.LocalRouter

@Composable
fun RadioAnnounceSection(
    model: RadioAnnounceSectionUiModel,
    modifier: Modifier = Modifier,
    viewModel: RadioAnnounceSectionViewModel = koinViewModel { parametersOf(model) },
) {
    val router = LocalRouter.current

    viewModel.setRouter(router)

    // Destructuring follows the constructor order of RadioAnnounceSectionState: isLoading, then
    // isEmpty, then content.
    val (isLoading, isEmpty, content) = viewModel.state.collectAsState().value

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Branch order matters: loading wins over empty and content. A state that is neither
        // loading nor empty but has null content draws nothing.
        when {
            isLoading -> {
                RadioAnnounceSectionSkeleton(
                    isNavigationButtonVisible = model.isNavigationButtonVisible,
                )
            }

            isEmpty -> {
                // Не отображаем эту секцию, если она пустая.
            }

            content != null -> {
                RadioAnnounceSectionContent(content = content)
            }
        }
    }
}
