/*
 * Holds a shared lazy-list item body that draws a blank, full-width gap 40 dp tall.
 */
package ru.valvario.profile.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$ProfileContentComposableKt` {
    /**
     * Because it is stored once in an object, every use reuses this same lambda instance rather
     * than creating a new one.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
    }
}
