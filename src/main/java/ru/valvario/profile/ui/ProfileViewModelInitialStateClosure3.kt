/*
 * Exposes the view model's subscription-click handler as a plain no-argument callback.
 */
package ru.valvario.profile.ui

internal class ProfileViewModelInitialStateClosure3(
    viewModel: ProfileViewModel
) : () -> Unit by viewModel::onSubscriptionClick
