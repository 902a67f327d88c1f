/*
 * Builds the network layer shared by the API component: Gson, the Application, an OkHttp cache,
 * the OkHttpClient, Retrofit and SharedPreferences. Every provider is wrapped in DoubleCheck, so
 * each object is created lazily on first get() and then reused for the life of this component
 * instance. initialize orders the providers by dependency: Application feeds both the cache and
 * SharedPreferences, the cache feeds the client, and the client plus Gson feed Retrofit. The three
 * accessor methods expose Retrofit, the client and SharedPreferences; DaggerIApiComponent reads
 * retrofit() from here.
 */
package ru.valvario.news.starter.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.valvario.news.starter.di.modules.NetworkModule;
import ru.valvario.news.starter.di.modules.NetworkModule_ProvideGsonFactory;
import ru.valvario.news.starter.di.modules.NetworkModule_ProvideOkHttpCacheFactory;
import ru.valvario.news.starter.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import ru.valvario.news.starter.di.modules.NetworkModule_ProvideRetrofitFactory;
import ru.valvario.news.starter.di.modules.NetworkModule_ProvidesSharedPreferencesFactory;
import ru.valvario.news.starter.di.modules.ReaderAppComponent;
import ru.valvario.news.starter.di.modules.ReaderAppComponent_ProvideApplicationFactory;

public final class DaggerINetworkComponent implements INetworkComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private DaggerINetworkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Gson has no dependencies here, so it is created first; Retrofit needs it later.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // The Application comes from the ReaderAppComponent instance given to the builder. Both the
    // cache and the preferences depend on it.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ReaderAppComponent_ProvideApplicationFactory.create(builder.readerAppComponent));

    // The cache must be built after the Application provider exists, because that provider object
    // is passed in here.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpCacheFactory.create(
                builder.networkModule, provideApplicationProvider));

    // DoubleCheck ensures every caller of okHttpClient() gets one client instance, which also
    // shares a single cache instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, provideOkHttpCacheProvider));

    // Retrofit is assembled last among the HTTP objects. It combines the memoized Gson and client,
    // so repeated retrofit() calls return one instance.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideGsonProvider, provideOkHttpClientProvider));

    // Also depends only on the Application. Its position after Retrofit has no effect, because
    // DoubleCheck defers creation until the first get().
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesSharedPreferencesFactory.create(
                builder.networkModule, provideApplicationProvider));
  }

  /**
   * The first call triggers creation of the whole chain behind Retrofit; later calls return the
   * cached instance.
   */
  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private ReaderAppComponent readerAppComponent;

    private Builder() {}

    /**
     * Neither dependency has a default. For example, setting only networkModule still throws,
     * naming ReaderAppComponent.
     */
    public INetworkComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (readerAppComponent == null) {
        throw new IllegalStateException(ReaderAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerINetworkComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException.
     */
    public Builder readerAppComponent(ReaderAppComponent readerAppComponent) {
      this.readerAppComponent = Preconditions.checkNotNull(readerAppComponent);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
