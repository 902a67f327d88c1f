/*
 * Drives the profile screen by holding Compose state for the header title, authorization, premium
 * flag, premium label and loading spinner, plus LiveData signals for item-list generation and
 * logout errors. bind must run first: it stores the fallback title, subscribes to login updates,
 * pushes the current auth and subscription state, and registers as a purchases listener until
 * unbind removes it. Subscription changes arrive through onSubsStatusChanged and all go through
 * setSubsInfo. Logout calls the network on the IO dispatcher, and on success clears the stored
 * login and purchases and resets the screen state.
 */
package ru.valvario.news.starter.view.main_screen.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.SingleLiveEvent
import ru.valvario.news.starter.common.auth.AuthStorage
import ru.valvario.account.api.navigation.auth.AuthAction
import ru.valvario.analytics.api.model.AnalyticsProperty
import ru.valvario.news.starter.common.constants.SocialAuth
import ru.valvario.news.starter.common.network.NetworkUtil
import ru.valvario.news.starter.model.auth.LogoutModel
import ru.valvario.news.starter.model.purchases.SubscriptionData
import ru.valvario.news.starter.model.purchases.SubscriptionStatus
import ru.valvario.news.starter.model.view_models.UserLoginViewModel
import ru.valvario.news.starter.network.AuthInterface
import ru.valvario.news.starter.purchase.PurchasesComponent
import ru.valvario.remoteconfig.api.RemoteConfig

