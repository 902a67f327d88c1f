/*
 * Renders the user's subscription screen as a scaffold with an app bar and a body chosen from the
 * view model's subscription list and login state. A logged-in user sees either the subscription
 * list or a prompt to buy a subscription, and a logged-out user sees a login prompt. The back, buy
 * and login callbacks are passed straight through to the child composables. A preview renders the
 * screen on a phone-sized device.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import androidx.compose.foundation.Image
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.news.starter.view.common.EmptyViewComposable
import ru.valvario.core.components.RbcActionAppBar

@Composable
fun UserSubscriptionComposable(
    viewModel: UserSubscriptionViewModel = viewModel(),
    onBackClicked: () -> Unit,
    goBuyClicked: () -> Unit,
    onLoginClicked: () -> Unit
) {
    // The same colour fills the scaffold background, so the body content sits on it with no
    // backdrop of its own.
    val contentColor = MaterialTheme.rbcColors.backgroundPrimary
    Scaffold(
        topBar = {
            RbcActionAppBar(
                stringResource(R.string.profile_subscriptions),
                onBackClick = onBackClicked
            )
        },
        backgroundColor = contentColor
    ) {
        // Branches are checked in order. The first two require a login, so the last one catches
        // every logged-out case, whether the list is empty or not.
        when {
            viewModel.subscriptions.isNotEmpty() && viewModel.isLogin() -> {
                UserSubscriptionListComponent(viewModel.subscriptions)
            }
            viewModel.subscriptions.isEmpty() && viewModel.isLogin() -> {
                UserSubscriptionErrorContent(goBuyClicked)
            }
            !viewModel.isLogin() -> {
                // The first argument repeats the login check, which returned false when this
                // branch was chosen.
                EmptyViewComposable(
                    viewModel.isLogin(),
                    painterResource(id = R.drawable.ic_tick),
                    stringResource(R.string.need_auth),
                    stringResource(R.string.login_user_subscription),
                    stringResource(R.string.login),
                    onLoginClicked
                )
            }
        }
    }
}

@Composable
fun UserSubscriptionListComponent(subscriptions: List<SubscriptionViewData>) {
    // Rows are created lazily as they scroll into view.
    LazyColumn {
        // Items are counted, not keyed, so each row is identified only by its position in the
        // list. The content for each index comes from the closure built around the same list.
        items(subscriptions.size, itemContent = UserSubscriptionComposableUserSubscriptionListComponentInvokeInlinedItemsDefaultClosure1x4(subscriptions))
    }
}

@Composable
fun UserSubscriptionErrorContent(goBuyClicked: () -> Unit) {
    // The column fills the whole body and centres its children on both axes, so the image, texts
    // and button sit as one group in the middle of the screen.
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
            stringResource(R.string.dont_have_subscription),
            Modifier.padding(top = 12.dp),
            MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle4
        )
        // This text is centred because it may wrap onto several lines, while the shorter title
        // above stays on one.
        Text(
            stringResource(R.string.sign_in_rbc),
            Modifier.padding(top = 8.dp, bottom = 16.dp),
            MaterialTheme.rbcColors.textTertiary,
            textAlign = TextAlign.Center,
            style = Type.body3
        )
        // The button has a fixed 40 dp height, and its width follows the label. A click does
        // nothing but forward to the buy callback.
        Button(
            onClick = {
                goBuyClicked.invoke()
            },
            modifier = Modifier
                .wrapContentWidth()
                .height(40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.rbcColors.rbcMain)
        ) {
            Text(
                text = stringResource(R.string.subscript_for_pro)
            )
        }
    }
}

@Preview(
    name = "UserSubscriptionListComponent",
    device = Devices.PIXEL_4,
    locale = "ru",
    showBackground = true,
    backgroundColor = 0x000000,
    showSystemUi = true
)
@Composable
fun UserSubscriptionPreview() {
    // The preview gets its view model from viewModel(), so it shows whichever of the three states
    // that model starts in.
    UserSubscriptionComposable(
        viewModel(),
        onBackClicked = { },
        goBuyClicked = {},
        onLoginClicked = {}
    )
}
