/*
 * Drives the subscription purchase screen from PurchasesComponent state and RemoteConfig. bindView
 * stores the view and shows the price and current state, then registers on the default EventBus
 * and as a purchases listener; unbindView undoes both. Every state change goes through updateView,
 * whether it comes from a status callback or a LoginUserMessage. updateView picks one screen state
 * and, for an active subscription, adds account and platform warnings. waitingUpdates overrides
 * the status with a waiting screen until the next status callback clears it.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.valvario.news.starter.common.PurchasesComponent
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.constants.ProfileProviders
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.purchases.SubscriptionType
import ru.valvario.news.starter.utils.StringUtils

class PaymentPurchasePresenter @Inject constructor(
    var purchasesComponent: PurchasesComponent,
    var remoteConfig: RemoteConfig
) : IPaymentPurchasePresenter,
    PurchasesComponent.IPurchasesListener {
    
    private var view: IPaymentPurchaseView? = null
    /**
     * Set by bindView or by a login message and cleared by onSubsStatusChanged; while it is true,
     * updateView ignores the purchases status.
     */
    private var waitingUpdates = false
    private val eventBus: EventBus = EventBus.getDefault()
    
    override fun bindView(view: IPaymentPurchaseView, waitingUpdate: Boolean) {
        this.view = view
        waitingUpdates = waitingUpdate
        // Price and state are pushed before any listener is registered, so the view has content at
        // once even if no callback ever follows.
        setPriceInView()
        updateView()
        // The check stops a second bindView without an unbind from registering twice, which
        // EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        purchasesComponent.addListener(this)
    }
    
    override fun unbindView() {
        purchasesComponent.removeListener(this)
        view = null
        eventBus.unregister(this)
    }
    
    override fun buy() {
        purchasesComponent.launchPurchase()
    }
    
    private fun updateView() {
        if (waitingUpdates) {
            view?.showWaitingActiveSubs()
        } else {
            when (purchasesComponent.status()) {
                PurchasesComponent.PurchasesStatus.WAITING -> {
                    view?.showSubsUpdate()
                }
                PurchasesComponent.PurchasesStatus.ACTIVE -> {
                    // With ACTIVE but no purchase object, no subscription screen is chosen, though
                    // the provider check below still runs.
                    val purchase = purchasesComponent.rbcPurchase
                    purchase?.also {
                        if (purchasesComponent.isProlongation) {
                            view?.showActiveSubs()
                        } else {
                            
                            // The end date is formatted as the day and the month name joined by a
                            // non-breaking space; a missing end date gives an empty string.
                            val strEnd = it.dateEnd?.let { date ->
                                RBCUtils.getDateFormat(date, "d\u00A0MMMM")
                            } ?: ""
                            view?.showSubsWithoutRenewal(strEnd)
                        }
                        
                    }
                    // These warnings follow the active state and run even when rbcPurchase is
                    // null.
                    checkUserProvider()
                    checkSubsType()
                }
                PurchasesComponent.PurchasesStatus.NONE,
                PurchasesComponent.PurchasesStatus.EXPIRED,
                PurchasesComponent.PurchasesStatus.TRIAL -> {
                    view?.showSubsOffer()
                }
                else -> { }
            }
        }
    }
    
    private fun setPriceInView() {
        val product = purchasesComponent.getProduct()
        // Store values win, and price and currency each fall back to the remote config on their
        // own, so a missing product uses both config values.
        val price = product?.priceAmount ?: remoteConfig.iapNoBannerMonth1Price
        val currency = product?.currencyIsoCode ?: remoteConfig.iapNoBannerMonth1PriceCurrency
        view?.setPrice(StringUtils.toLocalPriceFormat(price, currency))
    }
    
    private fun checkUserProvider() {
        when (purchasesComponent.getProfileProvider()) {
            ProfileProviders.SAME -> { }
            ProfileProviders.OTHER_EMAIL -> {
                // When the purchase has no user email, no warning is shown.
                purchasesComponent.rbcPurchase?.user?.email?.also {
                    view?.showSubsToAnotherAccount(it)
                }
                
            }
            ProfileProviders.ANONYMOUS -> {
                view?.showAnonymousActiveWarning()
            }
            else -> {
                // Any other provider value is shown through its toString as the account name.
                view?.showSubsToAnotherAccount(purchasesComponent.getProfileProvider().toString())
            }
        }
    }
    
    private fun checkSubsType() {
        purchasesComponent.rbcPurchase?.let {
            val bundleId = it.bundleId
            // The app name is looked up by the subscription type name and the bundle id; with no
            // bundle id it is empty.
            val appName = bundleId?.let { id ->
                remoteConfig.getAppByBundleID(it.subscriptionType.toString(), id)
            } ?: ""
            when (it.subscriptionType) {
                SubscriptionType.IOS -> {
                    view?.showSubsToAnotherApp(appName, false)
                }
                SubscriptionType.AUTH -> {
                    view?.showSubsToAnotherApp(appName, true)
                }
                SubscriptionType.ANDROID -> {
                    // Android subscriptions bought in this app itself need no warning
                    if ("ru.valvario.news.starter" != bundleId) {
                        view?.showSubsToAnotherApp(appName, false)
                    }
                }
                // No subscription type means no warning.
                null -> {}
            }
        }
    }
    
    override fun onSubsStatusChanged(status: PurchasesComponent.PurchasesStatus) {
        // A real status update ends the waiting state begun by login or by bindView.
        waitingUpdates = false
        updateView()
    }
    
    override fun onPurchaseError() {
        view?.showPurchaseError()
    }
    
    /**
     * Delivered on the main thread. After a login, the waiting screen is forced until
     * onSubsStatusChanged reports a status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: LoginUserMessage) {
        waitingUpdates = true
        updateView()
    }

}
