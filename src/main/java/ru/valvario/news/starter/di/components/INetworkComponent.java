/*
 * Declares the network component, assembled from NetworkModule and the application module. It
 * exposes its OkHttpClient, Retrofit and SharedPreferences so that dependent components, such as
 * IApiComponent, can receive them.
 */
package ru.valvario.news.starter.di.components;

import android.content.SharedPreferences;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.valvario.news.starter.di.modules.NetworkModule;
import ru.valvario.news.starter.di.modules.ReaderAppComponent;
import ru.valvario.news.starter.di.scope.NetworkScope;

@NetworkScope
@Singleton
@Component(modules = {NetworkModule.class, ReaderAppComponent.class })
public interface INetworkComponent {
    OkHttpClient okHttpClient();

    Retrofit retrofit();

    SharedPreferences sharedPreferences();
}
