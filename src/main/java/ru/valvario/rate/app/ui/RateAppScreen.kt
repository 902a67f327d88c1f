/*
 * Draws the rate-app screen from the state that BaseScreen takes from the view model: a scaffold
 * with a navigation bar on top and the rate content below. Back, like and dislike clicks are
 * passed as references to the state's methods, which call into the view model.
 */
package ru.valvario.rate.app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun RateAppScreen(
    viewModel: RateAppViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    BaseScreen(viewModel) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    title = Strings.localized().rateAppTitle,
                    onBackClick = state::onBackClicked,
                    modifier = Modifier.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                )
            }
        ) { paddings ->
            RateAppContent(
                onDislikeClicked = state::onDislikeClicked,
                onLikeClicked = state::onLikeClicked,
                modifier = Modifier.padding(paddings)
            )
        }
    }
}
