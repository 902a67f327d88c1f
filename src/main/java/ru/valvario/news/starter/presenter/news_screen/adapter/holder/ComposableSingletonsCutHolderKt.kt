package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.compose.runtime.Composable
import ru.valvario.core.resources.theme.RbcNewsTheme
import ru.valvario.news.starter.view.payment_purchase_screen.compose.PaymentProcessingCut

// Content for the cut: the payment processing block, and the same block inside the app theme
internal object ComposableSingletonsCutHolderKt {
    /**
     * Bare payment processing block; it is shown only through the themed wrapper below.
     */
    val lambda1: @Composable () -> Unit = {
        PaymentProcessingCut()
    }

    val lambda2: @Composable () -> Unit = {
        RbcNewsTheme {
            // Wrapped in the app theme so the block picks up its colours and fonts.
            lambda1()
        }
    }
}
