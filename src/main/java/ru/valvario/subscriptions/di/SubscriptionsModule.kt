/*
 * Registers the subscriptions feature with Koin. A repository over the deprecated billing API and
 * a storage over the key-value provider both feed a single interactor, and the promo code view
 * model uses that interactor through its interface. Dependencies such as AuthInteractor and
 * RbcAnalytics come from other modules loaded into the same container. Koin resolves them only
 * when an instance is first created, so declaration order here does not matter.
 */
package ru.valvario.subscriptions.di

import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.app.info.AppInfo
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.core.navigation.navigation
import ru.valvario.core.network.UserAgent
import ru.valvario.core.network.api.billingdeprecated.BillingDeprecatedApi
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.subscriptions.api.domain.SubscriptionInteractor
import ru.valvario.subscriptions.api.navigation.PromoCodeRoute
import ru.valvario.subscriptions.data.storage.SubscriptionsStorage
import ru.valvario.subscriptions.domain.interactor.SubscriptionInteractorImpl
import ru.valvario.subscriptions.domain.interactor.SubscriptionRepository
import ru.valvario.subscriptions.ui.promocode.PromoCodeScreen
import ru.valvario.subscriptions.ui.promocode.PromoCodeScreenViewModel

val subscriptionsModule = module {
    // One shared repository per Koin container, created on first request.
    single {
        SubscriptionRepository(
            billingDeprecatedApi = get<BillingDeprecatedApi>(),
        )
    }

    single {
        SubscriptionsStorage(
            keyValueStorageProvider = get<KeyValueStorageProvider>(),
        )
    }.binds(
        classes = arrayOf(
            SubscriptionsStorage::class,
            SubscriptionsStorage::class,
        ),
    )

    // Binding both the interface and the implementation class means a get of either type returns
    // this same singleton.
    single {
        SubscriptionInteractorImpl(
            authInteractor = get<AuthInteractor>(),
            subscriptionsStorage = get<SubscriptionsStorage>(),
            rbcAnalytics = get<RbcAnalytics>(),
            repository = get<SubscriptionRepository>(),
        )
    }.binds(
        classes = arrayOf(
            SubscriptionInteractor::class,
            SubscriptionInteractorImpl::class,
        ),
    )

    // Unlike the singles above, a new view model is created for each ViewModel store owner, while
    // its injected collaborators stay shared.
    viewModel {
        PromoCodeScreenViewModel(
            userAgent = get<UserAgent>(),
            authInteractor = get<AuthInteractor>(),
            appInfo = get<AppInfo>(),
            remoteConfig = get<RemoteConfig>(),
            subscriptionInteractor = get<SubscriptionInteractor>(),
            analytics = get<RbcAnalytics>(),
        )
    }

    navigation {
        // Adds a navigation destination matched by the type-safe PromoCodeRoute class.
        composable<PromoCodeRoute> { screen ->
            screen.toRoute<PromoCodeRoute>()
            PromoCodeScreen()
        }
    }
}
