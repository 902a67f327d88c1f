/*
 * Resolves a chain of @Singleton objects: Application to Cache to OkHttpClient, then Gson plus
 * that client to Retrofit. @Singleton keeps one of each per component. The same Application also
 * opens a private SharedPreferences file. baseUrl is fixed at construction and read only when
 * Retrofit is built.
 */
package ru.valvario.news.starter.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network graph of the first Dagger components: one Gson, an HTTP cache in the app's cache
 * directory, the OkHttp client over it and the Retrofit for the news API base URL.
 */
@dagger.Module
public class NetworkModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most OkHttp may store in the http folder of the
     * cache directory.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit throws IllegalArgumentException for a baseUrl whose path does not end in '/',
        // so the constructor argument must end in '/' or this build fails.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        return application.getSharedPreferences("reader", Context.MODE_PRIVATE);
    }
}
