/*
 * Registers the account feature's dependencies in Koin: a network header provider, the auth
 * Retrofit API, repositories, interactors, storage, a deeplink handler, screen view models and
 * navigation destinations. The header provider and the deeplink handler both resolve the one
 * AuthInteractorImpl singleton, so they see the same session state. The navigation block maps
 * typed routes to composable screens and passes decoded route arguments to the screens that need
 * them.
 */
package ru.valvario.account.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import ru.valvario.account.api.domain.interactor.AuthBridgeInteractor
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.account.api.ui.AuthRoute
import ru.valvario.account.api.ui.LoginRoute
import ru.valvario.account.api.ui.OtpRoute
import ru.valvario.account.api.ui.PasswordConfirmationRoute
import ru.valvario.account.api.ui.SessionLimitExceededRoute
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.valvario.account.data.AuthBridgeRepository
import ru.valvario.account.data.api.AccountApi
import ru.valvario.account.data.repository.UserAccountRepository
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.account.domain.AuthDeeplinkHandler
import ru.valvario.account.domain.interactor.AuthBridgeInteractorImpl
import ru.valvario.account.domain.interactor.AuthInteractorImpl
import ru.valvario.account.domain.interactor.AuthStorageInteractor
import ru.valvario.account.ui.login.LoginScreen
import ru.valvario.account.ui.login.LoginScreenViewModel
import ru.valvario.account.ui.otp.OtpScreen
import ru.valvario.account.ui.otp.OtpScreenViewModel
import ru.valvario.account.ui.passwordconfirmation.PasswordConfirmationScreen
import ru.valvario.account.ui.passwordconfirmation.PasswordConfirmationScreenViewModel
import ru.valvario.account.ui.root.AuthorizationRootScreen
import ru.valvario.account.ui.sessionlimitexceeded.SessionLimitExceededScreen
import ru.valvario.account.ui.sessionlimitexceeded.SessionLimitExceededViewModel
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.deeplink.DeeplinkHandler
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.di.urlOf
import ru.valvario.core.network.providers.AccountHeaderProvider
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.domain.model.isActive

val authModule = module {
    // The provider reads the interactors on every call, so headers follow login and subscription
    // changes made after the provider is built.
    single<AccountHeaderProvider> {
        val subscriptionInteractor: SubscriptionInteractor = get()
        val authInteractor: AuthInteractor = get()
        object : AccountHeaderProvider {
            // A null session id becomes an empty string here, while a null RAT token is passed on
            // as null.
            override fun getSessionId(): String = authInteractor.sessionId.orEmpty()

            override fun getRatToken(): String? = authInteractor.ratToken

            override fun isLogin(): Boolean = authInteractor.isLogin

            override fun isSubscription(): Boolean = subscriptionInteractor.subscription.isActive()
        }
    }

    singleOf(::AuthBridgeRepository)
    // Retrofit API of the auth host; its base URL is the app's auth URL setting.
    single<AccountApi> {
        Retrofit.Builder()
            .baseUrl(urlOf(ApiUrl.Auth))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AccountApi::class.java)
    }
    singleOf(::UserAccountRepository)
    // Binding both the interface and the implementation class makes get<AuthInteractor>() and
    // get<AuthInteractorImpl>() return the same instance. The deeplink handler below depends on
    // the implementation-type lookup.
    singleOf(::AuthInteractorImpl).binds(arrayOf(AuthInteractor::class, AuthInteractorImpl::class))
    singleOf(::AuthBridgeInteractorImpl).binds(arrayOf(AuthBridgeInteractorImpl::class, AuthBridgeInteractor::class))
    singleOf(::AuthPropertiesStorage)
    singleOf(::AuthStorageInteractor)

    // Deeplink handlers are told apart by a qualifier made from the handler's class name
    factory<DeeplinkHandler>(qualifier(requireNotNull(AuthDeeplinkHandler::class.qualifiedName))) {
        // As a factory, this builds a new handler on each resolution, but every handler wraps the
        // shared AuthInteractorImpl singleton.
        AuthDeeplinkHandler(get<AppInfo>(), get<AuthInteractorImpl>())
    }.binds(arrayOf(DeeplinkHandler::class, AuthDeeplinkHandler::class))

    // These resolve their constructor parameters from this module and from other loaded modules,
    // such as the interactors above.
    viewModelOf(::LoginScreenViewModel)
    viewModelOf(::OtpScreenViewModel)
    viewModelOf(::PasswordConfirmationScreenViewModel)
    viewModelOf(::SessionLimitExceededViewModel)

    navigation {
        composable<AuthRoute> { AuthorizationRootScreen() }
        composable<LoginRoute> { LoginScreen() }
        // toRoute() decodes the typed route from the back stack entry's arguments. Auth and Login
        // screens take no arguments, so they skip it.
        composable<OtpRoute> { OtpScreen(it.toRoute()) }
        composable<PasswordConfirmationRoute> { PasswordConfirmationScreen(it.toRoute()) }

        // The session-limit screen also gets its decoded route, in the same way as the OTP and
        // password screens.
        composable<SessionLimitExceededRoute> { SessionLimitExceededScreen(it.toRoute()) }
    }
}
