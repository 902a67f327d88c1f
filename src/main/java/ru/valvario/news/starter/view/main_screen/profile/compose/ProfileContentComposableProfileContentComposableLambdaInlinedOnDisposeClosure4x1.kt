/*
 * Releases the profile view model when Compose disposes the effect, by calling unbind on it, in
 * the same way as the notification settings counterpart.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import androidx.compose.runtime.DisposableEffectResult

import ru.valvario.news.starter.view.main_screen.profile.ProfileViewModel

class ProfileContentComposableProfileContentComposableLambdaInlinedOnDisposeClosure4x1(
	private val viewModel: ProfileViewModel
) : DisposableEffectResult {
	override fun dispose() {
		viewModel.unbind()
	}
}
