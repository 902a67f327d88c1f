/*
 * Shows a full-screen web-subscription prompt in one of two variants, chosen by isBuy: a purchase
 * offer or a sign-in request. The title is the same in both, while the description and both button
 * labels switch together. Two weighted spacers keep the bell icon, title and description centred
 * in the free height and push the two actions to the bottom. The filled button calls onActionClick
 * and the text row below it calls onResetClick; the composable holds no state of its own.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R

/**
 * Redraws from the isBuy argument alone; the caller owns the flag and decides what each callback
 * does.
 */
@Composable
fun WebPurchaseComposable(
    isBuy: Boolean,
    onActionClick: () -> Unit,
    onResetClick: () -> Unit,
) {
    val titleText = stringResource(R.string.web_sub_title)
    // These are declared without a value so the branch below assigns each exactly once; a new text
    // added here must be set in both branches, or Kotlin rejects the read.
    val descriptionText: String
    val actionButtonText: String
    val laterButtonText: String

    // True picks the purchase strings and false the sign-in strings; no mix of the two sets is
    // possible.
    if (isBuy) {
        descriptionText = stringResource(R.string.web_sub_description)
        actionButtonText = stringResource(R.string.web_sub_buy)
        laterButtonText = stringResource(R.string.web_sub_later)
    } else {
        descriptionText = stringResource(R.string.web_sub_auth_description)
        actionButtonText = stringResource(R.string.web_sub_auth)
        laterButtonText = stringResource(R.string.web_sub_auth_later)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.rbcColors.backgroundPrimary)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Together with the weighted spacer after the description, this splits the leftover height
        // equally, so the icon-and-text block sits centred above the buttons; when the content
        // fills the column, both spacers get no height.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // The background is applied before the padding, so the circle covers the full 64dp, and
        // the icon is drawn in the remaining 64 − 2×18 = 28dp.
        Image(
            painter = painterResource(R.drawable.ic_bell),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .background(
                    color = MaterialTheme.rbcColors.fillPrimary,
                    shape = CircleShape
                )
                .padding(18.dp)
        )
        Spacer(
            modifier = Modifier.height(16.dp),
        )
        Text(
            text = titleText,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            color = MaterialTheme.rbcColors.textPrimary,
            textAlign = TextAlign.Center,
            style = Type.headlineTitle4,
        )
        Spacer(
            modifier = Modifier.height(8.dp),
        )
        Text(
            text = descriptionText,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally),
            color = MaterialTheme.rbcColors.textPrimary,
            textAlign = TextAlign.Center,
            style = Type.body3,
        )
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // The clip comes after the size, so the 12dp rounded corners are cut from the final
        // 48dp-high, full-width button.
        Button(
            onClick = onActionClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.rbcColors.rbcMain,
            )
        ) {
            Text(
                text = actionButtonText,
                color = MaterialTheme.rbcColors.textFixedAltPrimary,
                style = Type.body3Medium,
            )
        }
        // This second action is a plain clickable box rather than a button, so it has no filled
        // background, but it keeps the same 48dp height. Its child's own Center alignment
        // overrides the box's TopStart alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onResetClick),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = laterButtonText,
                modifier = Modifier.align(alignment = Alignment.Center),
                color = MaterialTheme.rbcColors.textPrimary,
                style = Type.body3Medium,
            )
        }
    }
}

/**
 * Only the sign-in variant is previewed, and its callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun WebPurchaseComposablePreview() {
    WebPurchaseComposable(
        isBuy = false,
        onActionClick = {},
        onResetClick = {},
    )
}
