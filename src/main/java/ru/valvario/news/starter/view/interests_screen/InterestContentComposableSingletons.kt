package ru.valvario.news.starter.view.interests_screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator

internal object InterestContentComposableSingletons {
    // App bar of the categories screen, the back action leaves the screen
    val appBar: @Composable () -> Unit = {
        RbcActionAppBar(stringResource(R.string.categories)) {
            FragmentNavigator.goBack()
        }
    }
}
