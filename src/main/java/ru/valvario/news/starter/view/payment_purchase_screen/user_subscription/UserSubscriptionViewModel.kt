/*
 * Holds the login flag and the user's subscription list as Compose state, so composables reading
 * isLogin or subscriptions recompose when they change. Both values are set during construction.
 */
package ru.valvario.news.starter.view.payment_purchase_screen.user_subscription

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import kotlin.collections.emptyList
import ru.valvario.news.starter.model.purchases.SubscriptionViewData
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig

class UserSubscriptionViewModel(
    purchasesComponent: PurchasesComponent,
    remoteConfig: RemoteConfig,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Login is read once here, and nothing in this class updates it afterwards.
     */
    private val isLoginState: MutableState<Boolean> = mutableStateOf(purchasesComponent.isLogin())
    private val subscriptionsState: MutableState<List<SubscriptionViewData>> = mutableStateOf(emptyList())

    val isLogin: Boolean
        get() = isLoginState.value

    var subscriptions: List<SubscriptionViewData>
        get() = subscriptionsState.value
        set(value) {
            subscriptionsState.value = value
        }

    init {
        // Each user subscription is wrapped with the product titles and gp products.
        // getProductTitles is called once per subscription inside map.
        val userSubscriptions = purchasesComponent.userSubscriptionsList
            .map {
                SubscriptionViewData(
                    it,
                    remoteConfig.getProductTitles(),
                    purchasesComponent.gpProducts
                )
            }

        // Goes through the setter so the list lands in Compose state. No user subscriptions leaves
        // an empty list.
        subscriptions = userSubscriptions
    }
}
