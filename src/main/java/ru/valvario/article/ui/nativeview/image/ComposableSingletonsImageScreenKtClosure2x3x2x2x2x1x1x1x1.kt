/*
 * Click action that writes its captured index into the shared selected-index state.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.runtime.MutableIntState

internal class ComposableSingletonsImageScreenKtClosure2x3x2x2x2x1x1x1x1(
    private val index: Int,
    private val selectedIndex: MutableIntState
) : () -> Unit {
    override operator fun invoke() {
        selectedIndex.intValue = index
    }
}
