/*
 * Builds the content lambda for one row of a lazy list of subscriptions. Given an index, it takes
 * that subscription and draws a card that opens its plan screen when tapped. Inside a fixed-height
 * box it layers the icon, a one-line title, an end-date caption and a trailing arrow. The
 * caption's color and its leading label come from the same comparison of the end time with the
 * current clock, so both switch together once that time passes.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors

// Item content of the subscriptions list: one clickable card per subscription.
fun UserSubscriptionComposableUserSubscriptionListComponentInvokeInlinedItemsDefaultClosure1x4(
    items: List<SubscriptionViewData>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val sub = items[index]
    val subscription = sub.data
    val color2 = MaterialTheme.rbcColors.backgroundPrimary
    Card(
        modifier = Modifier
            .clickable { FragmentNavigator.goToSubscriptionPlan(sub) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        backgroundColor = color2,
        elevation = 0.dp
    ) {
        // Every row is 60 dp high, and the children below are placed inside it by padding and
        // alignment rather than stacked.
        val modifier = Modifier.height(60.dp).fillMaxWidth()
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            // The icon sits in the top-start corner, and the 72 dp start padding on the texts
            // below leaves room for it.
            Image(
                painter = painterResource(id = sub.getIconRes()),
                contentDescription = "ic_web"
            )
            val title = sub.title
            // A null title draws nothing, which leaves the date caption alone beside the icon.
            if (title != null) {
                // The title is capped at 71% of the row width, and maxLines 1 keeps it to a single
                // line.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.71f)
                        .padding(start = 72.dp, top = 2.dp),
                    color = MaterialTheme.rbcColors.textPrimary,
                    maxLines = 1,
                    style = Type.body3
                )
            }
            val modifier2 = Modifier.padding(start = 72.dp, top = 32.5.dp)
            // A subscription that has not ended yet is shown as active
            val dateEnd = subscription.dateEnd
            // Example: a dateEnd one second ahead of now gives the success color; a dateEnd one
            // second behind now, or a null dateEnd, gives the tertiary text color.
            val color: Color = if ((dateEnd != null) && (dateEnd >= System.currentTimeMillis())) {
                MaterialTheme.rbcColors.successPrimary
            } else {
                MaterialTheme.rbcColors.textTertiary
            }
            val dateEnd1 = subscription.dateEnd
            // This is the same test as the color above, so label and color stay in step: expires
            // for a present or future end time, expired otherwise.
            val string1: String = if ((dateEnd1 != null) && (dateEnd1 >= System.currentTimeMillis())) {
                stringResource(R.string.subscription_expires)
            } else {
                stringResource(R.string.subscription_expired)
            }
            // The shown date comes from dateEndRaw, while the test above uses dateEnd. The pattern
            // gives day, short month and 24-hour time, and a null dateEndRaw falls back to 0L.
            val replace = RBCUtils.getDateFormat(
                subscription.dateEndRaw ?: 0L,
                "d MMM HH:mm"
            )
            // The label and the date are joined with one space, for example the expires string, a
            // space, then the formatted date.
            Text(
                text = (string1 + " " + replace),
                modifier = modifier2,
                color = color,
                style = Type.caption2
            )
            // The arrow is aligned to the vertical center of the end edge, overriding the box's
            // top-start default.
            Image(
                painter = painterResource(id = R.drawable.ic_next_right),
                contentDescription = "btnMore",
                modifier = Modifier.align(alignment = Alignment.CenterEnd)
            )
        }
    }
}
