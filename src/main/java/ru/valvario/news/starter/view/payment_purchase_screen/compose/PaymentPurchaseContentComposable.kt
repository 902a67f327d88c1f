/*
 * Picks which payment purchase screen to draw from the view model's flags and visible view type.
 * It sends user actions back to the view model and to FragmentNavigator. While an update is
 * awaited or an error is flagged, it shows the processing content. Otherwise a scaffold with a top
 * bar holds a profile redirect, the web purchase view or the subscription list.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import ru.valvario.core.components.RbcActionAppBar
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.view.payment_purchase_screen.PaymentPurchaseViewModel
import ru.valvario.news.starter.view.payment_purchase_screen.PurchaseStatus

@Composable
fun PaymentPurchaseContentComposable(viewModel: PaymentPurchaseViewModel?) {

    // A null view model also takes this branch, so in the else branch the compiler treats
    // viewModel as non-null.
    if (viewModel == null || viewModel.stateWaitingUpdate || viewModel.stateError) {
        // If a flag is set but the view type is neither SUBS_UPDATE nor ERROR, nothing is drawn at
        // all, and the same holds for a null view model.
        if (viewModel != null && (viewModel.visibleViewType == PurchaseStatus.SUBS_UPDATE || viewModel.visibleViewType == PurchaseStatus.ERROR)) {
            // The support and close callbacks tell the view model first and then navigate, while
            // retry only calls subscribe again.
            PaymentProcessingContent(
                onPurchaseProcessingViewed = viewModel::onPurchaseProcessingViewed,
                onPurchaseErrorViewed = viewModel::onPurchaseErrorViewed,
                isProcessing = viewModel.isProcessing.value,
                onRetry = {
                    viewModel.subscribe()
                },
                onGetSupport = {
                    viewModel.onGetSupport()
                    FragmentNavigator.goToFeedback()
                },
                onClose = {
                    viewModel.onClose()
                    FragmentNavigator.goBack(false)
                }
            )
        }
    } else {
        Scaffold(
            topBar = {
                RbcActionAppBar(
                    title = stringResource(id = R.string.purchase_title),
                    onBackClick = {
                        viewModel.onBackClicked()
                    }
                )
            }
        ) { innerPadding ->

            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when (viewModel.visibleViewType) {
                    PurchaseStatus.ACTIVE_SUBS -> {
                        // Navigation is triggered once when this branch enters composition, and
                        // nothing is drawn in that branch.
                        LaunchedEffect(Unit) {
                            // Leaving this branch and entering it again starts the effect anew, so
                            // navigation can happen again.
                            FragmentNavigator.goToProfile()
                        }
                    }

                    // The arguments are passed by position: the authorization value, then the
                    // action callback, then the reset callback.
                    PurchaseStatus.BUY_SUBS_BY_WEB -> WebPurchaseComposable(
                        viewModel.isAuthorized,
                        { viewModel.webPurchaseActionClicked() },
                        { viewModel.webPurchaseResetClicked() }
                    )

                    else -> {
                        // Any other view type lands here and gets the whole view model, including
                        // SUBS_UPDATE or ERROR when neither flag is set.
                        SubscriptionsListComposable(viewModel)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun PaymentPurchaseContentPreview() {
    // The preview gets its view model from Koin, so it renders only where a Koin context is
    // available.
    PaymentPurchaseContentComposable(koinViewModel())
}
