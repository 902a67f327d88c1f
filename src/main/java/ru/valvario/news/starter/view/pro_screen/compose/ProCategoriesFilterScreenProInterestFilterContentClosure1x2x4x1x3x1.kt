/*
 * A suspend block, run in a coroutine scope, that syncs a checkbox state with the view model's
 * current selection of one channel within one category.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

internal class ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x1(
    private val viewModel: ProCategoriesViewModel,
    private val categoryId: Int,
    private val channelNick: String,
    private val isChecked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; writing the MutableState makes Compose readers of it
        // recompose.
        isChecked.value = viewModel.isChannelSelected(
            proCategoryId = this.categoryId,
            channelNick = this.channelNick
        )
    }
}
