/*
 * Immutable view-model state for a screen, holding a navigation bar, a loading flag, an optional
 * empty state and content whose lambdas the view calls back into.
 */
package ru.valvario.material.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.uikit.component.emptystate.EmptyStateModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.toolbar.ToolbarModel

data class MaterialScreenState(
    val navigationBar: NavigationBarModel,
    val isLoading: Boolean,
    val emptyState: EmptyStateModel?,
    val content: Content
) : ViewModelState {

    /**
     * Because Content is a data class holding lambdas, its equality also compares those function
     * references, not just blocks and toolbar.
     */
    data class Content(
        val blocks: List<BaseBlockModel>,
        val blockAtIndexShown: (index: Int) -> Unit,
        val toolbar: ToolbarModel,
        val requestFilePermission: ((Boolean) -> Unit)?
    )
}
