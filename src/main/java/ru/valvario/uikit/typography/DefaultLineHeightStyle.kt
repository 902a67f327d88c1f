package ru.valvario.uikit.typography

import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Default [LineHeightStyle] used by every text in the system: centered
 * alignment with no trimming of the line height padding.
 */
val DefaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)
