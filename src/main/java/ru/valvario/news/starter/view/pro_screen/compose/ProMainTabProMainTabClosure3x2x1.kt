/*
 * Holds a view model and a news group. When run as a coroutine body, it reports that group's type
 * to onProSectionColumnShown and ignores the scope argument.
 */
package ru.valvario.news.starter.view.pro_screen.compose

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.view.pro_screen.IProNewsGroup
import ru.valvario.news.starter.view.pro_screen.ProMainViewModel

internal class ProMainTabProMainTabClosure3x2x1(
    private val viewModel: ProMainViewModel,
    private val nGroup: IProNewsGroup,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        viewModel.onProSectionColumnShown(nGroup.type)
    }
}
