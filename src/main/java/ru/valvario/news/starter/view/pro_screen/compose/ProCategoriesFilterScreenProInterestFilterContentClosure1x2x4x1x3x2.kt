/*
 * A suspend block that records a backup for one channel using the current all-selected flag, then
 * asks the view model to recheck its state only when the backup reports a change.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

internal class ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x2(
    private val viewModel: ProCategoriesViewModel,
    private val channelNick: String,
    private val allSelected: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read when the block runs, not when it was created.
        val isChanged = this.viewModel.makeChannelBackup(
            channelNick = this.channelNick,
            allSelected = this.allSelected.value
        )
        if (isChanged) this.viewModel.checkStateChanged()
    }
}
