/*
 * Creates NewsListFragmentPresenter objects for Dagger. It draws a CommonNewsDataProvider, a
 * CacheMaster, an INewsFeedSettings, a RemoteConfig and a CategoriesDao from five providers and
 * passes them, in that order, to the presenter's constructor. The providers are fixed at
 * construction, while their values are fetched on every get() call. This means each call yields a
 * new presenter, although the dependencies themselves may or may not be shared, depending on their
 * bindings.
 */
package ru.valvario.news.starter.presenter.main_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.CacheMaster;
import ru.valvario.news.starter.common.INewsFeedSettings;
import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class NewsListFragmentPresenter_Factory implements Factory<NewsListFragmentPresenter> {
  private final Provider<CommonNewsDataProvider> commonNewsDataProvider;

  private final Provider<CacheMaster> cacheMasterProvider;

  private final Provider<INewsFeedSettings> newsFeedSettingsProvider;

  /**
   * Supplies the RemoteConfig passed as the fourth constructor argument, named rc in the
   * presenter.
   */
  private final Provider<RemoteConfig> rcProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public NewsListFragmentPresenter_Factory(
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<CacheMaster> cacheMasterProvider,
      Provider<INewsFeedSettings> newsFeedSettingsProvider,
      Provider<RemoteConfig> rcProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.commonNewsDataProvider = commonNewsDataProvider;
    this.cacheMasterProvider = cacheMasterProvider;
    this.newsFeedSettingsProvider = newsFeedSettingsProvider;
    this.rcProvider = rcProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  /**
   * Routes through provideInstance so that the instance and static paths build the presenter
   * identically.
   */
  @Override
  public NewsListFragmentPresenter get() {
    return provideInstance(commonNewsDataProvider, cacheMasterProvider, newsFeedSettingsProvider, rcProvider, categoriesDaoProvider);
  }

  public static NewsListFragmentPresenter provideInstance(
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<CacheMaster> cacheMasterProvider,
      Provider<INewsFeedSettings> newsFeedSettingsProvider,
      Provider<RemoteConfig> rcProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    // Resolves the five providers once each, left to right. Their order must match the
    // constructor's parameter order, because swapping two providers of different types would not
    // compile, and a mismatch only shows up here.
    return new NewsListFragmentPresenter(commonNewsDataProvider.get(), cacheMasterProvider.get(), newsFeedSettingsProvider.get(), rcProvider.get(), categoriesDaoProvider.get());
  }

  public static NewsListFragmentPresenter_Factory create(
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<CacheMaster> cacheMasterProvider,
      Provider<INewsFeedSettings> newsFeedSettingsProvider,
      Provider<RemoteConfig> rcProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    // Wraps the providers without calling get(), so no dependency is created when the factory
    // itself is created.
    return new NewsListFragmentPresenter_Factory(commonNewsDataProvider, cacheMasterProvider, newsFeedSettingsProvider, rcProvider, categoriesDaoProvider);
  }

  public static NewsListFragmentPresenter newNewsListFragmentPresenter(
      CommonNewsDataProvider commonNewsDataProvider, CacheMaster cacheMaster,
      INewsFeedSettings newsFeedSettings, RemoteConfig rc, CategoriesDao categoriesDao) {
    // Builds directly from ready instances and skips the providers entirely.
    return new NewsListFragmentPresenter(commonNewsDataProvider, cacheMaster, newsFeedSettings, rc, categoriesDao);
  }
}
