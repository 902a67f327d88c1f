package ru.valvario.news.starter.dagger

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.valvario.news.starter.common.IRateAppManager
import ru.valvario.news.starter.common.RemoteConfig
import ru.valvario.news.starter.common.VersionControlManager
import ru.valvario.news.starter.dagger.scope.ActivityScope

/**
 * Provides the version-control objects for an activity subcomponent; both bindings read the same
 * named preferences file.
 */
@Module
class ActivityModule {

    @ActivityScope
    @Provides
    fun provideVersionControlManager(
        remoteConfig: RemoteConfig,
        @Named("VersionControlSharedPrefs") sharedPrefs: SharedPreferences
    ): VersionControlManager {
        return VersionControlManager(remoteConfig, sharedPrefs)
    }

    /**
     * Builds a second VersionControlManager, so within one activity IRateAppManager and
     * VersionControlManager are separate instances over the same preferences.
     */
    @ActivityScope
    @Provides
    fun provideRateAppManager(
        remoteConfig: RemoteConfig,
        @Named("VersionControlSharedPrefs") sharedPrefs: SharedPreferences
    ): IRateAppManager {
        return VersionControlManager(remoteConfig, sharedPrefs)
    }
}
