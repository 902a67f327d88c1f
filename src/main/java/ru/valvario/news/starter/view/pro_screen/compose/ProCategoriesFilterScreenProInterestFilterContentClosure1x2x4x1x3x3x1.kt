/*
 * A suspend block that backs up one channel using that channel's own checkbox state as the
 * selection flag, then triggers a state recheck only when the backup reports a change.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.pro_screen.ProCategoriesViewModel

internal class ProCategoriesFilterScreenProInterestFilterContentClosure1x2x4x1x3x3x1(
    private val viewModel: ProCategoriesViewModel,
    private val channelNick: String,
    private val isChecked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isChanged = this.viewModel.makeChannelBackup(
            channelNick = this.channelNick,
            allSelected = this.isChecked.value
        )
        // The backup must run first, because its result decides whether the recheck runs.
        if (isChanged) this.viewModel.checkStateChanged()
    }
}
