/*
 * Builds five Retrofit singletons that differ only in base URL, Gson instance and OkHttp client,
 * all through one shared helper. Consumers must ask for a Retrofit by qualifier, because no
 * unqualified Retrofit is registered. The default Gson and OkHttpClient and the AuthGson,
 * AuthHttpClient and BillingHttpClient variants are resolved from Koin at creation time.
 */
package ru.valvario.news.starter.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val retrofitModule: Module = module {

    single<Retrofit>(qualifier = named("BaseApi")) {
        createRetrofit(
            baseUrl = "https://app.portal.example/",
            gson = get(),
            okHttpClient = get()
        )
    }

    single<Retrofit>(qualifier = named("BillingApi")) {
        createRetrofit(
            baseUrl = "https://app.portal.example/",
            gson = get(),
            okHttpClient = get<OkHttpClient>(qualifier = named("BillingHttpClient"))
        )
    }

    single<Retrofit>(qualifier = named("AuthApi")) {
        createRetrofit(
            baseUrl = "https://auth.portal.example/",
            gson = get(named("AuthGson")),
            okHttpClient = get<OkHttpClient>(qualifier = named("AuthHttpClient"))
        )
    }

    // Retrofit needs a base URL ending in a slash; relative endpoint paths then resolve under
    // user_reactions/, while a path starting with a slash would drop that segment.
    single<Retrofit>(qualifier = named("ReactionsApi")) {
        createRetrofit(
            baseUrl = "https://app.portal.example/user_reactions/",
            gson = get(),
            okHttpClient = get()
        )
    }

    single<Retrofit>(qualifier = named("TickerApi")) {
        createRetrofit(
            baseUrl = "https://app.portal.example/",
            gson = get(),
            okHttpClient = get()
        )
    }
}

private fun createRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .build()
}
