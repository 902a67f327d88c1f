/*
 * Registers the push-notification feature with Koin. It pulls in the platform bindings, keeps
 * storage and repository as app-wide singletons, supplies the two screen view models and a
 * deeplink handler, and maps each feature route to its screen.
 */
package ru.valvario.push.notifications.di

import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.core.navigation.deeplink.DeeplinkHandler
import ru.valvario.push.notifications.api.NotificationsRoute
import ru.valvario.push.notifications.api.PushPromotionRoute
import ru.valvario.push.notifications.data.NotificationsRepository
import ru.valvario.push.notifications.data.PushNotificationStorage
import ru.valvario.push.notifications.domain.PushNotificationDeeplinkManager
import ru.valvario.push.notifications.ui.promotion.PushPromotionScreen
import ru.valvario.push.notifications.ui.promotion.PushPromotionViewModel
import ru.valvario.push.notifications.ui.settings.NotificationSettingsScreen
import ru.valvario.push.notifications.ui.settings.NotificationSettingsViewModel

val pushNotificationsModule = module {
    // Loading this module also loads the platform-specific bindings, so callers need to register
    // only this one.
    includes(PlatformPushNotificationsModule)
    singleOf(::PushNotificationStorage)
    singleOf(::NotificationsRepository)
    viewModelOf(::PushPromotionViewModel)
    viewModelOf(::NotificationSettingsViewModel)
    // Deeplink handlers are qualified by their own class name so several can coexist
    factory<DeeplinkHandler>(
        qualifier(requireNotNull(PushNotificationDeeplinkManager::class.qualifiedName))
    ) {
        // The factory builds a new handler on every lookup, and the binds clause lets it be
        // resolved as either DeeplinkHandler or its concrete class.
        PushNotificationDeeplinkManager()
    } binds arrayOf(DeeplinkHandler::class, PushNotificationDeeplinkManager::class)
    navigation {
        // Each route type resolves to the screen built in its lambda.
        route<NotificationsRoute> {
            NotificationSettingsScreen()
        }
        route<PushPromotionRoute> {
            PushPromotionScreen()
        }
    }
}
