/*
 * Injects the presenter of a KeyIndicatorsSettingsFragment. The injector keeps one provider, and
 * on each injectMembers call it takes a presenter from that provider and stores it in the
 * fragment's field.
 */
package ru.valvario.news.starter.view.indicators_screen.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyIndicatorsSettingsFragment_MembersInjector implements MembersInjector<KeyIndicatorsSettingsFragment> {
  private final Provider<IKeyIndicatorsSettingsPresenter> presenterProvider;

  public KeyIndicatorsSettingsFragment_MembersInjector(
      Provider<IKeyIndicatorsSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KeyIndicatorsSettingsFragment> create(
      Provider<IKeyIndicatorsSettingsPresenter> presenterProvider) {
    return new KeyIndicatorsSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KeyIndicatorsSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This can be used on its own with a presenter already at hand. It only assigns and does no
   * check on the value passed.
   */
  public static void injectPresenter(KeyIndicatorsSettingsFragment instance,
      IKeyIndicatorsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
