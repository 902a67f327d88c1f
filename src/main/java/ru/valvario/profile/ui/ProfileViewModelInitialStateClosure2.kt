/*
 * Exposes the view model's logout handler as a plain no-argument callback.
 */
package ru.valvario.profile.ui

internal class ProfileViewModelInitialStateClosure2(
    viewModel: ProfileViewModel
) : () -> Unit by viewModel::onActionLogout
