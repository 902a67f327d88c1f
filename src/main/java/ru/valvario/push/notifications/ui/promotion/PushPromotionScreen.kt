/*
 * Renders the push promotion screen as a Scaffold whose top navigation bar shows a localized title
 * and passes back taps to the state, with the body drawn by PushPromotion. By default the view
 * model comes from Koin, and BaseScreen hands its current state to the content lambda.
 */
package ru.valvario.push.notifications.ui.promotion

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.push.notifications.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.navigationbar.NavigationBar

/**
 * The top bar is pushed down by the status bar height, and the body gets both the Scaffold's own
 * paddings and the bottom system bar inset, so neither overlaps the system bars.
 */
@Composable
fun PushPromotionScreen(
    viewModel: PushPromotionViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) = BaseScreen(viewModel = viewModel) { state ->
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                modifier = Modifier.padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                ),
                title = Strings.localized().pushPromotionTitle,
                onBackClick = state::onBackClick
            )
        },
        backgroundColor = colors.backgroundVariablePrimary
    ) { paddings ->
        PushPromotion(state, Modifier
            .padding(paddings)
            .padding(bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding())
        )
    }
}
