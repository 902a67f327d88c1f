/*
 * Renders an empty 12 dp box as a lazy list item and does not use the item scope.
 */
package ru.valvario.article.ui.nativeview.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsImageScreenKtClosure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The box draws nothing and only takes up a fixed 12 dp square.
        Box(Modifier.size(12.dp))
    }
}
