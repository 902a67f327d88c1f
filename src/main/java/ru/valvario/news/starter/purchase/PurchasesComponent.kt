/*
 * Tracks the user's subscription state by combining Google Play purchase data from
 * GPBillingComponent with backend answers from RbcBillingComponent; both components call back into
 * this class through its delegate methods. When billing starts, Play products and existing
 * purchases are fetched, and onPurchaseSuccess keeps the purchase and signature lists. It then
 * either sends them to the backend or asks for active subscriptions, and resultActiveSubscriptions
 * ranks the returned list and picks the active one. processingState, the Play lists and the
 * persisted activeSubscription together drive the derived status, and listeners get it on the main
 * thread. initBillingActivity has to be called with an activity to hand it to the Play component
 * and hook login updates.
 */
package ru.valvario.news.starter.purchase

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import com.google.gson.Gson
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.news.starter.model.purchases.AvailableProductsModel
import ru.valvario.news.starter.model.purchases.InAppProductModel
import ru.valvario.news.starter.model.purchases.SendInAppPurchasesModel
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.SubscriptionStatus
import ru.valvario.news.starter.model.purchases.SubscriptionType
import ru.valvario.news.starter.model.purchases.arePricedInRubbles
import ru.valvario.news.starter.model.purchases.isAuth
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.BillingInterface
import ru.valvario.news.starter.view.payment_purchase_screen.SubscriptionViewData
import ru.valvario.news.starter.view.payment_purchase_screen.getRemoteDescription
import ru.valvario.news.starter.view.payment_purchase_screen.getRemotePriceTitle
import ru.valvario.news.starter.view.payment_purchase_screen.getRemoteTitle
import ru.valvario.news.starter.common.RemoteConfig

/**
 * В данном классе «живет» объект внутриапповского биллинга GPBillingComponent.
 * Активной подпиской может быть и подписка, оформленная не через Google Play (ios, web).
 */

