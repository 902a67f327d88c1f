/*
 * Supplies ApiInterface by having the given Retrofit instance build an implementation of that
 * interface.
 */
package ru.valvario.news.starter.di.modules;

import dagger.Provides;

import retrofit2.Retrofit;

import ru.valvario.news.starter.network.ApiInterface;

@dagger.Module
public class ApiModule {

    @Provides
    public ApiInterface provideApiInterface(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }

}
