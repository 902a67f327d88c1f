/*
 * Callback over a showcase and an item: each call hands both to the view model's
 * openShowcaseItemLink, which does the actual work.
 */
package ru.valvario.radio.ui.media

import ru.valvario.radio.domain.model.RadioShowcase
import ru.valvario.radio.domain.model.RadioShowcaseItem

internal class RadioTabViewModelDisplayShowcasesClosure1x1x2(
    private val viewModel: RadioTabViewModel
) : ((RadioShowcase, RadioShowcaseItem) -> Unit) {

    override fun invoke(s: RadioShowcase, i: RadioShowcaseItem) {
        viewModel.openShowcaseItemLink(s, i)
    }
}
