/*
 * Renders a one-line, centred label whose text, fill and text colour all switch on isSubscribed.
 * Taps go to onClick without changing any state here, so the caller must flip isSubscribed for the
 * look to change.
 */
package ru.valvario.articlelist.ui.category.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.valvario.articlelist.ui.Strings
import ru.valvario.uikit.color.colors
import ru.valvario.uikit.typography.Typography

@Composable
fun SubscribeButton(
    isSubscribed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Subscribed shows the confirmation string, otherwise the call-to-action string. Both are read
    // from the current localization.
    val btnText = if (isSubscribed) {
        Strings.localized().categoryYourSubscribed
    } else {
        Strings.localized().categorySubscribe
    }
    // When subscribed the fill is transparent, so only the border in the unsubscribed fill colour
    // shows.
    val backgroundColor = if (isSubscribed) {
        Color.Transparent
    } else {
        colors.fillFixedQuaternary
    }
    val textColor = if (isSubscribed) {
        colors.textFixedPrimary
    } else {
        colors.textFixedAltPrimary
    }
    // Padding comes before clickable, so the 10dp top, end and bottom margins are outside the tap
    // area.
    Column(
        modifier = modifier
            .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two paddings add up inside the border: 11.5dp top, 10.5dp bottom and 16dp each side.
        // maxLines keeps long labels to one line.
        Text(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .border(1.dp, colors.fillFixedQuaternary, RoundedCornerShape(8.dp))
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(
                    start = 0.dp,
                    top = 11.5.dp,
                    end = 0.dp,
                    bottom = 10.5.dp,
                )
                .padding(horizontal = 16.dp),
            text = btnText,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = Typography.body3Medium,
        )
    }
}
