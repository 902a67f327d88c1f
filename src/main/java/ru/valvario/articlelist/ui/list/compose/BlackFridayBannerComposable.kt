/*
 * Renders a clickable promo banner for the article list: a text column with title and description
 * sits beside a fixed-height image, on a rounded, themed background. The caller supplies the
 * texts, the drawable and the click handler. A private preview renders it with sample values.
 */
package ru.valvario.articlelist.ui.list.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.valvario.articlelist.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun BlackFridayBannerComposable(
    title: String,
    description: String,
    @DrawableRes imageRes: Int,
    onClicked: () -> Unit,
) {
    // The modifier order sets the layout: padding comes first, so the 20/10 dp margin stays
    // outside the rounded background and the click area. The 104 dp minimum height applies to the
    // inner, background-filled area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .heightIn(min = 104.dp)
            .background(
                color = MaterialTheme.rbcColors.backgroundAltPrimary,
                shape = RoundedCornerShape(12.dp),
            )
            .clickableDebounced(onClick = onClicked),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The column is the only weighted child, so it takes all the width the image leaves. The
        // 0.6 value has no effect unless another child is also weighted.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(0.6F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit 19 sp font size overrides the size from the headline style. The style's
            // other attributes still apply.
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textAltPrimary,
                fontSize = 19.sp,
                style = Type.headlineTitle6,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = description,
                color = MaterialTheme.rbcColors.textAltSecondary,
                style = Type.caption1,
            )
        }
        // FillHeight scales the drawable to 64 dp tall while keeping its aspect ratio, so its
        // width follows the source image.
        Image(
            painter = painterResource(imageRes),
            contentDescription = "banner",
            modifier = Modifier
                .height(64.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Preview
@Composable
private fun BlackFridayBannerComposablePreview() {
    // The preview passes a no-op click handler.
    BlackFridayBannerComposable(
        title = "Заголовок",
        description = "Описание",
        imageRes = R.drawable.img_banner_tech1,
        {},
    )
}
