/*
 * Binds INotificationSettingsPresenter to NotificationSettingsPresenter inside the notification
 * settings fragment's subcomponent. The implementation must itself be obtainable from the graph.
 */
package ru.valvario.news.starter.dagger

import dagger.Binds
import dagger.Module
import ru.valvario.news.starter.view.main_screen.profile.INotificationSettingsPresenter
import ru.valvario.news.starter.view.main_screen.profile.NotificationSettingsPresenter

@Module
abstract class NotificationSettingsFragmentModule {
    @Binds
    abstract fun provideNotificationSettingsPresenter(presenter: NotificationSettingsPresenter): INotificationSettingsPresenter
}
