/*
 * Renders a tappable promotional card: a rounded, theme-coloured strip with a title and
 * description stacked on the left and a drawable stretched to the card's height on the right. The
 * caller supplies the texts, the image resource and the click callback, and a preview shows it
 * with sample values.
 */
package ru.valvario.news.starter.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

@Composable
fun ProTechBannerComposable(
    title: String,
    description: String,
    @DrawableRes image: Int,
    onClicked: () -> Unit
) {
    // Modifier order matters: clickable sits before padding, so the 10dp margin around the card
    // also takes taps, and background comes after padding, so the coloured shape is inset. Of the
    // 108dp height, 20dp goes to vertical padding, leaving an 88dp card.
    Row(
        modifier = Modifier
            .height(108.dp)
            .clickable(onClick = onClicked)
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
            .fillMaxWidth()
            .background(
                MaterialTheme.rbcColors.rbcProTech,
                shape = RoundedCornerShape(size = 12.dp)
            )
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // As the only weighted child, this column gets all width left after the image is measured,
        // whatever the 0.6 value.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(0.6f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The explicit font size and line height override the ones in the style.
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                fontSize = 15.sp,
                lineHeight = 19.sp,
                style = Type.headlineTitle6

            )
            Text(
                text = description,
                color = MaterialTheme.rbcColors.textSecondary,
                style = Type.caption1
            )
        }

        // The image fills the 88dp inner height and keeps its aspect ratio, so a wider drawable
        // takes width from the text column.
        Image(
            painter = painterResource(image),
            contentDescription = "banner",
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
    }


}

@Preview
@Composable
fun ProTechBannerComposablePreview() {
    ProTechBannerComposable(
        "Заголовок",
        "Описание",
        R.drawable.img_banner_tech1,
        onClicked = {}
    )
}
