/*
 * Contract for binding the purchase screen and starting a purchase.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

interface IPaymentPurchasePresenter {
    fun bindView(view: IPaymentPurchaseView, waitingUpdate: Boolean)
    fun unbindView()
    fun buy()
}
