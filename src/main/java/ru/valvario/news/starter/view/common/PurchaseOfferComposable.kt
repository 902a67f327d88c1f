/*
 * Draws a tappable offer card: a title and caption stacked on the left and a fixed logo on the
 * right, on a rounded secondary-colour background. The whole row, including its outer margin, runs
 * the caller's click callback. The preview function fills the card from string resources with a
 * click handler that does nothing.
 */
package ru.valvario.news.starter.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

@Composable
fun PurchaseOfferComposable(title: String, description: String, onClicked: () -> Unit) {
    // Modifier order matters here. The 108dp height and the clickable area cover the outer
    // padding, and the background is applied after the padding. So the visible card is inset 16dp
    // at the sides and 8dp vertically (108 - 8 - 8 = 92dp tall), but taps on that margin still
    // fire onClicked.
    Row(
        modifier = Modifier
            .height(108.dp)
            .clickable(onClick = onClicked)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(fraction = 1F)
            .background(
                color = MaterialTheme.rbcColors.backgroundSecondary,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures the unweighted Image first, so this weighted column gets whatever width is
        // left. With it as the only weighted child, the 0.85 value does not change its share.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(0.85F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle6
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.caption1
            )
        }
        // The image fills the 92dp card height, minus 16dp top and bottom padding, leaving 60dp.
        // FillHeight then scales its width to keep the aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.logo_rbc_gold_colored),
            contentDescription = "banner",
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun PurchaseOfferComposablePreview() {
    val title = stringResource(id = R.string.purchase_offer_header)
    val message = stringResource(id = R.string.purchase_offer_message)
    // An empty lambda makes the preview card do nothing when clicked.
    PurchaseOfferComposable(title, message, {})
}
