/*
 * Builds EventRepository objects for the dependency graph from five providers: the metrics API
 * interface, the events-queue DAO, Gson, SharedPreferences and RemoteConfig. The constructor only
 * stores the providers. Each get() call asks every provider for a value and passes the five values
 * to newInstance, which runs the EventRepository constructor. create() wraps a set of providers in
 * a factory, and newInstance() lets a caller that already holds the objects build a repository
 * directly.
 */
package ru.valvario.news.starter.rbc_metrica.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.valvario.news.starter.common.RemoteConfig;
import ru.valvario.news.starter.rbc_metrica.database.dao.EventsQueueDao;
import ru.valvario.news.starter.rbc_metrica.network.RbcMetricsInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRepository_Factory implements Factory<EventRepository> {
  // Providers are kept instead of resolved values, so nothing is fetched until get() runs; whether
  // a provider hands back a shared or a fresh object depends on its own binding.
  private final Provider<RbcMetricsInterface> apiProvider;

  private final Provider<EventsQueueDao> eventQueueDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> spProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public EventRepository_Factory(Provider<RbcMetricsInterface> apiProvider,
      Provider<EventsQueueDao> eventQueueDaoProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> spProvider, Provider<RemoteConfig> remoteConfigProvider) {
    this.apiProvider = apiProvider;
    this.eventQueueDaoProvider = eventQueueDaoProvider;
    this.gsonProvider = gsonProvider;
    this.spProvider = spProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public EventRepository get() {
    // Arguments are resolved left to right in constructor order, and the `new` in newInstance
    // means every call returns a distinct repository; if any provider throws, no repository is
    // built.
    return newInstance(apiProvider.get(), eventQueueDaoProvider.get(), gsonProvider.get(), spProvider.get(), remoteConfigProvider.get());
  }

  public static EventRepository_Factory create(Provider<RbcMetricsInterface> apiProvider,
      Provider<EventsQueueDao> eventQueueDaoProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> spProvider, Provider<RemoteConfig> remoteConfigProvider) {
    return new EventRepository_Factory(apiProvider, eventQueueDaoProvider, gsonProvider, spProvider, remoteConfigProvider);
  }

  // Argument order must match the EventRepository constructor exactly, because both the API and
  // get() rely on it.
  public static EventRepository newInstance(RbcMetricsInterface api, EventsQueueDao eventQueueDao,
      Gson gson, SharedPreferences sp, RemoteConfig remoteConfig) {
    return new EventRepository(api, eventQueueDao, gson, sp, remoteConfig);
  }
}
