/*
 * Immutable state of the recommended-update screen: four display texts plus the two callbacks that
 * the view invokes on button clicks.
 */
package ru.valvario.versioncontrol.ui.recommend

import ru.valvario.core.mvvm.ViewModelState

data class AppUpdateRecommendScreenState(
    val title: String,
    val subtitle: String,
    val positiveButtonTitle: String,
    val negativeButtonTitle: String,
    val onPositiveButtonClick: () -> Unit,
    val onNegativeButtonClick: () -> Unit,
) : ViewModelState
