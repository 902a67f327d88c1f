/*
 * Declares three top-level FontFamily values, each wrapping one font resource, and a private
 * composable that stacks one sample Text per family in a top-start Column. Each sample renders the
 * family's name in that family's own typeface, so the three faces can be compared side by side.
 */
package ru.valvario.news.starter.view.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.core.resources.R
import ru.valvario.news.starter.theme.rbcColors

/**
 * Each family wraps exactly one Font with the default weight and style, so the typeface is chosen
 * by which family is passed, not by a fontWeight argument.
 */
val fontFamilyGraphicMedium = FontFamily(Font(R.font.graphic_medium))

val fontFamilyGraphicSemibold = FontFamily(Font(R.font.graphic_semibold))

val fontFamilyGraphicRegular = FontFamily(Font(R.font.graphic_regular))

@Composable
private fun FontFamilyComposablePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        fontExampleComposable("fontFamilyGraphicMedium", fontFamilyGraphicMedium)
        fontExampleComposable("fontFamilyGraphicSemibold", fontFamilyGraphicSemibold)
        fontExampleComposable("fontFamilyGraphicRegular", fontFamilyGraphicRegular)
    }
}

@Composable
private fun fontExampleComposable(descriptor: String, fontFamily: FontFamily) {
    // Padding of 5.dp top and bottom puts 10dp between stacked samples (5 below one plus 5 above
    // the next).
    Text(
        text = descriptor,
        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
        color = MaterialTheme.rbcColors.fillSecondary,
        fontSize = 16.sp,
        fontFamily = fontFamily
    )
}
