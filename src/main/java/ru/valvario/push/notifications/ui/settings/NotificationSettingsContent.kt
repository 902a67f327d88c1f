/*
 * Draws a notification settings screen from the view model's state: a navigation bar with a back
 * action and two toggle rows. The screen reads both the displayed values and the handlers from the
 * same state object, so each new state it emits redraws the screen with fresh values and
 * callbacks.
 */
package ru.valvario.push.notifications.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.valvario.push.notifications.R
import ru.valvario.uikit.component.cell.switchable.SwitchCell
import ru.valvario.uikit.component.navigationbar.NavigationBar

@Composable
internal fun NotificationSettingsContent(
	viewModel: NotificationSettingsViewModel,
	modifier: Modifier = Modifier
) {
	// Collecting here ties recomposition to the view model's state flow, and the callbacks below
	// bind to the current state object rather than the view model.
	val state by viewModel.state.collectAsState()
	
	Scaffold(
		modifier = modifier,
		topBar = {
			NavigationBar(
				title = stringResource(R.string.notification_settings_title),
				onBackClick = state::back,
				modifier = Modifier
					.padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
			)
		}
	) { innerPadding ->
		Box(
			Modifier
				.fillMaxSize()
				.padding(bottom = innerPadding.calculateBottomPadding()),
			contentAlignment = Alignment.TopStart
		) {
			// Only the bottom of the inner padding is applied, so the top bar's height is not
			// added above these rows here.
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				SwitchCell(
					stringResource(R.string.notification_settings_urgent),
					state.isUrgentEnabled,
					onCheckedChanged = state::onUrgentEnabledChanged
				)
				// Same pattern as the urgent row, bound to the important flag and its handler.
				SwitchCell(
					stringResource(R.string.notification_settings_important),
					state.isImportantEnabled,
					onCheckedChanged = state::onImportantEnabledChanged
				)
			}
		}
	}
}
