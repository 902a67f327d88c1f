/*
 * Binds the key indicators settings presenter interface for KeyIndicatorsSettingsFragment.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.indicators_screen.settings.IKeyIndicatorsSettingsPresenter
import ru.valvario.news.starter.view.indicators_screen.settings.KeyIndicatorsSettingsPresenter

@Module
abstract class KeyIndicatorsSettingsFragmentProviderModule {
    @Binds
    abstract fun provideVideosListPresenter(
        presenter: KeyIndicatorsSettingsPresenter
    ): IKeyIndicatorsSettingsPresenter
}
