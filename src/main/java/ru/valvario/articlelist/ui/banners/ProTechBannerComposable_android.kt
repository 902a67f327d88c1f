/*
 * Draws a tappable promotional card with a title and description stacked on the left and an icon
 * on the right; the caller supplies the texts, a drawable resource id and the click action.
 */
package ru.valvario.articlelist.ui.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun ProTechBannerComposable(
    title: String,
    description: String,
    iconRes: Int,
    onClicked: () -> Unit
) {
    // Padding comes before background and clickable, so the outer 10dp/20dp band stays an untinted
    // margin that ignores taps. The minimum height of 104dp lets the card grow when the text
    // wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 20.dp)
            .heightIn(min = 104.dp)
            .background(
                color = colors.proSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClicked),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the column gets all the width left after the image is
        // measured, so long text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The explicit fontSize and lineHeight override the ones carried by the headline
            // style.
            Text(
                text = title,
                color = colors.textFixedPrimary,
                fontSize = 15.sp,
                lineHeight = 19.sp,
                style = Typography.headlineTitle6
            )
            Text(
                text = description,
                color = colors.textFixedSecondary,
                style = Typography.caption1
            )
        }
        // FillHeight scales the drawable to 64dp tall while keeping its aspect ratio, so the
        // icon's width follows the source image.
        Image(
            modifier = Modifier.height(64.dp),
            painter = painterResource(iconRes),
            contentScale = ContentScale.FillHeight,
            contentDescription = "banner"
        )
    }
}
