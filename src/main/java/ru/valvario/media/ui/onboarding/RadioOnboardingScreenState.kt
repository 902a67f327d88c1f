/*
 * Holds the icon, texts and button click callback for one radio onboarding screen.
 */
package ru.valvario.media.ui.onboarding

import androidx.compose.ui.graphics.vector.ImageVector

data class RadioOnboardingScreenState(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val buttonTitle: String,
    val onButtonClick: () -> Unit
)
