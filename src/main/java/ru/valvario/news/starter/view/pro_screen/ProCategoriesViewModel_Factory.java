package ru.valvario.news.starter.view.pro_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.repository.IProCategoriesRepository;

public final class ProCategoriesViewModel_Factory implements Factory<ProCategoriesViewModel> {
  private final Provider<IProCategoriesRepository> repositoryProvider;

  public ProCategoriesViewModel_Factory(Provider<IProCategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProCategoriesViewModel get() {
    // A fresh repository is pulled from the provider on every get(), so scoping is decided by the
    // binding, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Providers are held unresolved, which lets the graph be built before the repository exists.
   */
  public static ProCategoriesViewModel_Factory create(
      Provider<IProCategoriesRepository> repositoryProvider) {
    return new ProCategoriesViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so other generated code can construct the view model without a factory instance.
   */
  public static ProCategoriesViewModel newInstance(IProCategoriesRepository repository) {
    return new ProCategoriesViewModel(repository);
  }
}
