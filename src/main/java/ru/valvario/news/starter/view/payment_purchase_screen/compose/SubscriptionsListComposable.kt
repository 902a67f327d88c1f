/*
 * Renders the subscription purchase screen as a scrollable list of plan cards above a fixed footer
 * holding a buy button, an optional bottom message and a purchase-agreement text. All state is
 * read from PaymentPurchaseViewModel during composition. User actions go back to that same view
 * model as calls or assignments: selecting a plan, subscribing and tapping link text. The screen
 * therefore refreshes only through the view model's own observable state. SubscriptionItem draws
 * one card and reports taps through a callback, and after each composition a side effect animates
 * the list to the first selected plan.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.NewsListPaddingModifier
import ru.valvario.core.resources.theme.rbcColors
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel
import ru.valvario.news.starter.view.payment_purchase_screen.PurchaseStatus
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData

@Composable
fun SubscriptionsListComposable(
    viewModel: PaymentPurchaseViewModel
) {
    val subscriptions = viewModel.planList
    // A purchase counts as running when the visible view type equals SUBS_UPDATE; this flag both
    // disables the button and swaps its label.
    val isPurchasing = viewModel.visibleViewType == PurchaseStatus.SUBS_UPDATE
    // The button is active only when no purchase is running and the view model reports the plan as
    // purchasable; isPurchasable true with status SUBS_UPDATE still yields false.
    val isBuyButtonEnabled = !isPurchasing && viewModel.isPurchasable
    Column {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val purchaseAgreementClickableText: AnnotatedString = viewModel.purchaseAgreement()
        val context = LocalContext.current

        // weight(1f) gives the list all height left after the footer column is measured, so the
        // footer stays pinned at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 20.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Keying by plan id keeps each card's composition state attached to the same plan when
            // the list changes; ids must be unique, or LazyColumn throws.
            items(
                subscriptions,
                key = { s -> s.id }
            ) { item ->
                SubscriptionItem(item) {
                    // Only stores the tapped plan; the card highlight follows from the isSelected
                    // flags the view model supplies in planList.
                    viewModel.selectedSubscription = it
                }
            }
        }
        // Scroll to the selected plan after every recomposition
        SideEffect {
            // indexOfFirst returns -1 when no plan is selected, so the guard skips scrolling; when
            // several are selected, only the first counts.
            val selectedIndex = subscriptions.indexOfFirst { it.isSelected }
            if (selectedIndex >= 0) {
                // animateScrollToItem suspends, so it needs a coroutine; the remembered scope
                // survives recompositions and is cancelled when this composable leaves
                // composition.
                coroutineScope.launch {
                    listState.animateScrollToItem(selectedIndex)
                }
            }
        }
        Column(
            modifier = NewsListPaddingModifier
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (isBuyButtonEnabled) MaterialTheme.rbcColors.rbcMain
                        else MaterialTheme.rbcColors.fillPrimary
                    )
                    .clickable(enabled = isBuyButtonEnabled) {
                        // Because clickable receives enabled = false while the button is disabled,
                        // subscribe is never reached during a running purchase.
                        viewModel.subscribe()
                    },
                contentAlignment = Alignment.Center
            ) {
                // The resource string is wrapped into an AnnotatedString so both branches yield
                // the type that subscribeButtonText already has.
                val textToDisplay =
                    if (isPurchasing) AnnotatedString(
                        stringResource(R.string.payment_in_progress)
                    )
                    else viewModel.subscribeButtonText
                Text(
                    text = textToDisplay,
                    modifier = Modifier.offset(y = (-2).dp),
                    color = if (isBuyButtonEnabled) MaterialTheme.rbcColors.textFixedAltPrimary
                    else MaterialTheme.rbcColors.textQuaternary,
                    textAlign = TextAlign.Center,
                    style = Type.body3Medium
                )
            }

            Spacer(modifier = Modifier.height(14.dp))

            // The bottom message appears only when the view model allows the subscribe link; the
            // spacer after it is kept either way.
            if (viewModel.isSubscribeLinkActive()) {
                ClickableText(
                    text = viewModel.bottomMessage,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = Type.caption2.copy(
                        color = MaterialTheme.rbcColors.textTertiary,
                    ),
                ) {
                    // The callback receives the character offset of the tap within bottomMessage,
                    // which lets the view model find the annotated span that was touched.
                    viewModel.bottomMessageClicked(it)
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            ClickableText(
                text = purchaseAgreementClickableText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = Type.caption2.copy(
                    color = MaterialTheme.rbcColors.textTertiary,
                    textAlign = TextAlign.Center
                ),
            ) {
                // The same offset-based dispatch as the bottom message, applied to the agreement
                // text.
                viewModel.onClickPurchaseAgreement(it)
            }
        }
    }
}

/**
 * Draws one plan card; isSelected controls the highlight and the expanded description, while
 * isActivated independently picks the check or uncheck icon.
 */
@Composable
fun SubscriptionItem(
    subscription: SubscriptionViewData,
    onSubscriptionClicked: (SubscriptionViewData) -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    val container = if (subscription.isSelected) MaterialTheme.rbcColors.backgroundPrimary
    else MaterialTheme.rbcColors.backgroundSecondary
    // Unselected cards use the background colour as their stroke, so the border blends in and only
    // the selected card shows an outline.
    val stroke = if (subscription.isSelected) MaterialTheme.rbcColors.rbcMain
    else MaterialTheme.rbcColors.backgroundSecondary

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(container, shape)
            .border(
                border = BorderStroke(1.5.dp, stroke),
                shape = shape
            )
            .clip(shape)
            .clickable {
                // Clipping comes after background and border but before clickable, which keeps the
                // click ripple inside the rounded corners.
                onSubscriptionClicked(subscription)
            }
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) with one ellipsized line gives the title the width left beside the icon,
            // so a long title is cut off rather than pushing the icon out of the card.
            Text(
                text = subscription.title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Type.headlineTitle4
            )
            Image(
                painter = painterResource(
                    if (subscription.isActivated) R.drawable.ic_check
                    else R.drawable.ic_uncheck
                ),
                contentDescription = ""
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = subscription.smallTitle,
            style = Type.caption2,
        )
        // The description expands and collapses with animation as selection changes, so only the
        // selected card shows it.
        AnimatedVisibility(
            visible = subscription.isSelected
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentHeight(),
                text = subscription.description,
                style = Type.body4
            )
        }
    }
}
