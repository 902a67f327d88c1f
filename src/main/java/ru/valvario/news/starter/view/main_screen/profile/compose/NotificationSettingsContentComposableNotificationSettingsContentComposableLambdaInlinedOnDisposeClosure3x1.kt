/*
 * When Compose disposes the effect, this result calls unbind on the captured notification settings
 * view model, releasing it as the screen leaves composition.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.compose.runtime.DisposableEffectResult

import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsViewModel

class NotificationSettingsContentComposableNotificationSettingsContentComposableLambdaInlinedOnDisposeClosure3x1(
	private val viewModel: NotificationSettingsViewModel
) : DisposableEffectResult {
	override fun dispose() {
		viewModel.unbind()
	}
}
