/*
 * Sets the pc field of a TestersFragment to a PurchasesComponent taken from a Provider, under
 * Dagger's MembersInjector contract: create wraps the provider, and injectMembers fetches one
 * value per call and assigns it through the static injectPc.
 */
package ru.valvario.news.starter.view.main_screen.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.valvario.news.starter.common.PurchasesComponent;

public final class TestersFragment_MembersInjector implements MembersInjector<TestersFragment> {
  private final Provider<PurchasesComponent> pcProvider;

  public TestersFragment_MembersInjector(Provider<PurchasesComponent> pcProvider) {
    this.pcProvider = pcProvider;
  }

  public static MembersInjector<TestersFragment> create(Provider<PurchasesComponent> pcProvider) {
    return new TestersFragment_MembersInjector(pcProvider);
  }

  @Override
  public void injectMembers(TestersFragment instance) {
    injectPc(instance, pcProvider.get());
  }

  public static void injectPc(TestersFragment instance, PurchasesComponent pc) {
    instance.pc = pc;
  }
}
