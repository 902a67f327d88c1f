/*
 * Shows the user's subscriptions in a Scaffold under an app bar with a back action.
 * UserSubscriptionComposable reads subscriptions and isLogin from a view model, which Koin
 * supplies by default, and picks one of three bodies: a lazy list of cards, an empty state with a
 * buy button, or a login prompt. Each card gets its click handler and its content by calling
 * SubscriptionPlanClick and SubscriptionItemContent with the item. Navigation stays with the
 * caller through the three callbacks, so this code only draws state and forwards clicks.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.core.resources.theme.Type
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.news.starter.view.common.EmptyViewComposable

/**
 * The view model is a parameter with a default, so a caller or test can pass its own instance
 * instead of the Koin one.
 */
@Composable
fun UserSubscriptionComposable(
    model: UserSubscriptionViewModel = koinViewModel(),
    onBackClicked: () -> Unit,
    goBuyClicked:() -> Unit,
    onLoginClicked: () -> Unit
) {
    Scaffold(
        topBar = {
            RbcActionAppBar(
                title = stringResource(id = R.string.profile_subscriptions),
                onBackClick = onBackClicked
            )

        },
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary

    ) { _ ->
        when {
            // The three branches cover every mix of an empty or non-empty list with login state,
            // so the when needs no else; a logged-out user sees the login prompt even if the list
            // has items.
            model.subscriptions.isNotEmpty() && model.isLogin -> {
                UserSubscriptionListComponent(model.subscriptions)
            }

            model.subscriptions.isEmpty() && model.isLogin -> {
                UserSubscriptionErrorContent(goBuyClicked)
            }

            !model.isLogin -> {
                // isButtonHidden receives isLogin, which is always false inside this branch, so
                // the login button is always shown here.
                EmptyViewComposable(
                    isButtonHidden = model.isLogin,
                    painter = painterResource(R.drawable.ic_tick),
                    title = stringResource(R.string.need_auth),
                    description = stringResource(R.string.login_user_subscription),
                    buttonMessage = stringResource(R.string.login),
                    onButtonClick = onLoginClicked

                )
            }
        }
    }
}
/**
 * Shown only to a logged-in user whose list is empty; everything is centred on the full screen,
 * and the one action forwards to goBuyClicked.
 */
@Composable
fun UserSubscriptionErrorContent(
    goBuyClicked: () -> Unit
){
    Column(
        Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_tick),
            contentDescription = "ic_subscribtion"
        )

        Text(
            text = stringResource(R.string.dont_have_subscription),
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )

        Text(
            text = stringResource(R.string.sign_in_rbc),
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            color = MaterialTheme.rbcColors.textTertiary,
            textAlign = TextAlign.Center,
            style = Type.body3
        )

        // The width wraps the label while the height is fixed at 40dp, so a long translated label
        // widens the button instead of wrapping onto more lines.
        Button(
            onClick = {
                goBuyClicked()
            },
            modifier = Modifier
                .wrapContentWidth()
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.rbcColors.rbcMain)
        ) {
            Text(
                text = stringResource(R.string.go_to_buy),
                color = MaterialTheme.rbcColors.textFixedAltPrimary,
                modifier = Modifier
                    .padding(start =16.dp, end = 4.dp)
                    .height(21.dp)
                    .wrapContentWidth(),
                textAlign = TextAlign.Center,
                style = Type.body3,
            )

        }
    }
}



@Composable
fun UserSubscriptionListComponent(subscriptions: List<SubscriptionViewData>) {
    // Only rows on screen are composed; items is given no key, so rows are tracked by their
    // position in the list.
    LazyColumn {
        items(subscriptions) { subscription ->
            UserSubscriptionItem(subscription)
        }
    }
}

@Composable
private fun UserSubscriptionItem(sub: SubscriptionViewData) {
    // clickable comes before padding in the chain, so the touch area also covers the 16dp
    // horizontal and 8dp vertical padding around the card.
    Card(
        modifier = Modifier
            .clickable(onClick = SubscriptionPlanClick(sub))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        backgroundColor = MaterialTheme.rbcColors.backgroundPrimary,
        elevation = 0.dp,
        content = SubscriptionItemContent(sub, sub.data)
    )
}
/**
 * PreviewFontScale renders this at several font scales; the model still comes from koinViewModel,
 * so the preview needs Koin able to provide it.
 */
@PreviewFontScale
@Composable
fun UserSubscriptionPreview() {
    UserSubscriptionComposable(
        model = koinViewModel(),
        onBackClicked = { },
        goBuyClicked = { },
        onLoginClicked = { }
    )
}
