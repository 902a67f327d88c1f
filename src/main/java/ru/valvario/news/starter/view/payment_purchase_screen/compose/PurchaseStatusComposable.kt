/*
 * Draws a full-width card with a 12 dp rounded background. The card stacks a centered title, a
 * centered message and a fixed-size button, with fixed gaps between them. The title and message
 * come from string resource ids passed by the caller, and the button label comes from one fixed
 * resource. The button only forwards the tap to the caller's callback. A second composable shows
 * the card with the update title and message and a callback that does nothing.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.uikit.typography.Typography
import ru.valvario.news.starter.R

/**
 * titleRes and messageRes are resolved with stringResource on every composition, so they must be
 * valid string ids. The card keeps no state of its own.
 */
@Composable
fun PurchaseStatusComposable(@StringRes titleRes: Int, @StringRes messageRes: Int, onReadClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.rbcColors.backgroundPrimary,
                RoundedCornerShape(12.dp)
            )
    ) {
        val buttonSize = 40.dp
        // The fixed gaps add up to 64 + 12 + 48 + 48 = 172 dp. With the 40 dp button, that makes
        // 212 dp of height before the two texts are counted.
        Spacer(modifier = Modifier.height(64.dp))
        Text(
            text = stringResource(id = titleRes),
            Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = messageRes),
            Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.body3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(48.dp))
        // The button is 150 dp wide and buttonSize tall, and it is clipped to the same 12 dp
        // radius as the card.
        Button(
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.rbcColors.rbcMain),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(150.dp)
                .height(buttonSize)
                .clip(RoundedCornerShape(12.dp)),
            onClick = { onReadClick.invoke() }
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label adds 10 dp of vertical padding inside the button's fixed 40 dp height.
                Text(
                    text = stringResource(id = R.string.digestion_ready_button_text),
                    Modifier.padding(vertical = 10.dp),
                    color = MaterialTheme.rbcColors.textFixedAltPrimary,
                    style = Typography.body2
                )
            }
        }
        Spacer(modifier = Modifier.height(48.dp))
    }
}

@Composable
fun SubsUpdateComposablePreview() {
    PurchaseStatusComposable(R.string.purchase_update_title, R.string.purchase_update_message) { }
}
