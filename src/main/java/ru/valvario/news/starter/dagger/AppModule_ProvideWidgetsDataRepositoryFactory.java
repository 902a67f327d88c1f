/*
 * Supplies WidgetsDataRepository by combining a Context, an IndicatorUpdater, INewsFeedSettings, a
 * CommonNewsDataProvider and a CategoriesDao. get() passes the stored providers to
 * provideInstance, which resolves each one and calls proxyProvideWidgetsDataRepository. That proxy
 * calls AppModule.provideWidgetsDataRepository and throws NullPointerException on a null result.
 * The constructor and create only store references, so building the factory does not touch any
 * dependency.
 */
package ru.valvario.news.starter.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.valvario.news.starter.background.IndicatorUpdater;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;
import ru.valvario.news.starter.widget.WidgetsDataRepository;

public final class AppModule_ProvideWidgetsDataRepositoryFactory implements Factory<WidgetsDataRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IndicatorUpdater> indicatorUpdaterProvider;

  /**
   * Source of the feed settings, passed to the module as its third argument.
   */
  private final Provider<INewsFeedSettings> newsFeedSettingProvider;

  /**
   * The name lacks the Provider suffix the other fields use, but this is still a Provider and is
   * resolved only inside provideInstance.
   */
  private final Provider<CommonNewsDataProvider> dataProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public AppModule_ProvideWidgetsDataRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<IndicatorUpdater> indicatorUpdaterProvider,
      Provider<INewsFeedSettings> newsFeedSettingProvider,
      Provider<CommonNewsDataProvider> dataProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.indicatorUpdaterProvider = indicatorUpdaterProvider;
    this.newsFeedSettingProvider = newsFeedSettingProvider;
    this.dataProvider = dataProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  @Override
  public WidgetsDataRepository get() {
    return provideInstance(module, contextProvider, indicatorUpdaterProvider, newsFeedSettingProvider, dataProvider, categoriesDaoProvider);
  }

  public static WidgetsDataRepository provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<IndicatorUpdater> indicatorUpdaterProvider,
      Provider<INewsFeedSettings> newsFeedSettingProvider,
      Provider<CommonNewsDataProvider> dataProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    // Arguments are resolved in declaration order, from Context to CategoriesDao, and must line up
    // with the module method's parameter order. A failure in any provider stops the call before
    // the repository is built.
    return proxyProvideWidgetsDataRepository(module, contextProvider.get(), indicatorUpdaterProvider.get(), newsFeedSettingProvider.get(), dataProvider.get(), categoriesDaoProvider.get());
  }

  public static AppModule_ProvideWidgetsDataRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IndicatorUpdater> indicatorUpdaterProvider,
      Provider<INewsFeedSettings> newsFeedSettingProvider,
      Provider<CommonNewsDataProvider> dataProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    return new AppModule_ProvideWidgetsDataRepositoryFactory(module, contextProvider, indicatorUpdaterProvider, newsFeedSettingProvider, dataProvider, categoriesDaoProvider);
  }

  public static WidgetsDataRepository proxyProvideWidgetsDataRepository(AppModule instance,
      Context context, IndicatorUpdater indicatorUpdater, INewsFeedSettings newsFeedSetting,
      CommonNewsDataProvider dataProvider, CategoriesDao categoriesDao) {
    // Throws NullPointerException with this message if the module returns null. Nothing is stored
    // here, so every get() calls the module again.
    return Preconditions.checkNotNull(instance.provideWidgetsDataRepository(context, indicatorUpdater, newsFeedSetting, dataProvider, categoriesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
