/*
 * Exposes the radio announce section as a UiModelComposable, so code that draws through that
 * interface can render it. Invoke forwards the model and modifier and leaves the view model at its
 * Koin default.
 */
package ru.valvario.articlelist.ui.radio.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.articlelist.api.RadioAnnounceSectionUiModel
import ru.valvario.core.utils.composer.UiModelComposable

val radioAnnounceSectionUiModelComposable: UiModelComposable<RadioAnnounceSectionUiModel> =
    object : UiModelComposable<RadioAnnounceSectionUiModel> {
        @Composable
        override fun invoke(model: RadioAnnounceSectionUiModel, modifier: Modifier) {
            RadioAnnounceSection(
                model = model,
                modifier = modifier,
            )
        }
    }
