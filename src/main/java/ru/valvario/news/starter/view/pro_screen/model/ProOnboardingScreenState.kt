/*
 * Holds the image, texts and click callback for a pro onboarding screen, and the button title may
 * be null.
 */
package ru.valvario.news.starter.view.pro_screen.model

import androidx.compose.ui.graphics.vector.ImageVector

data class ProOnboardingScreenState(
    val image: ImageVector,
    val title: String,
    val subtitle: String,
    val buttonTitle: String? = null,
    val onButtonClick: () -> Unit
)
