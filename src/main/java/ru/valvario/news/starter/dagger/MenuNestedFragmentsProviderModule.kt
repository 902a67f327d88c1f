/*
 * Dagger Android module that generates an injector subcomponent for TestersFragment, so its fields
 * can be injected at runtime.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.main_screen.menu.TestersFragment

@Module
abstract class MenuNestedFragmentsProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeTestersFragment(): TestersFragment
}
