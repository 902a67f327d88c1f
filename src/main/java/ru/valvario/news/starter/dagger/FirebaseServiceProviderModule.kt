/*
 * Lets the Firebase messaging service request injection from the app component through a
 * subcomponent that dagger.android generates.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.notifications.RbcFirebaseMessagingService

@Module
abstract class FirebaseServiceProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeFirebaseService(): RbcFirebaseMessagingService
}
