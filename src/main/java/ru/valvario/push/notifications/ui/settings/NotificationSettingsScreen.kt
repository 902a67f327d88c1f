/*
 * Renders the notification settings screen as a navigation bar with a back action and two switch
 * rows, one for urgent and one for important notifications. BaseScreen supplies state from the
 * view model. Each switch reads its flag from that state and sends toggles back through a matching
 * state method, so the view model holds the values and the screen only displays them.
 */
package ru.valvario.push.notifications.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.mvvm.BaseScreen
import ru.valvario.push.notifications.ui.Strings
import ru.valvario.uikit.component.cell.switchable.SwitchCell
import ru.valvario.uikit.component.navigationbar.NavigationBar

/**
 * The view model defaults to one resolved through Koin, and callers may pass their own instance
 * instead.
 */
@Composable
internal fun NotificationSettingsScreen(
    model: NotificationSettingsViewModel = koinViewModel(),
    modifier: Modifier = Modifier,
) {
    // BaseScreen receives the view model and hands the content lambda the state it renders,
    // including the back action wired to the navigation bar.
    BaseScreen(
        viewModel = model,
    ) { state ->
        Scaffold(
            modifier = modifier,
            topBar = {
                NavigationBar(
                    title = Strings.localized().notificationSettingsTitle,
                    onBackClick = state::back,
                    modifier = Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    )
                )
            }
        ) { paddingValues ->
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                contentAlignment = Alignment.TopStart
            ) {
                // The switches stack from the top. The enclosing box takes only the bottom padding
                // from the Scaffold, and the status bar inset is applied to the navigation bar
                // instead.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The urgent switch shows isUrgentEnabled and reports each toggle to
                    // onUrgentEnabledChanged.
                    SwitchCell(
                        title = Strings.localized().notificationSettingsUrgent,
                        isChecked = state.isUrgentEnabled,
                        onCheckedChanged = state::onUrgentEnabledChanged
                    )
                    // Same pattern for important notifications, through isImportantEnabled and
                    // onImportantEnabledChanged.
                    SwitchCell(
                        title = Strings.localized().notificationSettingsImportant,
                        isChecked = state.isImportantEnabled,
                        onCheckedChanged = state::onImportantEnabledChanged
                    )
                }
            }
        }
    }
}
