/*
 * Registers the Android-side push notification dependencies in a Koin module. It provides one
 * shared NotificationManagerCompat and the system notification interactor built on it. It also
 * registers the intent creators and exposes one NotificationInteractorImpl under several types.
 */
package ru.valvario.push.notifications.di

import androidx.core.app.NotificationManagerCompat
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.navigation.intentCreator
import ru.valvario.push.notifications.api.NotificationInteractor
import ru.valvario.push.notifications.api.NotificationMainIntentCreator
import ru.valvario.push.notifications.domain.AndroidSystemNotificationInteractor
import ru.valvario.push.notifications.domain.InternalNotificationInteractor
import ru.valvario.push.notifications.domain.NotificationInteractorImpl
import ru.valvario.push.notifications.domain.NotificationIntentCreator
import ru.valvario.push.notifications.ui.devicesettings.DeviceNotificationSettingsIntentCreator

val PlatformPushNotificationsModule: Module = module {
    // Built from the application context, so the single manager never holds an Activity.
    single {
        NotificationManagerCompat.from(androidContext())
    }
    // Declared as a single, so every post shares one instance and one running notification id.
    singleOf(::AndroidSystemNotificationInteractor)

    intentCreator(DeviceNotificationSettingsIntentCreator)
    intentCreator<NotificationMainIntentCreator>(NotificationIntentCreator)
    // The same instance is bound under all three types, so asking for either interface returns the
    // same object.
    singleOf(::NotificationInteractorImpl) binds arrayOf(
        NotificationInteractorImpl::class,
        NotificationInteractor::class,
        InternalNotificationInteractor::class,
    )
}
