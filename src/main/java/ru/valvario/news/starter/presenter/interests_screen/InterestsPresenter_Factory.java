/*
 * Builds InterestsPresenter objects for Dagger from four dependencies: a SharedPreferences, a
 * CommonNewsDataProvider, a Gson and a CategoriesDao. The factory keeps only the providers, not
 * their values, so each get() call resolves all four at that moment and constructs a new
 * presenter. Whether the dependencies are shared between presenters depends on how each provider
 * is bound.
 */
package ru.valvario.news.starter.presenter.interests_screen;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.database.dao.CategoriesDao;
import ru.valvario.news.starter.repository.CommonNewsDataProvider;

public final class InterestsPresenter_Factory implements Factory<InterestsPresenter> {
  /**
   * Supplies the preferences passed as the presenter's first constructor argument,
   * filterCategoriesPrefs.
   */
  private final Provider<SharedPreferences> filterCategoriesPrefsProvider;

  private final Provider<CommonNewsDataProvider> commonNewsDataProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CategoriesDao> categoriesDaoProvider;

  public InterestsPresenter_Factory(
      Provider<SharedPreferences> filterCategoriesPrefsProvider,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<Gson> gsonProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    this.filterCategoriesPrefsProvider = filterCategoriesPrefsProvider;
    this.commonNewsDataProvider = commonNewsDataProvider;
    this.gsonProvider = gsonProvider;
    this.categoriesDaoProvider = categoriesDaoProvider;
  }

  /**
   * Delegates to the static provideInstance, so construction through the factory instance and the
   * static path share one routine.
   */
  @Override
  public InterestsPresenter get() {
    return provideInstance(filterCategoriesPrefsProvider, commonNewsDataProvider, gsonProvider, categoriesDaoProvider);
  }

  public static InterestsPresenter provideInstance(
      Provider<SharedPreferences> filterCategoriesPrefsProvider,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<Gson> gsonProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    // Each provider is read once per call, in argument order. If one throws, no presenter is
    // created.
    return new InterestsPresenter(filterCategoriesPrefsProvider.get(), commonNewsDataProvider.get(), gsonProvider.get(), categoriesDaoProvider.get());
  }

  public static InterestsPresenter_Factory create(
      Provider<SharedPreferences> filterCategoriesPrefsProvider,
      Provider<CommonNewsDataProvider> commonNewsDataProvider,
      Provider<Gson> gsonProvider,
      Provider<CategoriesDao> categoriesDaoProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new InterestsPresenter_Factory(filterCategoriesPrefsProvider, commonNewsDataProvider, gsonProvider, categoriesDaoProvider);
  }

  public static InterestsPresenter newInterestsPresenter(
      SharedPreferences filterCategoriesPrefs, CommonNewsDataProvider commonNewsDataProvider,
      Gson gson, CategoriesDao categoriesDao) {
    // Accepts already-resolved objects for callers that supply dependencies without providers.
    return new InterestsPresenter(filterCategoriesPrefs, commonNewsDataProvider, gson, categoriesDao);
  }
}
