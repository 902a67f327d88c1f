/*
 * Returns EnvelopeRbcDark when the system is in dark theme and EnvelopeRbcLight otherwise; the
 * getter is @Composable, so it can only be read inside composition.
 */
package ru.valvario.uikit.imagepack.image.envelope

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import ru.valvario.uikit.imagepack.ImagePack

public val ImagePack.envelopeRbc: ImageVector
    @Composable
    get() = if (isSystemInDarkTheme()) EnvelopeRbcDark else EnvelopeRbcLight
