/*
 * Gives NewsFragmentView its own injector as a child of NewsHostFragment's subcomponent, with its
 * presenter binding coming from NewsFragmentViewModule.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.main_screen.NewsFragmentView

@Module
abstract class NewsHostNestedFragmentsProviderModule {

    @ContributesAndroidInjector(modules = [NewsFragmentViewModule::class])
    abstract fun contributeNewsFragmentView(): NewsFragmentView
}