class PurchasesComponent(
    private val context: Context,
    private val remoteConfig: RemoteConfig,
    val authStorage: AuthStorage,
    billingApi: BillingInterface,
    private val sp: SharedPreferences,
    private val rbcAnalytics: RbcAnalytics
) : GPBillingComponent.IGPBillingDelegate, IPurchaseDelegate {
    // Компонент для покупок через Google Play
    private val gpBillingComponent = GPBillingComponent(this, remoteConfig, rbcAnalytics)
    
    // Компонент для взаимодействия с бекендом (отправка покупок, пришедших с Гугл Плей, получение информации об активных подписках)
    private val rbcBillingComponent =
        RbcBillingComponent(this, billingApi, remoteConfig, sp, rbcAnalytics)
    
    // Слушатели изменения статуса подписки
    private val listeners = ArrayList<IPurchasesListener>()
    
    // Перечень в подписке активных сервисов
    var subscriptionServices = listOf<String>()
    
    /**
     * A null name means no service restriction and always passes. Any other name must be in the
     * list last given to setServices, so an empty list rejects every non-null name.
     */
    fun isServiceAvailable(serviceName: String?) = serviceName == null || subscriptionServices.contains(serviceName)
    
    // Основной список активных подписок полученных с бека
    var userSubscriptionsList = listOf<SubscriptionData>()

    fun hasWebSubscription(): Boolean = userSubscriptionsList.any { il -> il.platform.isAuth() }
    
    // Активная подписка
    @Volatile
    var activeSubscription: SubscriptionData? = null
        get() = field
        /**
         * Every assignment is mirrored to SharedPreferences under "active_subscription": a
         * non-null value is written as Gson JSON and null removes the key, so a new instance can
         * restore the last value in init.
         */
        private set(value) {
            field = value
            if (value != null) {
                savePurchase(value)
            } else {
                deleteSavedPurchase()
            }
        }
    
    private fun savePurchase(data: SubscriptionData) {
        sp.edit().putString("active_subscription", Gson().toJson(data)).apply()
    }
    
    private fun deleteSavedPurchase() {
        sp.edit().remove("active_subscription").apply()
    }
    
    private fun saveBillingUnavailableState() {
        sp.edit().putBoolean("billing_unavailable", true).apply()
    }
    
    /**
     * When the key is absent, Gson receives a null string and returns null, so a fresh install
     * starts with no active subscription.
     */
    private fun getSavedPurchase(): SubscriptionData? {
        return Gson().fromJson(
            sp.getString("active_subscription", null),
            SubscriptionData::class.java
        )
    }
    
    /**
     * Set by setAvailableProducts and cleared by clearAllPurchases.
     */
    var userAvailableProducts: AvailableProductsModel? = null
    
    // Покупки и подписи из Гугл Плей (если они есть)
    private var gpPurchase = arrayListOf<String>()
    /**
     * Kept as a pair with gpPurchase; both must be non-empty for hasGoogleSubscription, and both
     * are passed unchanged to every backend send or fetch.
     */
    private var gpSignature = arrayListOf<String>()
    
    // перечень продуктов полученных из гугл плей
    var gpProducts = listOf<InAppProductModel>()
        private set
    
    /**
     * A backend ACTIVE subscription counts only while the last processing run did not end in
     * ERROR, so a failed resend hides it from status until a retry succeeds.
     */
    private fun isSubscribed(): Boolean {
        return activeSubscription?.status == SubscriptionStatus.ACTIVE  && processingState != ApiProcessingState.ERROR
    }
    
    fun isSubscription(): Boolean {
        return status == PurchasesStatus.ACTIVE
    }
    
    private fun hasGoogleSubscription() =
        gpPurchase.isNotEmpty() && gpSignature.isNotEmpty()
    
    fun isLogin(): Boolean = authStorage.isLogin()
    
    // геттер переменной для статуса активации подписки
    val status: PurchasesStatus
        get() = when {
            // Checks run in order: an ACTIVE backend subscription wins; otherwise held Play data
            // maps IN_PROGRESS to WAITING and ERROR to ERROR, and SUCCESS or NONE fall through to
            // NONE. Example: the backend says ACTIVE, processingState is ERROR and Play lists are
            // held, so isSubscribed is false and the result is ERROR.
            isSubscribed() -> PurchasesStatus.ACTIVE
            hasGoogleSubscription() -> when (processingState) {
                ApiProcessingState.IN_PROGRESS -> PurchasesStatus.WAITING
                ApiProcessingState.ERROR -> PurchasesStatus.ERROR
                else -> PurchasesStatus.NONE
            }
            
            else -> PurchasesStatus.NONE
        }
    
    /**
     * Moves to IN_PROGRESS on an after-purchase callback, a PENDING backend result or a retry;
     * resultActiveSubscriptions turns IN_PROGRESS into SUCCESS, and error turns it into ERROR.
     */
    private var processingState = ApiProcessingState.NONE
    
    // Состояние процессинга для внутриаповских покупок
    enum class ApiProcessingState {
        IN_PROGRESS, //когда отправляем покупку на сервер
        ERROR, // когда что-то пошло не так
        SUCCESS, // когда успешно все прошли
        NONE // когда ничего не делаем
    }
    
    /**
     * onBillingUnavailable sets this to false for the running instance, which makes
     * isWebPurchaseForced true.
     */
    private var isGPBillingAvailable = sp.getBoolean("billing_unavailable", true)

    // Токен, полученный от бекенда; если его нет, берётся из AuthStorage
    private var  ratTokenValue: String? = null
    /**
     * A non-empty token from the backend wins; null or an empty string falls back to
     * authStorage.ratToken, and clearAllPurchases clears the backend value so the fallback applies
     * again.
     */
    val ratToken: String?
    get() = if (!ratTokenValue.isNullOrEmpty()) ratTokenValue else authStorage.ratToken

    // покупка только через веб
    val isWebPurchaseForced: Boolean
        /**
         * True if any one condition holds: the remote flag, billing marked unavailable, no Play
         * products loaded yet (for example before fetchProducts answers), or products that
         * arePricedInRubbles reports as priced in rubles.
         */
        @JvmName("isWebPurchaseForcedValue") get() = remoteConfig.forceWebSubscriptions || !isGPBillingAvailable || gpProducts.isEmpty() || gpProducts.arePricedInRubbles()

    /**
     * The JvmName on the property getter avoids a JVM signature clash, since that getter would
     * otherwise also compile to isWebPurchaseForced().
     */
    fun isWebPurchaseForced(): Boolean = isWebPurchaseForced

    init {
        // Going through the setter restores the persisted subscription and writes it back, or
        // removes the key again when nothing was stored.
        activeSubscription = getSavedPurchase()
        
    }
        
    /**
     * After each login info update, held Play data with a session is resent to the backend;
     * otherwise active subscriptions are re-fetched. If UserLoginViewModel.default is null, no
     * update hook is registered.
     */
    fun initBillingActivity(activity: Activity) {
        gpBillingComponent.setActivityInit(activity)
        // при обновлении данных пользователя отправляем покупки или запрашиваем активные подписки
        UserLoginViewModel.default?.subscribeToUserLoginInfoUpdates {
            val session = authStorage.session
            if (hasGoogleSubscription() && session != null) {
                rbcBillingComponent.sendInAppPurchases(gpPurchase, gpSignature, session)
            } else {
                fetchActiveSubscription()
            }
        }
    }
    
    /**
     * Posting to the main looper runs listeners on the main thread whatever thread the callback
     * came from. status and processingState are read when the post runs, not when it is scheduled,
     * and IN_PROGRESS overrides forceCondition with AFTER_PURCHASE.
     */
    private fun notifyListeners(forceCondition: PurchaseCondition? = null) {
        Handler(Looper.getMainLooper()).post {
            // во время процессинга слушатели получают AFTER_PURCHASE
            val condition = if (processingState == ApiProcessingState.IN_PROGRESS) PurchaseCondition.AFTER_PURCHASE else forceCondition
            listeners.forEach { it.onSubsStatusChanged(status, condition) }
        }
    }
    
    override fun onBillingLaunched() {
        // получаем продукты из гугл плей
            gpBillingComponent.fetchProducts {
                // Replacing gpProducts changes isWebPurchaseForced and the product view data built
                // from it.
                gpProducts = it
            }
        
        // дополнительно запрашиваем уже совершенные покупки
        updatePurchases()
    }
    
    // функция для запуска покупки (отдельная от логики проверки подписи)
    fun launchGooglePlayBilling(product: String){
        gpBillingComponent.launchBillingUI(product)
    }
    
    // успешное получение покупок из гугл плей
    override fun onPurchaseSuccess(
        purchase: ArrayList<String>, signature: ArrayList<String>, isAfterPurchase: Boolean
    ) {
        // The lists are stored even while a send is in flight, so later sends use the newest data;
        // only the notify and send steps below are skipped during IN_PROGRESS.
        this.gpPurchase = purchase
        this.gpSignature = signature
        val session = authStorage.session
        // если покупка уже отправляется, ничего не делаем
        if (processingState != ApiProcessingState.IN_PROGRESS) {
            if (isAfterPurchase) {
                // An after-purchase callback enters processing, so listeners see WAITING with
                // AFTER_PURCHASE until the backend answers.
                processingState = ApiProcessingState.IN_PROGRESS
            }
            notifyListeners()
            
            // отправляем покупку на бекенд, если это разрешено без авторизации или есть сессия
            if (hasGoogleSubscription() && (remoteConfig.iapBuyWithoutAuthActive || session != null)) {
                // session may be null here when iapBuyWithoutAuthActive allows sending without
                // login.
                rbcBillingComponent.sendInAppPurchases(gpPurchase, gpSignature, session)
            } else {
                // получение доступных подписок
                fetchActiveSubscription()
            }
        }
    }
    
    fun updatePurchases(){
        gpBillingComponent.fetchPurchases()
    }
   
    // запрос активных подписок с бекенда
    fun fetchActiveSubscription() {
        // Sends whatever Play data and session are held; the lists may be empty and the session
        // null.
        rbcBillingComponent.fetchActiveSubscription(gpPurchase, gpSignature, authStorage.session)
    }
    
    // результат отправки покупок на бекенд
    override fun resultInAppPurchases(data: SendInAppPurchasesModel.InAppPurchasesData) {
        // если покупка еще обрабатывается на бекенде, остаемся в процессинге
        if (data.status == SendInAppPurchasesModel.InAppPurchasesStatus.PENDING) {
            // Only PENDING changes the state; the follow-up fetch then resolves it in
            // resultActiveSubscriptions or error.
            processingState = ApiProcessingState.IN_PROGRESS
        }
        // получение активных подписок
        fetchActiveSubscription()
        // Listeners are told right away, before the fetch answers, so a PENDING result shows as
        // WAITING.
        notifyListeners()
    }

    // с бекенда пришел список активных подписок
    override fun resultActiveSubscriptions(data: List<SubscriptionData>) {
        // сортируем по убыванию приоритета, заданного в ремоут конфиге
        userSubscriptionsList = data.sortedByDescending {
                    // The sort key is the product's index in iapNoBannerPlansList when it is above
                    // 0; index 0 or absence falls back to BANNERS=1, RBC_PRO=3, else -1. Example:
                    // with plans [a,b,c], product c gets 2, while a gets its fallback. The sort is
                    // stable, so equal keys keep the backend's order.
                    remoteConfig.iapNoBannerPlansList.indexOf(it.rawProductId).takeIf { it > 0 }
                        ?: if (it.productIdent == "BANNERS" ) 1 else if (it.productIdent == "RBC_PRO") 3 else -1
                }
        
        // активной считаем подписку с наибольшим приоритетом
        activeSubscription = userSubscriptionsList.firstOrNull()
        
        if (processingState == ApiProcessingState.IN_PROGRESS) {
            processingState = ApiProcessingState.SUCCESS
            // processingState is already SUCCESS when the post runs, so the forced AFTER_PURCHASE
            // condition reaches listeners.
            notifyListeners(PurchaseCondition.AFTER_PURCHASE)
        } else {
            notifyListeners()
        }
        reportSubscriptionMetric()
    }
    
    // обработка события что наши активные подписки не найдены. сбрасываем все настройки к стартовым
    override fun notFoundSubscription() {
        // processingState is left as it is, so status can still be WAITING or ERROR if Play data
        // is held.
        clearAllPurchases()
        notifyListeners()
    }
    
    // метод при ошибке запроса к бекенду
    override fun error() {
        // Errors outside a processing run are ignored. During one, ERROR makes status ERROR when
        // Play data is held and lets launchPurchaseWithCheck resend.
        if (processingState == ApiProcessingState.IN_PROGRESS) {
            processingState = ApiProcessingState.ERROR
            notifyListeners(PurchaseCondition.ERROR_API)
        }
    }

    override fun setRatToken(ratToken: String?) {
        ratTokenValue = ratToken
     }

    override fun setAvailableProducts(response: AvailableProductsModel?) {
        // Uses != (equals), so listeners are notified only when the model changes.
        if (userAvailableProducts != response) {
          userAvailableProducts = response
            notifyListeners()
        }
    }
    
    override fun setServices(services: List<String>?) {
        // A null list becomes empty, and the result is saved as JSON under
        // "active_subscription_services".
        subscriptionServices = services ?: listOf()
        saveSubscriptionServices(subscriptionServices)
    }
    
    // зачистка всех покупок
   fun clearAllPurchases() {
        // gpPurchase, gpSignature, gpProducts and processingState are not touched here.
        // removeAllCookies is given no callback, so cookie removal is not awaited.
        userSubscriptionsList = listOf()
        activeSubscription = null
        ratTokenValue = null
        subscriptionServices = listOf()
        userAvailableProducts = null
        // удаления кукисов хранилища
        CookieManager.getInstance().removeAllCookies(null)
        deleteSavedPurchase()
        deleteSubscriptionServices()
   }
    
    // код 3 - биллинг недоступен
  override fun onPurchaseFail(code: Int) {
      // Whatever the code, every listener then gets onPurchaseError, called directly on the
      // current thread rather than posted.
      if (code == 3) {
          onBillingUnavailable()
      }
        
        listeners.forEach { it.onPurchaseError() }
    }

  override fun onBillingUnavailable() {
        // Billing is marked off for this instance and the flag is stored; subscriptions bought
        // elsewhere are still fetched from the backend.
        isGPBillingAvailable = false
    
      saveBillingUnavailableState()
        fetchActiveSubscription()
    }
    
    fun addListener(listener: IPurchasesListener) {
        // Duplicates are ignored, so a listener added twice is notified once.
        if(!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: IPurchasesListener) {
        listeners.remove(listener)
    }
    
    fun launchPurchaseWithCheck(product: String) {
        // After a failed send with Play data still held, the existing purchase is resent instead
        // of opening the Play purchase UI; in every other case the UI opens for the product.
        if (hasGoogleSubscription() && processingState == ApiProcessingState.ERROR) {
            processingState = ApiProcessingState.IN_PROGRESS
            notifyListeners()
            rbcBillingComponent.sendInAppPurchases(gpPurchase, gpSignature,authStorage.session)
        } else {
            launchGooglePlayBilling(product)
        }
    }
    
    /**
     * Each Play product from getGPProductsByService becomes one view item, with texts from remote
     * config and resources.
     */
    fun getProductsViewDataByService(service: String?):List<SubscriptionViewData> = mutableListOf<SubscriptionViewData>().apply {
        getGPProductsByService(service).forEach {
            add(
                SubscriptionViewData(
                    id = it.productId,
                    title = it.getRemoteTitle(remoteConfig),
                    smallTitle = it.getRemotePriceTitle(context.resources),
                    description = it.getRemoteDescription(remoteConfig, context.resources)
                )
            )
        }
    }
    
    private fun getGPProductsByService(service: String?): List<InAppProductModel> {
        // A null service gives all products. Otherwise the map entries whose value lists the
        // service are kept, and products whose rawProductId is one of their keys are selected.
        // Example: {p1:[news,pro], p2:[pro]} with "news" gives [p1]; an unknown service matches
        // nothing and falls back to all products.
        return service?.let {
            val products = remoteConfig.getAvailableRbcServicesInSubscription().filter { entry -> it in entry.value }
            val filteredProducts = gpProducts.filter { product -> product.rawProductId in products }
            filteredProducts.ifEmpty { gpProducts }
        } ?: gpProducts
    }
    
    private fun deleteSubscriptionServices() {
        // Also resets the in-memory list before removing the stored key.
        subscriptionServices = listOf()
        sp.edit().remove("active_subscription_services").apply()
    }
    
    private fun saveSubscriptionServices(services: List<String>) {
        sp.edit().putString("active_subscription_services", Gson().toJson(services)).apply()
    }
    
    /**
     * Passed to onSubsStatusChanged as extra context; null means no particular condition.
     */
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
        ERROR
    }
    
    interface IPurchasesListener {
        /**
         * Both methods default to no-ops, so a listener overrides only what it needs.
         */
        fun onPurchaseError() {}
        
        fun onSubsStatusChanged(status: PurchasesStatus, condition: PurchaseCondition? = null) {}
    }
    
    private fun reportSubscriptionMetric() {
        // Each service becomes the property name "serv_" plus the service, for example "serv_pro"
        // with 8 characters. Names longer than 24 characters are reported as exceptions instead of
        // being set. The value is true when any subscription's productIdent matches the service,
        // ignoring case.
        subscriptionServices.forEach {servicePostfix ->
            "serv_${servicePostfix}".let { serv ->
                if (serv.length > 24) {
                    rbcAnalytics.reportException(
                        RuntimeException("$serv is too long!")
                    )
                } else {
                    rbcAnalytics.setProperty(AnalyticsProperty.Service(servicePostfix), userSubscriptionsList.any { it.productIdent.equals(servicePostfix, ignoreCase = true) })
                }
            }
        }
        
        // The flags start false so that platforms without a subscription are reported as false;
        // AUTH and a null platform both count as web.
        var web = false
        var android = false
        var ios = false
        userSubscriptionsList.forEach { sub ->
            when (sub.platform) {
                SubscriptionType.AUTH, null -> web = true
                SubscriptionType.ANDROID -> android = true
                SubscriptionType.IOS -> ios = true
            }
        }
        
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsWeb, web)
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsAndroid, android)
        rbcAnalytics.setProperty(AnalyticsProperty.Common.SubsIos, ios)
    }
}
