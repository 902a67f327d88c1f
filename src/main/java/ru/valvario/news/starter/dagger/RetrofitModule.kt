/*
 * Builds the app's three Retrofit clients as scoped singletons, told apart by @Named qualifiers.
 * Each goes through createRetrofit, so all share the RxJava2 call adapter and the injected Gson
 * converter; API interfaces can then return RxJava types. The auth client alone takes the
 * OkHttpClient qualified as AuthHttpClient, while the other two use the unqualified client.
 */
package ru.valvario.news.starter.dagger

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.valvario.news.starter.dagger.scope.AppScope

@Module
class RetrofitModule {
    @AppScope
    @Provides
    @Named("BaseApi")
    fun provideRetrofitBase(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit =
        createRetrofit("https://app.newsportal.example/", gson, okHttpClient)

    @AppScope
    @Provides
    @Named("AuthApi")
    fun provideRetrofitAuth(
        gson: Gson,
        @Named("AuthHttpClient") okHttpClient: OkHttpClient
    ): Retrofit =
        createRetrofit("https://auth.newsportal.example/", gson, okHttpClient)

    /**
     * Same host as the base client plus a path segment. The trailing slash is required: Retrofit
     * rejects base URLs not ending in "/", and relative endpoint paths resolve under that segment.
     */
    @AppScope
    @Provides
    @Named("ReactionsApi")
    fun provideRetrofitReactions(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit =
        createRetrofit("https://app.newsportal.example/user_reactions/", gson, okHttpClient)

    private fun createRetrofit(
        baseUrl: String,
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
}
