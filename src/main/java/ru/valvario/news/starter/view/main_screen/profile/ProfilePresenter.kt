/*
 * Keeps the profile screen's login and subscription display in step with the auth storage and the
 * purchases component. bind attaches the view, registers on the default EventBus and as a
 * purchases listener, and pushes the current state at once. unbind reverses all of this and
 * cancels any pending logout. Logout runs the network call off the main thread, then on the main
 * thread either clears login and subscription data and redraws the view, or shows an error. While
 * the view is bound, bus messages and subscription callbacks redraw it.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.NetworkUtil
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.model.messages.AuthFailMessage
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.messages.UpdateUserInfoMessage
import ru.valvario.news.starter.network.AuthInterface

class ProfilePresenter @Inject constructor(
    private val context: Context,
    private val authStorage: AuthStorage,
    private val purchasesComponent: PurchasesComponent,
    private val authInterface: AuthInterface
) : IProfilePresenter, PurchasesComponent.IPurchasesListener {

    /**
     * Null while unbound; every view call goes through a safe call, so callbacks arriving after
     * unbind do nothing.
     */
    private var view: IProfileView? = null
    /**
     * Kept so unbind can dispose a logout still in flight, which drops its result instead of
     * touching a detached view.
     */
    private var logoutRxSubs: Disposable? = null

    override fun bind(view: IProfileView) {
        this.view = view

        val eventBus = EventBus.getDefault()
        // EventBus.register throws when the object is already registered, so this check lets bind
        // be called again without a matching unbind.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)

        // Bus messages and purchase callbacks only report later changes, so the current state is
        // pushed here on bind.
        this.view?.let {
            it.setAuthInfo(authStorage.isLogin(), getDisplayName(authStorage))
            it.setSubsInfo(purchasesComponent.isSubscription)
        }

        purchasesComponent.addListener(this)
    }

    override fun unbind() {
        view = null

        purchasesComponent.removeListener(this)

        logoutRxSubs?.dispose()
        logoutRxSubs = null

        EventBus.getDefault().unregister(this)
    }

    override fun onActionLogout() {
        // runBlocking turns the suspending logout into a blocking Callable that runs on an io
        // thread; the response is handled on the main thread.
        logoutRxSubs = Single.fromCallable { runBlocking { authInterface.logout(NetworkUtil.getHeader(authStorage.session)) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let { logoutResp ->
                        if (!logoutResp.isError()) {
                            // The stored data is cleared before isSubscription is read below, so
                            // the view shows the subscription state after the clearing.
                            authStorage.removeLoginData()
                            purchasesComponent.removeSubscriptionData()
                            purchasesComponent.updatePurchases()

                            view?.let {
                                it.hideLoading()
                                it.setAuthInfo(false)
                                it.setSubsInfo(purchasesComponent.isSubscription)
                            }

                            // Records the logged-out state in the metrics user property
                            // auth_state.
                            RbcMetrics.setUserProperty("auth_state", false)
                        } else {
                            showLogoutError()
                        }
                    }
                } else {
                    // A non-successful HTTP status here and, below, any error thrown by the call
                    // or its handling give the same message as an error body.
                    showLogoutError()
                }
            }, {
                showLogoutError()
            })
    }

    /**
     * The status argument is ignored; the flag is read again from the purchases component.
     */
    override fun onSubsStatusChanged(status: PurchasesComponent.PurchasesStatus) {
        view?.setSubsInfo(purchasesComponent.isSubscription)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(userData: LoginUserMessage) {
        view?.setAuthInfo(authStorage.isLogin(), getDisplayName(authStorage))
    }

    /**
     * With no thread mode given, this handler runs on the thread that posted the message, unlike
     * the other two handlers.
     */
    @Subscribe()
    fun onMessage(updateUserInfoMessage: UpdateUserInfoMessage) {
        view?.setAuthInfo(authStorage.isLogin(), getDisplayName(authStorage))
    }

    /**
     * Only the view is switched to logged out; stored login data is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: AuthFailMessage) {
        view?.setAuthInfo(false)
    }

    /**
     * Does nothing when unbound; otherwise stops the loading indicator before showing the text.
     */
    private fun showLogoutError() {
        view?.let { view ->
            view.hideLoading()
            val errorText = context.getString(R.string.profile_error_logout)
            view.showMessage(errorText)
        }
    }

    /**
     * Falls back from profile name to email to an empty string; for example, with no profile name
     * but a stored email, the email is shown.
     */
    private fun getDisplayName(authStorage: AuthStorage): String {
        return authStorage.profileName
            ?: authStorage.email
            ?: ""
    }
}
