/*
 * Draws a clickable promotional card with a title and description on the left and a drawable icon
 * on the right, on a rounded background. The caller supplies the strings, the drawable id and the
 * click callback, and the card holds no state.
 */
package ru.valvario.articlelist.ui.banners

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
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun BlackFridayBannerComposable(
    title: String,
    description: String,
    iconRes: Int,
    onClicked: () -> Unit
) {
    // Padding comes before heightIn, background and clickableDebounced, so the 20dp/10dp margin
    // lies outside the rounded fill and the click area, and the 104dp minimum applies to the card
    // itself, making the row at least 124dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .heightIn(min = 104.dp)
            .background(
                color = colors.fillVariableQuaternary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickableDebounced { onClicked() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As the only weighted child, the column gets all width left after the image is measured,
        // so long text wraps instead of pushing the icon out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit color and 19sp line height override those of the style.
            Text(
                text = title,
                color = colors.textAltPrimary,
                lineHeight = 19.sp,
                style = Typography.headlineTitle6
            )

            Spacer(Modifier.height(4.dp))
            Text(
                text = description,
                color = colors.textAltSecondary,
                style = Typography.caption1
            )
        }

        // FillHeight scales the drawable to 64dp tall and takes its width from the aspect ratio,
        // so wider art narrows the text column.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "banner",
            modifier = Modifier.height(64.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
