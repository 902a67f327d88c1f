/*
 * The TabBar composable is hosted in a classic View hierarchy through AbstractComposeView, inside
 * Theme. Assigning state.value recomposes Content, because it is Compose snapshot state.
 */
package ru.valvario.uikit.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import ru.valvario.uikit.component.tabbar.TabBar
import ru.valvario.uikit.component.tabbar.TabBarModel
import ru.valvario.uikit.theme.Theme

/**
 * View form of [TabBar] for XML layouts: renders the model set in [state], nothing while it is null.
 */
class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Any holder of the view can write this. Each new model replaces the drawn tab bar, and null
     * removes it.
     */
    val state = mutableStateOf<TabBarModel?>(null)

    @Composable
    override fun Content() {
        Theme {
            state.value?.let { TabBar(model = it) }
        }
    }
}
