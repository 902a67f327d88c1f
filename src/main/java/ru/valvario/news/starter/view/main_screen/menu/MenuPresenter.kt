/*
 * Drives the main-screen menu. It fills an attached view with the current year, the user name, the
 * push switch states and the subscription status. It routes menu actions to logout, the account
 * picker, the login screen or the subscription screen. Logout goes through a LoginPresenter that
 * calls back into successfully and error. While registered, EventBus messages about auth failure,
 * login, push switches, purchases and profile updates refresh the view. Each view call goes
 * through the nullable menuView, so calls before setView or after stop do nothing.
 */
package ru.valvario.news.starter.view.main_screen.menu

import android.accounts.Account
import android.content.Context
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.account.data.model.MainAuthModel
import ru.valvario.news.starter.model.messages.AuthFailMessage
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.messages.PushSwitchEvent
import ru.valvario.news.starter.model.messages.UpdatePurchaseMessage
import ru.valvario.news.starter.model.messages.UpdateUserInfoMessage
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.notifications.RBCNotification
import ru.valvario.news.starter.presenter.auth_screen.LoginPresenter

class MenuPresenter @Inject constructor(
    private val context: Context,
    private val authStorage: AuthStorage,
    private val rbcNotification: RBCNotification,
    private val purchasesComponent: PurchasesComponent,
    private val authInterface: AuthInterface
) : MenuContract.Presenter, LoginPresenter.LoginPresenterInterface {

    private var menuView: MenuContract.View? = null
    private val eventBus: EventBus = EventBus.getDefault()
    /**
     * Built with this presenter as its callback, which is why the class implements
     * LoginPresenterInterface.
     */
    private val presenter: LoginPresenter = LoginPresenter(this, authInterface)

    /**
     * Read from authStorage on each access, so loginOrLogout sees accounts added since the last
     * call.
     */
    private val accounts: Array<Account>
        get() {
            return authStorage.accounts
        }

    override fun setView(view: MenuContract.View) {
        menuView = view
    }

    override fun start() {
        menuView?.setupBase(Calendar.getInstance().get(Calendar.YEAR))
        // Shows the profile name, falling back to the email and then to an empty string when
        // neither is stored.
        menuView?.setupUserInfo(authStorage.profileName ?: authStorage.email ?: "")
        menuView?.setupSwitchButton(rbcNotification.compatUrgent, rbcNotification.compatImportant)
        menuView?.setupSubscribeView(purchasesComponent.status(), purchasesComponent.rbcPurchase)
        // EventBus rejects a second registration of the same subscriber, and stop does not
        // unregister, so start can run while still registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun stop() {
        menuView = null
        rbcNotification.deleteSubscription()
    }

    override fun loginOrLogout() {
        // If logged in, starts logout with the stored session and shows loading until successfully
        // or error hides it. If logged out with stored accounts, offers a picker. Otherwise opens
        // login.
        val accounts = accounts
        if (authStorage.isLogin()) {
            menuView?.showLoading()
            presenter.logout(authStorage.session)
        } else if (accounts.isNotEmpty()) {
            menuView?.showAccountPicker(accounts)
        } else {
            menuView?.showLogin()
        }
    }

    override fun subscribeAction() {
        if (!authStorage.isLogin()) {
            menuView?.showLogin()
            return
        }
        menuView?.showSubscription()
    }

    override fun getExistingAccountAuthToken(account: Account) {
        authStorage.getExistingAccountAuthToken(account) {
            menuView?.showToast(context.getString(R.string.manager_account_error))
        }
    }

    /**
     * Resets the menu to its logged-out look, with the subscription view rebuilt from current
     * purchase data and an empty user name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: AuthFailMessage) {
        menuView?.run {
            onLogout()
            setupSubscribeView(purchasesComponent.status(), purchasesComponent.rbcPurchase)
            setupUserInfo("")
        }
    }

    @Subscribe
    fun onMessage(userData: LoginUserMessage) {
        // Stored profile data wins over the message; the message email is used only when storage
        // has neither a name nor an email.
        val userInfo = authStorage.profileName
            ?: authStorage.email
            ?: userData.email
        menuView?.setupUserInfo(userInfo ?: "")
    }

    @Subscribe
    fun onMessage(switchState: PushSwitchEvent) {
        menuView?.setupSwitchButton(switchState.isUrgent, switchState.isImportant)
    }

    @Subscribe
    fun onMessage(purchaseData: UpdatePurchaseMessage) {
        menuView?.setupSubscribeView(purchaseData.status, purchaseData.subscription)
    }

    @Subscribe
    fun onMessage(updateUserInfoMessage: UpdateUserInfoMessage) {
        val userInfo = authStorage.profileName ?: authStorage.email
        menuView?.setupUserInfo(userInfo ?: "")
    }

    override fun onSwitchImportant(isChecked: Boolean) {
        rbcNotification.setSubscribeOnImportantPush(isChecked)
    }

    override fun onSwitchUrgent(isChecked: Boolean) {
        rbcNotification.setSubscribeOnUrgentPush(isChecked)
    }

    override fun successfully(messages: MainAuthModel?) {
        menuView?.hideLoading()
        // A null model or an error response only hides loading. Only a non-error response clears
        // local login and subscription data, refreshes purchases and resets the view to logged
        // out.
        messages?.let { messagesList ->
            if (!messagesList.isError()) {
                authStorage.removeLoginData()
                purchasesComponent.removeSubscriptionData()
                purchasesComponent.updatePurchases()
                menuView?.onLogout()
                menuView?.setupSubscribeView(purchasesComponent.status(), purchasesComponent.rbcPurchase)
                menuView?.setupUserInfo("")
            }
        }
    }

    /**
     * Local login data is kept, so the user stays logged in and sees the logout error message.
     */
    override fun error(mainAuthModel: MainAuthModel?) {
        menuView?.run {
            hideLoading()
            showMessenger(context.getString(R.string.error_logout))
        }
    }
}
