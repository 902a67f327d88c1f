/*
 * Fills the injectable fields of a ReaderApp instance. injectMembers takes an OkHttpClient, a
 * WorkManager Configuration and an IInfoRepository from the three providers stored at
 * construction, and writes each one into its field through the static inject methods. The static
 * setters can also be called directly with ready values. Three of them set the Activity,
 * BroadcastReceiver and Service dispatching injectors, and injectMembers never calls those.
 */
package ru.valvario.news.starter.app;

import androidx.work.Configuration;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.valvario.news.starter.repository.IInfoRepository;

public final class ReaderApp_MembersInjector implements MembersInjector<ReaderApp> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Configuration> workManagerConfigProvider;

  private final Provider<IInfoRepository> infoRepositoryProvider;

  public ReaderApp_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> workManagerConfigProvider,
      Provider<IInfoRepository> infoRepositoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  public static MembersInjector<ReaderApp> create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Configuration> workManagerConfigProvider,
      Provider<IInfoRepository> infoRepositoryProvider) {
    return new ReaderApp_MembersInjector(okHttpClientProvider, workManagerConfigProvider, infoRepositoryProvider);
  }

  /**
   * Sets the fields in a fixed order: client, then WorkManager configuration, then repository.
   * Each provider is asked once per call, so injecting the same instance again returns fresh
   * values whenever a provider is unscoped.
   */
  @Override
  public void injectMembers(ReaderApp instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectWorkManagerConfig(instance, workManagerConfigProvider.get());
    injectInfoRepository(instance, infoRepositoryProvider.get());
  }

  public static void injectOkHttpClient(ReaderApp instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectWorkManagerConfig(ReaderApp instance, Configuration workManagerConfig) {
    instance.workManagerConfig = workManagerConfig;
  }

  public static void injectInfoRepository(ReaderApp instance, IInfoRepository infoRepository) {
    instance.infoRepository = infoRepository;
  }

  /**
   * This setter and the two after it are outside injectMembers, so a caller must invoke them for
   * the dispatcher fields to be set.
   */
  public static void injectActivityDispatchingAndroidInjector(ReaderApp instance, DispatchingAndroidInjector<Activity> injector) {
    instance.activityDispatchingAndroidInjector = injector;
  }

  public static void injectBroadcastReceiverDispatchingAndroidInjector(ReaderApp instance, DispatchingAndroidInjector<BroadcastReceiver> injector) {
    instance.broadcastReceiverDispatchingAndroidInjector = injector;
  }

  public static void injectServiceDispatchingAndroidInjector(ReaderApp instance, DispatchingAndroidInjector<Service> injector) {
    instance.serviceDispatchingAndroidInjector = injector;
  }

  /**
   * Writes the same workManagerConfig field as injectWorkManagerConfig, so when both run, the
   * later call decides the stored Configuration.
   */
  public static void injectWorkManagerConfiguration(ReaderApp instance, Configuration workManagerConfiguration) {
    instance.workManagerConfig = workManagerConfiguration;
  }
}
