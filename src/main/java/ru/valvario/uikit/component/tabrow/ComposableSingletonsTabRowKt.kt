package ru.valvario.uikit.component.tabrow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("unused")
internal object `ComposableSingletons$TabRowKt` {
    /**
     * Each spacer lambda is stored once, so every getter call returns the same instance. Both
     * insert a 12 dp horizontal gap inside a lazy row item.
     */
    private val lambda350033955: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(12.dp))
    }

    private val lambda1840138548: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.width(12.dp))
    }

    /**
     * Returns the stored instance rather than building a new lambda.
     */
    fun `getLambda$_350033955$uikit_release`(): @Composable LazyItemScope.() -> Unit {
        return lambda350033955
    }

    fun `getLambda$1840138548$uikit_release`(): @Composable LazyItemScope.() -> Unit {
        return lambda1840138548
    }
}
