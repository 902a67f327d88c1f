/*
 * Draws one subscription row as Card content: a 60 dp high full-width box with an icon at the
 * left, an optional one-line title, a status line with the end date, and a forward arrow at the
 * right. The view data gives the icon and title. The subscription data gives the end time, which
 * picks both the status color and the status wording. The object is called as a composable lambda,
 * so each recomposition redraws from the two values captured at construction.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.news.starter.utils.RBCUtils

internal class SubscriptionItemContent(
    private val sub: SubscriptionViewData,
    private val subscription: SubscriptionData,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val subData = sub
        val subscriptionData = subscription

        Box(
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),
        ) {
            // Box stacks children at top start by default, so the icon sits at the left edge and
            // both texts use a 72 dp start padding to sit right of it.
            Image(
                modifier = Modifier,
                painter = painterResource(id = subData.getIconRes()),
                contentDescription = "ic_web"
            )
            // With a null title no title text is drawn, and the status line keeps its fixed
            // offset. The title is capped at 71% of row width and one line.
            subData.title?.let { title ->
                Text(
                    text = title,
                    color = MaterialTheme.rbcColors.textPrimary,
                    style = Type.body3,
                    modifier = Modifier
                        .fillMaxWidth(0.71f)
                        .padding(start = 72.dp, top = 2.dp),
                    maxLines = 1
                )

            }

            // An active subscription is shown in the success color
            val colorTextStatus = if (subscriptionData.dateEnd != null
                && subscriptionData.dateEnd!! >= System.currentTimeMillis()
            ) {
                MaterialTheme.rbcColors.green
            } else {
                // Reached when dateEnd is null or already past, for example an end one millisecond
                // before the current time.
                MaterialTheme.rbcColors.textTertiary
            }

            // Uses the same test as the color. An end at or after now shows the expires wording,
            // and a past or missing end shows the expired wording.
            val status = if (subscriptionData.dateEnd != null
                && subscriptionData.dateEnd!! >= System.currentTimeMillis()
            ) {
                stringResource(id = R.string.subscription_expires)
            } else {
                stringResource(id = R.string.subscription_expired)
            }

            // The date is formatted from dateEndRaw, not dateEnd, and a null dateEndRaw is passed
            // as 0L. The status word and date are joined by one space.
            val date = "$status ${RBCUtils.getDateFormat(subscriptionData.dateEndRaw ?: 0L, "d MMM HH:mm")}"
            // A top padding of 32.5 dp places this line below the title, which starts at 2 dp
            // inside the 60 dp row.
            Text(
                text = date,
                color = colorTextStatus,
                style = Type.caption2,
                modifier = Modifier
                    .padding(start = 72.dp, top = 32.5.dp)
            )

            // The arrow is centered vertically at the end edge, independent of the texts' padding.
            Image(
                modifier = Modifier.align(Alignment.CenterEnd),
                painter = painterResource(id = R.drawable.ic_next_right),
                contentDescription = "btnMore"
            )
        }
    }
}
