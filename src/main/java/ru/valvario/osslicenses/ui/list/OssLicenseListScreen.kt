/*
 * Renders the open-source license list. It takes its view model from Koin unless one is passed in,
 * and BaseScreen hands that model's state to a Scaffold. The Scaffold has the NavigationBar on top
 * and a LazyColumn below with one row per state item. The screen only reads state; back and cell
 * clicks run through the actions the view model put into those models.
 */
package ru.valvario.osslicenses.ui.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.uikit.component.base.ContentOf
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
fun OssLicenseListScreen(
    model: OssLicenseListScreenViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    // The top bar is padded by the safe-drawing top inset itself, and the list gets the Scaffold's
    // content paddings, so rows start below the bar.
    BaseScreen(model) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    state.navigationBarModel,
                    Modifier.padding(
                        top = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()
                    )
                )
            }
        ) { paddings ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddings)
            ) {
                // No key is given, so rows are tracked by position, and each UiKitModel goes to
                // ContentOf in the order the view model built.
                items(state.items) {
                    ContentOf(model = it)
                }
            }
        }
    }
}
