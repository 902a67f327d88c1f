/*
 * Renders an announce block by turning the model's HTML text into an annotated string in body
 * typography, then showing it padded and in the primary text colour.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.announce

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.uikit.color.colors
import ru.valvario.uikit.component.html.AnnotatedString
import ru.valvario.uikit.typography.Typography

@Composable
internal fun AnnounceBlock(
    model: AnnounceBlockModel,
    modifier: Modifier = Modifier
){
    // The explicit 24 sp line height is merged over the passed style. No fillMaxWidth is applied,
    // so the width comes from the caller's modifier or the text itself.
    Text(
        text = AnnotatedString(
            htmlText = model.htmlText,
            style = Typography.body2Medium
        ),
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = colors.textVariablePrimary,
        lineHeight = 24.sp,
        style = Typography.body2Medium
    )
}
