/*
 * Declares injectors for three indicator fragment views nested in the full indicators widget
 * fragment. Their subcomponents are children of that fragment's subcomponent, so they see its
 * presenter binding and all ancestor bindings, with no module or scope of their own.
 */
package ru.valvario.news.starter.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentView
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCASH
import ru.valvario.news.starter.view.indicators_screen.IndicatorFragmentViewCB

@Module
abstract class FullIndicatorFragmentProviderModule {

    @ContributesAndroidInjector
    abstract fun contributeIndicatorFragment(): IndicatorFragmentView

    @ContributesAndroidInjector
    abstract fun contributeIndicatorFragmentCb(): IndicatorFragmentViewCB

    @ContributesAndroidInjector
    abstract fun contributeIndicatorFragmentCash(): IndicatorFragmentViewCASH
}
