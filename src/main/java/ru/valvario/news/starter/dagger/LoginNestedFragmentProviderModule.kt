/*
 * Declares injectors for the entry and registration fragments inside LoginFragment's subcomponent,
 * so they inherit its bindings along with the activity's and the app's.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.auth_screen.EntryFragment
import ru.valvario.news.starter.view.auth_screen.RegistrationFragment

@Module
abstract class LoginNestedFragmentProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeEntryFragment(): EntryFragment

    @ContributesAndroidInjector
    abstract fun contributeRegistrationFragment(): RegistrationFragment
}
