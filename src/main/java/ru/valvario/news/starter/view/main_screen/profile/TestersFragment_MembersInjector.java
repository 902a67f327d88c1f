/*
 * Sets TestersFragment's pc field to a PurchasesComponent taken from the stored provider each time
 * injectMembers runs.
 */
package ru.valvario.news.starter.view.main_screen.profile;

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

  /**
   * Plain field assignment: a second call overwrites the earlier value, and a null argument is
   * stored as null.
   */
  public static void injectPc(TestersFragment instance, PurchasesComponent pc) {
    instance.pc = pc;
  }
}
