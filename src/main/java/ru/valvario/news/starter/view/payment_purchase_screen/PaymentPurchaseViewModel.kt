/*
 * Backs a subscription purchase screen: it holds Compose state for the view to show, the plan
 * list, the selected plan and the button and footer texts, and turns taps into purchases,
 * navigation and analytics events. init registers the view model as a purchases listener and picks
 * a starting view from the error and waiting flags. update() then derives the view from the
 * purchases component's status and rebuilds the list through updateSubsList. Status callbacks and
 * login changes re-run update(), and onCleared removes the listener. Choosing a plan goes through
 * the selectedSubscription setter, which patches the list entries and recomputes isPurchasable and
 * the button text.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.app.Application
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.AndroidViewModel
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction.PurchaseErrorClosed
import ru.valvario.analytics.api.model.EventAction.PurchaseErrorFeedbackClicked
import ru.valvario.analytics.api.model.EventAction.PurchaseErrorProcessing
import ru.valvario.analytics.api.model.EventAction.PurchaseErrorRetryClicked
import ru.valvario.analytics.api.model.EventAction.PurchaseErrorViewed
import ru.valvario.analytics.api.model.EventAction.PurchaseProcessingClosed
import ru.valvario.analytics.api.model.EventAction.PurchaseProcessingViewed
import ru.valvario.analytics.api.model.EventAction.SubscriptionViewClose
import ru.valvario.analytics.api.model.EventAction.SubscriptionsOpened
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.news.starter.purchase.PurchasesComponent.PurchasesStatus
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.utils.app.builds.applicationId
import ru.valvario.news.starter.common.RemoteConfig

/**
 * Receives subscription status changes and purchase errors through the IPurchasesListener
 * callbacks once init has added it as a listener.
 */
