/*
 * Declares the callbacks a purchase flow reports through: a general error, a missing subscription,
 * and setters for services, a token, active subscriptions, available products and in-app purchase
 * results.
 */
package ru.valvario.news.starter.purchase

import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.SubscriptionData

interface IPurchaseDelegate {
    fun error()
    fun setServices(services: List<String>?)
    fun setRatToken(token: String?)
    fun resultActiveSubscriptions(data: List<SubscriptionData>)
    fun setAvailableProducts(productsModel: AvailableProductsModel?)
    fun resultInAppPurchases(data: SendInAppPurchasesModel.InAppPurchasesData)
    fun notFoundSubscription()
}
