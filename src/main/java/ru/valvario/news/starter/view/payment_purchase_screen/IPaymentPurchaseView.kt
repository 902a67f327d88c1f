/*
 * Purchase screen that shows the price and the current subscription state. It also warns when the
 * subscription belongs to another app, another account or an anonymous user, and it inherits
 * IFragmentBack.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import ru.valvario.core.navigation.refactor.IFragmentBack

interface IPaymentPurchaseView : IFragmentBack {
    fun setPrice(price: String)
    fun showAnonymousActiveWarning()
    fun showSubsToAnotherApp(appName: String, isAuth: Boolean = false)
    fun showSubsToAnotherAccount(accountName: String)
    fun showPurchaseError()
    fun showActiveSubs()
    fun showSubsUpdate()
    fun showSubsOffer()
    fun showSubsWithoutRenewal(endDate: String)
    fun showWaitingActiveSubs()
}
