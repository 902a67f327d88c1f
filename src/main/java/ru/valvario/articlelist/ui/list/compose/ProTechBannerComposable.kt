/*
 * Draws a tappable banner card with a title and caption stacked on the left and a drawable on the
 * right, on the theme's rbcProTech colour. The caption column is weighted, so the image is
 * measured first and the text takes whatever width is left. A preview renders it with sample
 * values.
 */
package ru.valvario.articlelist.ui.list.compose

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

@Composable
internal fun ProTechBannerComposable(
    title: String,
    description: String,
    image: Int,
    onClicked: () -> Unit
) {
    // Padding comes before background and clickable, so the coloured rounded card and its touch
    // area sit 20dp in from each side and 10dp from top and bottom. The 104dp minimum height
    // applies to the card inside that margin.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 10.dp)
        .heightIn(min = 104.dp)
        .background(
            color = MaterialTheme.rbcColors.rbcProTech,
            shape = RoundedCornerShape(12.dp)
        )
        .clickable(onClick = onClicked),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the column gets all remaining width whatever the 0.6 value.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The explicit fontSize and lineHeight take precedence over the values in
            // Type.headlineTitle6.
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
        // The image parameter is a drawable resource id. FillHeight scales it to the 64dp height
        // while keeping its aspect ratio.
        Image(
            painter = painterResource(id = image),
            contentDescription = "banner",
            modifier = Modifier
                .height(64.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}


@Preview
@Composable
private fun ProTechBannerComposablePreview() {
    // The empty lambda makes the preview's banner do nothing when tapped.
    ProTechBannerComposable(
        title = "Заголовок",
        description = "Описание",
        image = R.drawable.img_banner_tech1,
        onClicked = { },
    )
}
