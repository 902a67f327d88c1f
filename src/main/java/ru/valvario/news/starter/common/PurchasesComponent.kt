/*
 * Combines two helpers that report back through the callbacks here: GPPurchasesComponent delivers
 * store products and purchases, and RbcPurchasesComponent sends purchases to the backend and
 * returns the active subscriptions. status() is derived on each call from the backend list and the
 * isWaiting flag. A fresh purchase moves it to WAITING, and a backend answer moves it to ACTIVE or
 * back to NONE. Status changes reach listeners on the main thread.
 */
package ru.valvario.news.starter.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.common.constants.ProfileProviders
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppProductModel
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.network.BillingInterface

/**
 * Subscription state of the older screens: Google Play purchases (GPPurchasesComponent) are sent to the
 * backend (RbcPurchasesComponent), and only a subscription the backend confirms counts as active.
 */
class PurchasesComponent(
    context: Context,
    billingInterface: BillingInterface,
    val mAuthStorage: AuthStorage,
    private val remoteConfig: RemoteConfig
) : GPPurchasesComponent.GPPurchasesComponentInterface, RbcPurchasesComponent.RbcPurchasesComponentInterface {

    /**
     * Both helpers take this object as their callback, so their results arrive in the override
     * methods further down.
     */
    private val gpPurchasesComponent = GPPurchasesComponent(this, remoteConfig)
    private val rbcPurchasesComponent = RbcPurchasesComponent(this, billingInterface, remoteConfig, context)
    /**
     * addListener rejects duplicates. Notifications iterate a copy, so a listener may remove
     * itself while it is being notified.
     */
    private val listeners = ArrayList<IPurchasesListener>()

    // Покупки и подписи из Гугл Плей, ещё не подтверждённые бекендом
    private var gpPurchase = arrayListOf<String>()
    private var gpSignature = arrayListOf<String>()
    /**
     * True from a fresh purchase until the backend answers with a result or an error, or until
     * removeSubscriptionData runs.
     */
    private var isWaiting = false

    // Продукты из Гугл Плей
    var products = listOf<InAppProductModel>()
        private set

    // Подписки, подтверждённые бекендом; активной считается первая
    var rbcPurchasesList = listOf<SubscriptionData>()
        private set
    val rbcPurchase: SubscriptionData?
        get() = rbcPurchasesList.firstOrNull()

    /**
     * Set by RbcPurchasesComponent through setAvailableProducts and cleared by
     * removeSubscriptionData.
     */
    var availableProducts: AvailableProductsModel? = null
        private set
    /**
     * Set through setRatToken and cleared by removeSubscriptionData.
     */
    var ratToken: String? = null
        private set

    // Токен без рекламы (RAT), полученный от бекенда
    val tokenNoAdvert: String?
        get() = ratToken

    // Основной продукт: месячная подписка из ремоут конфига, иначе первый из Гугл Плей
    fun getProduct(): InAppProductModel? =
        products.firstOrNull { it.productId == remoteConfig.iapNoBannerMonth1ProductId } ?: products.firstOrNull()

    /**
     * The JVM name avoids a clash between this getter and fun getProduct(). Java sees product(),
     * which returns the same value.
     */
    val product: InAppProductModel?
        @JvmName("product") get() = getProduct()

    /**
     * ACTIVE takes precedence over WAITING: a user who already has a backend subscription and buys
     * again still reads ACTIVE while the new purchase is pending.
     */
    fun status(): PurchasesStatus = when {
        rbcPurchase != null -> PurchasesStatus.ACTIVE
        isWaiting -> PurchasesStatus.WAITING
        else -> PurchasesStatus.NONE
    }

    fun isSubscription(): Boolean = status() == PurchasesStatus.ACTIVE

    fun isTrial(): Boolean = status() == PurchasesStatus.TRIAL

    val isSubscription: Boolean
        /**
         * Renamed for the JVM because the property getter would otherwise clash with fun
         * isSubscription().
         */
        @JvmName("isSubscriptionActive") get() = isSubscription()

    // Подписка продлевается, если бекенд не указал дату её окончания
    val isProlongation: Boolean
        get() = rbcPurchase?.dateEnd == null

    // Данные этой версии не несут пробного периода
    fun howManyTrialDays(): Int = 0

    fun getProfileProvider(): ProfileProviders {
        // A null signed-in email next to a non-empty purchase email makes the comparison false,
        // which gives OTHER_EMAIL.
        val purchaseEmail = rbcPurchase?.user?.email
        return when {
            purchaseEmail.isNullOrEmpty() -> ProfileProviders.ANONYMOUS
            purchaseEmail.equals(mAuthStorage.email, ignoreCase = true) -> ProfileProviders.SAME
            else -> ProfileProviders.OTHER_EMAIL
        }
    }

    /**
     * Falls back to getSubscriptionServices only when getSubsServices returns null. An empty list
     * is returned as it is.
     */
    fun getSubscriptionServices(): List<String>? =
        rbcPurchasesComponent.getSubsServices() ?: rbcPurchasesComponent.getSubscriptionServices()

    /**
     * False when neither source has a list.
     */
    fun hasSubscriptionService(serviceName: String): Boolean =
        getSubscriptionServices()?.contains(serviceName) == true

    fun initBillingActivity(activity: Activity) {
        gpPurchasesComponent.setActivityInit(activity)
    }

    fun updatePurchases() {
        gpPurchasesComponent.fetchPurchases()
    }

    fun fetchActiveSubscription() {
        // Sends the store purchases and signatures seen most recently, which may be empty,
        // together with the current session.
        rbcPurchasesComponent.fetchActiveSubscription(gpPurchase, gpSignature, mAuthStorage.session)
    }

    fun launchPurchase() {
        // With no products loaded yet, e.g. before onBillingLaunched has filled them, listeners
        // get onPurchaseError instead of a billing screen.
        getProduct()?.let { gpPurchasesComponent.launchBillingUI(it.productId) }
            ?: onPurchaseFail(GP_ITEM_UNAVAILABLE)
    }

    // Play Billing не даёт интента покупки: экран без него показывает проблему, покупка идёт через launchPurchase
    fun purchaseProductIntent(): IntentSender? = null

    // Результат покупки из интента отправляется на бекенд, как и покупка из Гугл Плей
    fun resultPurchase(data: Intent) {
        // A missing purchase or signature extra ends the call here, and no listener hears of it.
        val purchase = data.getStringExtra(INAPP_PURCHASE_DATA) ?: return
        val signature = data.getStringExtra(INAPP_DATA_SIGNATURE) ?: return
        // Handled as a fresh purchase, so the status reads WAITING until the backend answers.
        onPurchaseSuccess(arrayListOf(purchase), arrayListOf(signature), true)
    }

    /**
     * Clears only the state that came from the backend. Products and the last store purchases
     * stay, so a later fetchActiveSubscription sends them again.
     */
    fun removeSubscriptionData() {
        rbcPurchasesList = listOf()
        availableProducts = null
        ratToken = null
        isWaiting = false
        rbcPurchasesComponent.removeSubscriptionServices()
        notifyListeners()
    }

    fun addListener(listener: IPurchasesListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: IPurchasesListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners(condition: PurchaseCondition? = null) {
        // The status is read when the posted runnable runs, not when this method is called, so two
        // quick calls can deliver the same status twice.
        Handler(Looper.getMainLooper()).post {
            val status = status()
            listeners.toList().forEach {
                // Both overloads are called on every listener. The interface's empty defaults let
                // a listener implement only the one it needs.
                it.onSubsStatusChanged(status)
                it.onSubsStatusChanged(status, condition)
            }
        }
    }

    override fun onBillingLaunched() {
        gpPurchasesComponent.fetchProducts { products = it }
        updatePurchases()
    }

    override fun onPurchaseSuccess(purchase: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean) {
        // Replaces the earlier purchases even when the new list is empty. fetchActiveSubscription
        // reuses these lists later.
        gpPurchase = purchase
        gpSignature = signature
        if (isAfterPurchase && purchase.isNotEmpty()) {
            isWaiting = true
            notifyListeners(PurchaseCondition.AFTER_PURCHASE)
        }
        val session = mAuthStorage.session
        // Purchases are sent only when there are some and either a session exists or the remote
        // flag allows buying without sign-in. Otherwise the backend is just asked for active
        // subscriptions, so a purchase made with no session and the flag off is not sent.
        if (purchase.isNotEmpty() && (remoteConfig.iapBuyWithoutAuthActive || session != null)) {
            rbcPurchasesComponent.sendInAppPurchases(gpPurchase, gpSignature, session)
        } else {
            fetchActiveSubscription()
        }
    }

    override fun onPurchaseFail(code: Int) {
        // Delivered on the calling thread, unlike status changes, which are posted to the main
        // thread.
        listeners.toList().forEach { it.onPurchaseError() }
    }

    override fun error() {
        // Only a pending purchase turns an error into ERROR_API. An error outside WAITING changes
        // nothing and notifies no one.
        if (isWaiting) {
            isWaiting = false
            notifyListeners(PurchaseCondition.ERROR_API)
        }
    }

    override fun notFoundSubscription() {
        // Clears the list but leaves isWaiting as it is, so a pending purchase still reads WAITING
        // afterwards.
        rbcPurchasesList = listOf()
        notifyListeners()
    }

    override fun resultActiveSubscriptions(data: List<SubscriptionData>) {
        rbcPurchasesList = data
        // AFTER_PURCHASE is reported only when this answer ends a pending purchase. An empty list
        // then arrives as NONE with that condition.
        val condition = if (isWaiting) PurchaseCondition.AFTER_PURCHASE else null
        isWaiting = false
        notifyListeners(condition)
    }

    override fun resultInAppPurchases(data: SendInAppPurchasesModel.InAppPurchasesData) {
        // The send result itself is not stored. Active subscriptions are fetched again so that the
        // status reflects the purchase.
        fetchActiveSubscription()
    }

    override fun setAvailableProducts(productsModel: AvailableProductsModel?) {
        availableProducts = productsModel
    }

    override fun setRatToken(token: String?) {
        ratToken = token
    }

    enum class PurchaseCondition {
        AFTER_PURCHASE,
        UPGRADE,
        ERROR_API,
        NONE
    }

    enum class PurchasesStatus {
        NONE,
        WAITING,
        ACTIVE,
        EXPIRED,
        TRIAL
    }

    interface IPurchasesListener {
        fun onPurchaseError() {}

        fun onSubsStatusChanged(status: PurchasesStatus) {}

        fun onSubsStatusChanged(status: PurchasesStatus, path: PurchaseCondition?) {}
    }

    companion object {
        /**
         * Passed to onPurchaseFail by launchPurchase. Listeners never receive the code itself.
         */
        private const val GP_ITEM_UNAVAILABLE = 4
        private const val INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA"
        private const val INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE"
    }
}
