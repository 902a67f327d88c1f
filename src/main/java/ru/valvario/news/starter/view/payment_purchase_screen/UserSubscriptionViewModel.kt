/*
 * Holds state for the user's subscriptions screen. The login flag is read once from the auth
 * storage at construction. The subscription list is built in init by wrapping each purchase with
 * the remote product titles and the product list. Both values are Compose snapshot state, so
 * composables that read them recompose when they change.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.app.Application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import javax.inject.Inject

import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.model.purchases.SubscriptionViewData

class UserSubscriptionViewModel @Inject constructor(
    purchasesComponent: PurchasesComponent,
    remoteConfig: RemoteConfig,
    application: Application
) :
    AndroidViewModel(application) {
    private val isLoginState: Boolean by mutableStateOf(purchasesComponent.mAuthStorage.isLogin())
    fun isLogin() = isLoginState
    var subscriptions: List<SubscriptionViewData> by mutableStateOf(emptyList())

    init {
        // The result keeps the order of the purchase list, and an empty purchase list leaves the
        // subscriptions empty.
        subscriptions = purchasesComponent.rbcPurchasesList.map { data ->
            SubscriptionViewData(
                data, remoteConfig.getProductTitles(), purchasesComponent.products
            )
        }
    }
}
