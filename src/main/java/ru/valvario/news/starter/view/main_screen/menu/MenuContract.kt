/*
 * Declares both sides of the menu screen. The view shows loading, notification switches,
 * subscription state, login, account choices and messages. The presenter handles switch toggles,
 * login or logout and subscription actions.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.accounts.Account

import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.model.purchases.ActiveSubscriptionModel
import ru.valvario.news.starter.view.payment_purchase_screen.BasePresenter

interface MenuContract {

    interface View {
        fun showLoading()
        fun hideLoading()
        fun setupSwitchButton(urgent: Boolean, important: Boolean)
        fun setupBase(year: Int)
        /**
         * subscription defaults to null, so callers can pass only a status.
         */
        fun setupSubscribeView(status: PurchasesComponent.PurchasesStatus, subscription: ActiveSubscriptionModel.SubscriptionData? = null)
        fun showLogin()
        fun setupUserInfo(email: String?)
        fun showAccountPicker(accounts: Array<Account>)
        fun onLogout()
        fun showMessenger(text: String)
        fun showToast(text: String)
        fun showSubscription()
    }

    interface Presenter: BasePresenter {
        fun onSwitchUrgent(isChecked: Boolean)
        fun onSwitchImportant(isChecked: Boolean)
        fun getExistingAccountAuthToken(account: Account)
        fun loginOrLogout()
        fun subscribeAction()
        fun setView(view: View)
        fun stop()
    }
}
