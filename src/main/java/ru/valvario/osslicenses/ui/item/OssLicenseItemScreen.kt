/*
 * Shows the full text of one open source license. The route goes to Koin through parametersOf, so
 * the default view model is built for that route. BaseScreen then passes the view model's current
 * state to the content lambda. The state's navigation bar model fills the Scaffold top bar, and
 * its content string becomes one scrollable Text below it.
 */
package ru.valvario.osslicenses.ui.item

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.osslicenses.api.OssLicenseItemScreenRoute
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.typography.Typography

/**
 * Экран с текстом лицензии свободного ПО.
 */
@Composable
fun OssLicenseItemScreen(
    route: OssLicenseItemScreenRoute,
    viewModel: OssLicenseItemScreenViewModel = koinViewModel { parametersOf(route) },
    modifier: Modifier = Modifier
) {
    // Only the top safe-drawing inset pads the bar, which keeps it below the status bar. The text
    // gets the Scaffold paddings plus 20 dp on each side before verticalScroll, so long license
    // text scrolls inside that padded area.
    BaseScreen(viewModel = viewModel) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    model = state.navigationBarModel,
                    modifier = Modifier.padding(
                        top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()
                    )
                )
            }
        ) { paddings ->
            Text(
                text = state.content,
                style = Typography.body3,
                color = colors.textVariablePrimary,
                modifier = Modifier
                    .padding(paddings)
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}
