/*
 * Defines two Row-scoped composable lambdas that each draw one centered label in the body3Medium
 * style, with the text taken from string resources.
 */
package ru.valvario.news.starter.view.push_promotion_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Draws the enabling label in the fixed alternate primary color, which stays the same across
 * themes.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.push_promotion_enable),
        color = MaterialTheme.rbcColors.textFixedAltPrimary,
        style = Type.body3Medium,
        textAlign = TextAlign.Center
    )
}
/**
 * Draws the dismissing label in the regular primary text color.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.push_promotion_dismiss),
        color = MaterialTheme.rbcColors.textPrimary,
        style = Type.body3Medium,
        textAlign = TextAlign.Center
    )
}
