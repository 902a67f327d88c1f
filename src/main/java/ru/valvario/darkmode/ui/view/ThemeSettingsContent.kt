/*
 * Draws a theme settings screen from the view model's state: a navigation bar with a back action
 * on top, then a caption and three radio cells for automatic, light and dark theme. All texts,
 * checked flags and callbacks come from one collected state object, so each new state recomposes
 * the screen and user taps go back through that object's methods.
 */
package ru.valvario.darkmode.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.valvario.darkmode.ui.ThemeSettingsViewModel
import ru.valvario.uikit.component.cell.radio.RadioCell
import ru.valvario.uikit.component.navigationbar.NavigationBar
import ru.valvario.uikit.component.title.Title
import ru.valvario.uikit.component.title.TitleSize

@Composable
fun ThemeSettingsContent(
    viewModel: ThemeSettingsViewModel,
    modifier: Modifier,
) {
    // Delegating with by makes every read of state below see the latest value the flow has
    // emitted.
    val state by viewModel.state.collectAsState()

    // The top bar is padded by the status bar height so its title is not drawn under the system
    // status bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationBar(
                title = state.title,
                onBackClick = { state.onBackClick() },
                modifier = Modifier.padding(
                    top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                )
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Title(title = state.caption, size = TitleSize.H5)

                // This code does not keep the three flags exclusive; how many cells look checked
                // depends on the state's handlers.
                RadioCell(
                    title = state.autoSwitchText,
                    isChecked = state.isAutoEnabled,
                    onCheckedChanged = state::onAutoEnabledChanged,
                )
                RadioCell(
                    title = state.lightSwitchText,
                    isChecked = state.isLightEnabled,
                    onCheckedChanged = state::onLightEnabledChanged,
                )
                RadioCell(
                    title = state.darkSwitchText,
                    isChecked = state.isDarkEnabled,
                    onCheckedChanged = state::onDarkEnabledChanged,
                )
            }
        }
    )
}
