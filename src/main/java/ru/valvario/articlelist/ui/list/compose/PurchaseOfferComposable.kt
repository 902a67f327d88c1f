/*
 * Draws a tappable purchase-offer card: a rounded row with a title and a description stacked on
 * the left and a logo on the right. A preview feeds it string resources. The caller supplies both
 * texts and the tap callback, and the card keeps no state of its own.
 */
package ru.valvario.articlelist.ui.list.compose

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.valvario.articlelist.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.uikit.utils.clickableDebounced

@Composable
internal fun PurchaseOfferComposable(
    title: String,
    description: String,
    onClicked: () -> Unit,
) {
    // Padding comes before background, so the rounded fill is inset 20dp on each side and 10dp top
    // and bottom. heightIn sets only a 104dp floor, so longer text can make the card taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .heightIn(min = 104.dp)
            .background(
                MaterialTheme.rbcColors.backgroundSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickableDebounced {
                // Taps go through clickableDebounced rather than clickable, so the callback runs
                // only when that modifier passes the click on.
                onClicked.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        // This column is the row's only weighted child, so it gets all the width left after the
        // unweighted image is measured. The 0.85 value therefore does not shrink it.
        Column(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .weight(0.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = title,
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.headlineTitle6,
            )
            Text(
                text = description,
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.caption1,
            )
        }

        val image = painterResource(id = R.drawable.logo_rbc_gold_colored)
        // FillHeight scales the logo to the fixed 64dp height, and its width follows the
        // drawable's aspect ratio.
        Image(
            painter = image,
            contentDescription = "banner",
            modifier = Modifier
                .height(64.dp)
                .padding(end = 16.dp),
            contentScale = ContentScale.FillHeight
        )

    }
}

@Composable
@Preview
private fun PurchaseOfferComposablePreview() {
    // The preview uses the real string resources and a no-op callback, so tapping it does nothing.
    PurchaseOfferComposable(
        title = stringResource(id = R.string.purchase_offer_header),
        description = stringResource(id = R.string.purchase_offer_message),
        onClicked = {},
    )
}
