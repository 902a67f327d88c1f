/*
 * Draws a tappable purchase-offer card with a title and description on the left and a fixed
 * drawable on the right. Tapping anywhere on the card calls onClicked through clickableDebounced.
 */
package ru.valvario.articlelist.ui.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import ru.valvario.articlelist.R
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography
import ru.valvario.uikit.utils.clickableDebounced

@Composable
fun PurchaseOfferComposable(title: String, description: String, onClicked: () -> Unit) {
    // Padding comes before background and the click modifier, so the 20 dp by 10 dp margin stays
    // outside the rounded card and is not clickable. The card itself is at least 104 dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .heightIn(min = 104.dp)
            .background(
                color = colors.backgroundVariableSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickableDebounced { onClicked() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image has no weight, so it is measured first. As the only weighted child, this
        // column then gets all the remaining width, whatever the 0.85 value. Long text therefore
        // wraps instead of pushing the image out.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(0.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colors.textVariablePrimary,
                style = Typography.headlineTitle6
            )
            Text(
                text = description,
                color = colors.textVariableSecondary,
                style = Typography.caption1,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // FillHeight scales the drawable to the 64 dp height and keeps its aspect ratio, so its
        // width follows from that. The end padding keeps it 16 dp from the card edge.
        Image(
            painter = painterResource(id = R.drawable.logo_rbc_gold_colored),
            contentDescription = "banner",
            modifier = Modifier
                .height(64.dp)
                .padding(end = 16.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