class ProfileViewModel(private val authStorage : AuthStorage,private val purchasesComponent: PurchasesComponent,
    private val authInterface : AuthInterface,private val rbcAnalytics: RbcAnalytics,val remoteConfig: RemoteConfig) : ViewModel(),IProfileViewModel,PurchasesComponent.IPurchasesListener {
    /**
     * Fallback header text kept from bind for the logout path; before bind it is null, so logout
     * shows an empty title.
     */
    private var title : String? = null
    val profileTitleLiveData = mutableStateOf("")
    val premiumOnTitle = mutableStateOf("")
    val isAuthorizedLiveData = mutableStateOf(false)
    val isPremiumLiveData = mutableStateOf(false)
    val isShowLoading = mutableStateOf(false)
    val isGenerateItemsList = SingleLiveEvent<Boolean>()
    val isShowLogoutError = MutableLiveData<Boolean?>(false)


    override fun bind(profileTitle: String) {
        title = profileTitle
        // When no default instance exists, no update subscriptions are made, and only the direct
        // setAuthInfo call below sets the state.
        UserLoginViewModel.default?.apply {
            subscribeToUserLoginInfoUpdates {
                setAuthInfo(authStorage.isLogin(),profileTitle,getDisplayName(authStorage))
            }
            subscribeToUpdateInfoUpdates {
                setAuthInfo(authStorage.isLogin(),profileTitle,getDisplayName(authStorage))
            }
            // An auth failure forces the logged-out header with the title captured in bind,
            // whatever authStorage reports.
            subscribeToAuthFailUpdates {
                setAuthInfo(false,profileTitle)
            }
        }
        setAuthInfo(authStorage.isLogin(),title ?: "",getDisplayName(authStorage))

        // The current subscription is applied before the listener is added, so the screen is
        // filled even if no status change ever arrives.
        setSubsInfo(purchasesComponent.activeSubscription)


        purchasesComponent.addListener(this)
    }

    override fun generateItemsList() {
        isGenerateItemsList.value = true
    }

    override fun unbind() {
        purchasesComponent.removeListener(this)
    }


    override  fun onActionLogout() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; only the
        // request itself moves to IO, and the state writes below stay on the main dispatcher.
        viewModelScope.launch {
            try {
                val response =
                    logout(NetworkUtil.getHeader(authStorage.session))

                if (response.isSuccessful){
                    // A successful response with a null body changes no state: no error flag is
                    // set and loading stays as it was.
                    response.body()?.let {
                        if (!it.isError()) {

                            // Login data and purchases are cleared before activeSubscription is
                            // read at the setSubsInfo call, so the premium state is recomputed
                            // after the wipe.
                            authStorage.removeLoginData()
                            purchasesComponent.clearAllPurchases()
                            purchasesComponent.updatePurchases()

                            hideLoading()
                            setAuthInfo(false,title ?: "")
                            setSubsInfo(purchasesComponent.activeSubscription)

                            rbcAnalytics.setProperty(AnalyticsProperty.Common.AuthState, false)
                        } else {
                            isShowLogoutError.value = true

                        }
                    }

                } else {
                    isShowLogoutError.value = true
                }
            } catch (e: Exception) {

                isShowLogoutError.value = true
            }

        }

    }

    override fun setAuthInfo(isAuthorized: Boolean,profileTitle:String,name: String) {
        // The name is shown when authorized, otherwise the given title; e.g. an authorized user
        // named "Ann" gets "Ann". Any occurrence of the SUCCESS state marker is then stripped from
        // either choice.
        profileTitleLiveData.value = run {
            if (isAuthorized) name
            else profileTitle
        }.replace(SocialAuth.State.SUCCESS.state, "")
        isAuthorizedLiveData.value = isAuthorized
    }

    override fun setSubsInfo( subscription: SubscriptionData?) {
        if (subscription != null && subscription.status == SubscriptionStatus.ACTIVE) {
            isPremiumLiveData.value = true

            val productId = subscription.rawProductId
            // Precedence: raw product id looked up in the remote titles, then tariffPlan, then
            // productId looked up. A non-empty raw id missing from the map yields "" even if
            // tariffPlan is set.
            val tariffPlan = if (!productId.isNullOrEmpty()) {
                remoteConfig.productTitles.get(productId) ?: ""
            } else if (!subscription.tariffPlan.isNullOrEmpty()) {
                subscription.tariffPlan!!
            } else {
                remoteConfig.productTitles.get(subscription.productId) ?: ""
            }
            premiumOnTitle.value = run {
                // Only a tariff text containing the comfort name gets the comfort label; any other
                // text, including "", gets the pro label.
                if (!tariffPlan.contains("Newsline Comfort")) {
                    "Newsline Pro"
                } else {
                    "Newsline Comfort"
                }
            }
        } else {
            // premiumOnTitle keeps its last value here; only the flag is cleared.
            isPremiumLiveData.value = false
        }
    }

    override fun showLoading() {
        isShowLoading.value = true
    }



   fun onSubscriptionClick() {
        // The web page is used only when web purchase is forced, a web subscription exists and the
        // user is logged in; otherwise in-app navigation is used.
        if (purchasesComponent.isWebPurchaseForced && purchasesComponent.hasWebSubscription() && authStorage.isLogin()) {
            goToWebSubscriptions()
        } else {
            FragmentNavigator.goToSubscription()
        }
    }

   override fun onSubscriptionsListClick() {
        if (purchasesComponent.isWebPurchaseForced && purchasesComponent.hasWebSubscription() && authStorage.isLogin()) {
            goToWebSubscriptions()
        } else {
            FragmentNavigator.goToUserSubscriptions()
        }
    }

    fun onAccountSettingsClick() {
        rbcAnalytics.reportEvent(EventAction.ManageAccountButtonClicked)
        if (authStorage.isLogin()) {
            FragmentNavigator.goAccountSettings(authStorage.hasPassword)
        } else {
            FragmentNavigator.goToAuth(AuthAction.OPEN_PROFILE)
        }
    }

    private fun goToWebSubscriptions() {
        val activeSubscription = purchasesComponent.activeSubscription
        // An active pro subscription opens the main web URL; a null or non-pro subscription opens
        // the comfort URL.
        val tarif = if (activeSubscription != null && activeSubscription.isPro) {
            remoteConfig.webSubscriptionsUrl
        } else {
            remoteConfig.webSubscriptionsComfortUrl
        }
        val new_tarif = tarif.replace(
            "https://auth.news.example/",
            "https://auth.news.example" + "/"
        )
        FragmentNavigator.goToWebPage(new_tarif)
    }

    override fun hideLoading() {
        isShowLoading.value = false
    }

    override fun onSubsStatusChanged(
        status: PurchasesComponent.PurchasesStatus,
        condition: PurchasesComponent.PurchaseCondition?
    ) {
        setSubsInfo(purchasesComponent.activeSubscription)
    }


    private fun getDisplayName(authStorage: AuthStorage): String {
        // Falls back from the profile name to the email, then to an empty string.
        return authStorage.profileName ?: authStorage.email ?: ""
    }
    /**
     * Moves the blocking request to the IO dispatcher so the caller can suspend on the main
     * thread.
     */
    private suspend fun logout(headers: MutableMap<String, String>): retrofit2.Response<LogoutModel> =
    withContext(Dispatchers.IO) {
            authInterface.logout(headers)
        }

}
