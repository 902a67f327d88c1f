/*
 * Builds the news feed settings view model as a Koin definition. Remote config comes from its
 * static getter, while the feed manager and analytics are resolved from the scope given to invoke.
 */
package ru.valvario.news.starter.di

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.common.INewsFeedManager
import ru.valvario.news.starter.view.main_screen.profile.NewsFeedSettingsViewModel
import ru.valvario.news.starter.common.RemoteConfig

internal class NewsFeedSettingsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        val remoteConfig: RemoteConfig = RemoteConfig.getRemoteConfig()
        // Resolved by the interface type, so whichever INewsFeedManager binding the scope holds is
        // injected.
        val settingsFeedManager: INewsFeedManager = scope.get()
        val analytics: RbcAnalytics = scope.get()

        return NewsFeedSettingsViewModel(remoteConfig, settingsFeedManager, analytics)
    }
}