class PaymentPurchaseViewModel(
    private val purchasesComponent: PurchasesComponent,
    private val remoteConfig: RemoteConfig,
    private val authStorage: AuthStorage,
    private val rbcAnalytics: RbcAnalytics,
    application: Application
) : AndroidViewModel(application), PurchasesComponent.IPurchasesListener {

    /**
     * The chosen plan; assigning it keeps the isSelected flags in planList in step with it.
     */
    var selectedSubscription: SubscriptionViewData? = null
        set(value) {
            // Assigning the same value again is ignored, so the list and button text are not
            // rewritten.
            if (value == field) return

            // Clear the flag on the old entry before setting it on the new one; each call does
            // nothing for null or for an id not found in planList.
            updateSubscription(field, false)
            updateSubscription(value, true)
            field = value

            // A plan that is already bought cannot be bought again; with no selection (null) the
            // screen counts as purchasable.
            isPurchasable = value?.isActivated != true
            // Runs after field is assigned because it reads selectedSubscription.
            setSubscribeButtonText()
        }

    private val resources = application.resources

    /**
     * Read once at construction, so isSubscribeLinkActive() keeps this value even if remote config
     * changes later.
     */
    private val isSubscribeLinkActive = remoteConfig.subscribeLinkActive

    /**
     * When true, update() leaves the screen once the status is neither an error nor waiting.
     */
    var stateWaitingUpdate by mutableStateOf(false)
    /**
     * While true, update() stops deriving the view from the purchase status, so an error stays
     * visible until subscribe() clears it.
     */
    var stateError by mutableStateOf(false)

    /**
     * Taken from storage at start and refreshed by the login observer.
     */
    var isAuthorized by mutableStateOf(authStorage.isLogin())
        private set

    var visibleViewType by mutableStateOf(PurchaseStatus.NONE)
        private set

    /**
     * Default label until a plan is selected and setSubscribeButtonText replaces it.
     */
    var subscribeButtonText: AnnotatedString by mutableStateOf(
        AnnotatedString(resources.getString(R.string.purchase_subscribe))
    )
        private set

    /**
     * Rebuilt as a whole by updateSubsList and patched one entry at a time by updateSubscription.
     */
    var planList = mutableStateListOf<SubscriptionViewData>()
        private set

    /**
     * Footer text whose AUTH and BUY annotations bottomMessageClicked looks up.
     */
    var bottomMessage by mutableStateOf(AnnotatedString(""))

    var isPurchasable by mutableStateOf(false)

    /**
     * Built anew from visibleViewType on every read, so it reflects the view at the moment of the
     * call; onClose uses it to pick its event.
     */
    val isProcessing: MutableState<Boolean>
        get() = mutableStateOf(visibleViewType == PurchaseStatus.SUBS_UPDATE)

    fun isSubscribeLinkActive() = isSubscribeLinkActive

    /**
     * subscriptionToSelect is matched against each product's raw id by substring in
     * updateSubsList.
     */
    fun init(
        isPurchaseError: Boolean,
        isWaitingUpdates: Boolean,
        subscriptionToSelect: String
    ) {
        purchasesComponent.addListener(this)
        stateError = isPurchaseError
        stateWaitingUpdate = isWaitingUpdates
        // Error wins over waiting, which wins over forced web purchase; for example
        // isPurchaseError and isWaitingUpdates both true gives ERROR. Otherwise the current value
        // stays for update() to replace.
        visibleViewType = when {
            isPurchaseError -> PurchaseStatus.ERROR
            isWaitingUpdates -> PurchaseStatus.SUBS_UPDATE
            purchasesComponent.isWebPurchaseForced -> PurchaseStatus.BUY_SUBS_BY_WEB
            else -> visibleViewType
        }
        setBottomMessage()
        // Since subscriptionToSelect is non-null here, the list is built even when the error or
        // web view blocks status handling.
        update(subscriptionToSelect)

        // Подписка на изменение авторизации пользователя
        observeUserProfile()

        // Логировать событие открытия подписок
        if (!isPurchaseError && !isWaitingUpdates) {
            rbcAnalytics.reportEvent(SubscriptionsOpened(subscriptionToSelect))
        }
    }

    /**
     * Also acts as the retry action, so it reports the retry event on every call; clearing
     * stateError lets later status updates drive the view again.
     */
    fun subscribe() {
        rbcAnalytics.reportEvent(PurchaseErrorRetryClicked)
        stateError = false
        // A forced web purchase switches to the web view instead of starting an in-app purchase;
        // with no plan selected nothing is launched.
        if (purchasesComponent.isWebPurchaseForced) {
            visibleViewType = PurchaseStatus.BUY_SUBS_BY_WEB
        } else {
            selectedSubscription?.also {
                purchasesComponent.launchPurchaseWithCheck(it.id)
            }
        }
    }

    /**
     * offset is the index of the tapped character in bottomMessage.
     */
    fun bottomMessageClicked(offset: Int) {
        if (bottomMessage.isEmpty()) return

        // An annotation matches only if its range covers offset; the AUTH word opens login with
        // the subscriptions action.
        bottomMessage.getStringAnnotations(tag = AUTH_TAG, start = offset, end = offset)
            .firstOrNull()?.also {
                FragmentNavigator.goToAuth(AuthAction.OPEN_SUBSCRIPTIONS)
            }

        bottomMessage.getStringAnnotations(tag = BUY_TAG, start = offset, end = offset)
            .firstOrNull()?.also {
                // The BUY word opens the subscribe link from remote config.
                FragmentNavigator.openNewsDeepLink(remoteConfig.subscribeLink)
            }
    }

    /**
     * Logged-in users go straight to the web purchase page; others are sent to login with the
     * selected plan id carried along.
     */
    fun webPurchaseActionClicked() {
        if (isAuthorized) {
            // Strip the application id and its dot, case-sensitively, so "<applicationId>.plan"
            // becomes "plan"; the fixed literal is used when no plan is selected.
            val productId = selectedSubscription?.id?.replace(
                applicationId + ".",
                "",
                false
            ) ?: "premiumproall.year1"
            FragmentNavigator.goToWebPage(remoteConfig.getWebPurchaseUrl(productId))
        } else {
            FragmentNavigator.goToAuth(
                action = AuthAction.OPEN_WEB_PURCHASE,
                selectedPlan = selectedSubscription?.id
            )
        }
    }

    /**
     * Builds the agreement text with the paywall and policy phrases underlined and tagged with
     * their URLs; onClickPurchaseAgreement rebuilds it to hit-test taps.
     */
    fun purchaseAgreement(): AnnotatedString {
        return buildAnnotatedString {
            val purchaseAgreementStr = resources.getString(R.string.purchase_agreement)
            append(purchaseAgreementStr)
            val paywallString = resources.getString(R.string.purchase_paywall)
            // Case-insensitive search from the start; the same two variables are reused for the
            // policy phrase below.
            var paywallStart = purchaseAgreementStr.indexOf(paywallString, 0, true)
            var paywallEnd = paywallStart + paywallString.length
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = paywallStart,
                end = paywallEnd
            )
            addStringAnnotation(
                tag = PAYWALL_TAG,
                annotation = resources.getString(R.string.purchase_paywall_url),
                start = paywallStart,
                end = paywallEnd
            )
            val politicsString = resources.getString(R.string.purchase_politics)
            paywallStart = purchaseAgreementStr.indexOf(politicsString, 0, true)
            paywallEnd = paywallStart + politicsString.length
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                start = paywallStart,
                end = paywallEnd
            )
            addStringAnnotation(
                tag = POLITICS_TAG,
                annotation = resources.getString(R.string.purchase_politics_url),
                start = paywallStart,
                end = paywallEnd
            )
        }
    }

    /**
     * position is the tapped character index; the string is rebuilt on each tap and the URL of
     * each matching annotation is opened.
     */
    fun onClickPurchaseAgreement(position: Int) {
        val annotatedString = purchaseAgreement()
        annotatedString
            .getStringAnnotations(tag = PAYWALL_TAG, start = position, end = position)
            .firstOrNull()?.also {
                FragmentNavigator.goToWebPage(it.item)
            }
        annotatedString
            .getStringAnnotations(tag = POLITICS_TAG, start = position, end = position)
            .firstOrNull()?.also {
                FragmentNavigator.goToWebPage(it.item)
            }
    }

    fun webPurchaseResetClicked() {
        FragmentNavigator.goBack(false)
    }

    fun onBackClicked() {
        // Логировать событие закрытия экрана
        rbcAnalytics.reportEvent(SubscriptionViewClose)
        FragmentNavigator.goBack(false)
    }

    fun onGetSupport() {
        // Логировать событие обратной связи
        rbcAnalytics.reportEvent(PurchaseErrorFeedbackClicked)
    }

    fun onClose() {
        // Логировать закрытие экрана обработки или ошибки покупки
        rbcAnalytics.reportEvent(if (isProcessing.value) PurchaseProcessingClosed else PurchaseErrorClosed)
    }

    fun onPurchaseProcessingViewed() {
        // Логировать показ экрана обработки покупки
        rbcAnalytics.reportEvent(PurchaseProcessingViewed)
    }

    fun onPurchaseErrorViewed() {
        // Логировать показ экрана ошибки покупки
        rbcAnalytics.reportEvent(PurchaseErrorViewed)
    }

    /**
     * Unregister so the purchases component stops calling back into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        purchasesComponent.removeListener(this)
    }

    /**
     * status and condition are not read here; update() reads purchasesComponent.status itself.
     */
    override fun onSubsStatusChanged(
        status: PurchasesStatus,
        condition: PurchasesComponent.PurchaseCondition?
    ) {
        update()
    }

    /**
     * Only the first error switches the view; later ones are ignored until subscribe() clears
     * stateError.
     */
    override fun onPurchaseError() {
        if (!stateError) {
            stateError = true
            visibleViewType = PurchaseStatus.ERROR
        }
    }

    /**
     * If UserLoginViewModel.default is null, login changes are not observed.
     */
    private fun observeUserProfile() {
        val model = UserLoginViewModel.default

        model?.subscribeToUserLoginInfoUpdates {
            // Updates without login info are ignored.
            it ?: return@subscribeToUserLoginInfoUpdates
            // Refresh authorisation, footer and list together so they match after a login or
            // logout.
            isAuthorized = authStorage.isLogin()
            setBottomMessage()
            update()
        }
    }

    /**
     * Maps the status to the view unless the web view or an error is showing, in which case only a
     * requested preselection refreshes the list. For example WAITING gives SUBS_UPDATE, ERROR
     * gives ERROR, and any other status rebuilds the list and shows SUBS_OFFER.
     */
    private fun update(subscriptionToSelect: String? = null) {
        if (visibleViewType != PurchaseStatus.BUY_SUBS_BY_WEB && !stateError) {
            // Checked before visibleViewType is overwritten, since it needs the old ERROR value.
            if (
                visibleViewType == PurchaseStatus.ERROR &&
                purchasesComponent.status == PurchasesStatus.WAITING
            ) {
                // Логировать переход от ошибки покупки к её обработке
                rbcAnalytics.reportEvent(PurchaseErrorProcessing)
            }
            visibleViewType = when (purchasesComponent.status) {
                PurchasesStatus.WAITING -> PurchaseStatus.SUBS_UPDATE
                PurchasesStatus.ERROR -> PurchaseStatus.ERROR
                else -> {
                    updateSubsList(subscriptionToSelect)
                    PurchaseStatus.SUBS_OFFER
                }
            }

            // When opened to wait for an update, leave the screen once the status settles on the
            // offer view.
            if (stateWaitingUpdate &&
                visibleViewType != PurchaseStatus.ERROR &&
                visibleViewType != PurchaseStatus.SUBS_UPDATE
            ) {
                FragmentNavigator.goBack()
            }
        } else subscriptionToSelect?.also {
            updateSubsList(subscriptionToSelect)
        }
    }

    /**
     * Orders products by their position in the remote config plan list; a product missing from
     * that list gets index -1 and sorts first.
     */
    private fun updateSubsList(subscriptionToSelect: String? = null) {
        val toUpdate = purchasesComponent.gpProducts
        val availableProducts = purchasesComponent.userAvailableProducts?.availableProducts
        val listNew = arrayListOf<SubscriptionViewData>()
        toUpdate.sortedBy {
            remoteConfig.iapNoBannerPlansList.indexOf(it.rawProductId)
        }
            .forEach {
                val title = it.getRemoteTitle(remoteConfig)
                val price = it.getRemotePriceTitle(resources)
                val desc = it.getRemoteDescription(remoteConfig, resources)
                // A product counts as bought only when availability data exists and marks it
                // unavailable: available=false gives true, no entry gives false.
                val isBought = !(availableProducts?.get(it.productId)?.available ?: true)
                // Первую доступную подписку выбираем, только если ничего не выбрано и не куплено
                val needToSelect = !isBought && subscriptionToSelect
                    .isNullOrEmpty()
                        && selectedSubscription == null
                        && listNew.all { !it.isSelected && !it.isActivated }
                        && !purchasesComponent.isWebPurchaseForced
                // A product is selected if its raw id occurs in subscriptionToSelect, if
                // needToSelect picks it, or if it matches the current selection.
                val currentIsSelected =
                    subscriptionToSelect?.contains(it.rawProductId) == true || needToSelect ||
                            it.productId == selectedSubscription?.id
                listNew.add(
                    SubscriptionViewData(
                        id = it.productId,
                        title = title,
                        description = desc,
                        smallTitle = price,
                        isActivated = isBought,
                        isSelected = currentIsSelected,
                    )
                )
            }
        // Если ничего не выбрано, выбираем последнюю купленную подписку
        if (listNew.none { it.isSelected }
            && !purchasesComponent.isWebPurchaseForced
        ) {
            // Sets the flag on the item in place, before the list is published.
            listNew.lastOrNull { it.isActivated == true }
                ?.also {
                    it.isSelected = true
                }
        }
        if (listNew != toUpdate) {
            // Each selected item goes through the setter, which patches the old planList and
            // recomputes isPurchasable and the button text; if several are selected, the last one
            // wins.
            listNew.forEach {
                if (it.isSelected)
                    selectedSubscription = it
            }
            // Replace the contents rather than the list object so Compose readers of planList see
            // the change.
            planList.clear()
            planList.addAll(listNew)
        }
    }

    /**
     * A bought plan shows the active-state label; otherwise the text comes from the plan id and
     * the store products; with no selection the label is left as it is.
     */
    private fun setSubscribeButtonText() {
        if (selectedSubscription?.isActivated == true) {
            subscribeButtonText = buildAnnotatedString {
                append(resources.getString(R.string.active_state))
            }
        } else {
            selectedSubscription?.id?.also {
                subscribeButtonText = AnnotatedString(StringUtils.getSubscribeButtonText(
                    it,
                    getApplication<Application>().applicationContext,
                    purchasesComponent.gpProducts
                ))
            }
        }
    }

    /**
     * Picks the footer from login state and two remote config flags, e.g. logged out with text
     * active gives auth_and_buy_sub, logged in with text off gives an empty string, then links the
     * auth and buy words.
     */
    private fun setBottomMessage() {
        val isUserLogin = authStorage.isLogin()
        val authWord = resources.getString(R.string.auth_string)
        val buyWord = resources.getString(R.string.buy_string)
        val text = if (isUserLogin && !remoteConfig.subscribeTextActive) {
            ""
        } else if (!isUserLogin
            && remoteConfig.subscribeTextActive
            && remoteConfig.subscribeLinkActive
        ) {
            resources.getString(R.string.auth_and_buy_sub)
        } else if (isUserLogin
            && remoteConfig.subscribeTextActive
            && remoteConfig.subscribeLinkActive
        ) {
            resources.getString(R.string.buy_sub)
        } else if (!isUserLogin
            && remoteConfig.subscribeTextActive
            && !remoteConfig.subscribeLinkActive
        ) {
            resources.getString(R.string.auth_and_buy_sub)
        } else if (isUserLogin
            && remoteConfig.subscribeTextActive
            && !remoteConfig.subscribeLinkActive
        ) {
            resources.getString(R.string.buy_sub)
        } else if (!isUserLogin && !remoteConfig.subscribeTextActive) {
            resources.getString(R.string.auth_to_sync_subs)
        } else ""
        bottomMessage = buildAnnotatedString {
            append(text)
            // Only the first case-insensitive occurrence of each word is linked, and takeIf skips
            // absent words; the annotations carry empty strings because only their tags are looked
            // up.
            text.indexOf(authWord, startIndex = 0, ignoreCase = true)
                .takeIf { it >= 0 }?.also { authStart ->
                    val authEnd = authStart + authWord.length
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = authStart,
                        end = authEnd
                    )
                    addStringAnnotation(
                        tag = AUTH_TAG,
                        annotation = "",
                        start = authStart,
                        end = authEnd
                    )
                }

            text.indexOf(buyWord, startIndex = 0, ignoreCase = true)
                .takeIf { it >= 0 }
                ?.also { buyStart ->
                    val buyEnd = buyStart + buyWord.length
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = buyStart,
                        end = buyEnd
                    )
                    addStringAnnotation(
                        tag = BUY_TAG,
                        annotation = "",
                        start = buyStart,
                        end = buyEnd
                    )
                }
        }
    }

    /**
     * Swaps the planList entry with the same id for a copy with the new isSelected, so the state
     * list reports a change.
     */
    private fun updateSubscription(item: SubscriptionViewData?, isSelected: Boolean) {
        if (item == null) return

        planList.firstOrNull {
            it.id == item.id
        }?.also { selected ->
            planList.indexOfFirst { it == selected }.takeIf {
                it in 0..planList.size
            }?.also {
                planList[it] = item.copy(isSelected = isSelected)
            }
        }
    }

    /**
     * Tags for annotated ranges; bottomMessageClicked and onClickPurchaseAgreement look ranges up
     * by these names.
     */
    private companion object {
        const val AUTH_TAG = "AUTH"

        const val BUY_TAG = "BUY"

        const val PAYWALL_TAG = "PAYWALL"

        const val POLITICS_TAG = "POLITICS"
    }
}
