/*
 * Draws a clickable promo banner: a rounded card with a title and description on the left and a
 * drawable on the right. The caller supplies all text, the image resource and the click handler,
 * and the preview renders it with sample values.
 */
package ru.valvario.news.starter.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
fun BlackFridayBannerComposable(
    title: String,
    description: String,
    @DrawableRes image: Int,
    onClicked: () -> Unit,
) {
    // Modifier order matters. Because `clickable` comes before `padding`, the 20dp/10dp margin is
    // also part of the tap area. Because `padding` comes before `background`, the rounded card is
    // drawn inside that margin, so the visible card is 108 − 10 − 10 = 88dp tall.
    Row(
        modifier = Modifier
            .height(108.dp)
            .clickable(onClick = onClicked)
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 10.dp,
            )
            .fillMaxWidth()
            .background(
                color = MaterialTheme.rbcColors.backgroundAltPrimary,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the only weighted child, so its 0.6 weight still gives it all the width the Row
        // has left after measuring the image. The title and description then start 16dp in from
        // the card edge.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 8.dp,
                )
                .weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title,
                color = MaterialTheme.rbcColors.textAltPrimary,
                fontSize = 19.sp,
                style = Type.headlineTitle6,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                description,
                color = MaterialTheme.rbcColors.textAltSecondary,
                style = Type.caption1,
            )
        }
        // Fills the 88dp card height and keeps the image's aspect ratio, so the image's natural
        // proportions set how much width the text column loses.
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
fun BlackFridayBannerComposablePreview() {
    // The trailing empty lambda is passed as `onClicked`.
    BlackFridayBannerComposable(
        "Заголовок",
        "Описание",
        R.drawable.img_banner_tech1,
    ) {

    }
}
