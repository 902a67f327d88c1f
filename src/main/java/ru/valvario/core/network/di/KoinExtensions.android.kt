/*
 * Registers Retrofit API interfaces of type T as Koin singletons. Each overload resolves
 * UrlProvider and the OkHttpClient qualified by headerSetMode, takes the base URL from the ApiUrl,
 * and builds Retrofit with one converter factory. The overloads differ only in where that factory
 * comes from: built from a Json instance, passed directly with Gson as the default, or made inside
 * the Koin scope.
 */
package ru.valvario.core.network.di

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create
import ru.valvario.core.network.client.apiJson
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.config.HeaderSetMode
import ru.valvario.core.network.providers.UrlProvider

/**
 * Built on first access and then shared; it encodes with apiJson and sends the application/json
 * content type.
 */
val defaultJsonConverterFactory: Converter.Factory by lazy {
    apiJson.asConverterFactory(
        contentType = "application/json".toMediaType()
    )
}

val defaultGsonConverterFactory: Converter.Factory by lazy { GsonConverterFactory.create() }

inline fun <reified T : Any> Module.api(
    apiUrl: ApiUrl,
    headerSetMode: HeaderSetMode,
    json: Json,
) {
    // Built once when the module is declared, outside single, so every resolution of T reuses this
    // factory.
    val factory = json.asConverterFactory(
        contentType = "application/json".toMediaType()
    )

    single<T> {
        val urlProvider = get<UrlProvider>()
        val client = get<OkHttpClient>(qualifier(headerSetMode))

        return@single Retrofit.Builder()
            .addConverterFactory(factory)
            .baseUrl(urlProvider[apiUrl])
            .client(client)
            .build()
            .create()
    }
}

inline fun <reified T : Any> Module.api(
    apiUrl: ApiUrl,
    headerSetMode: HeaderSetMode,
    factory: Converter.Factory = defaultGsonConverterFactory,
) {
    single<T> {
        val urlProvider = get<UrlProvider>()
        val client = get<OkHttpClient>(qualifier(headerSetMode))

        return@single Retrofit.Builder()
            .addConverterFactory(factory)
            .baseUrl(urlProvider[apiUrl])
            .client(client)
            .build()
            .create()
    }
}

inline fun <reified T : Any> Module.api(
    apiUrl: ApiUrl,
    headerSetMode: HeaderSetMode,
    crossinline factoryProvider: Scope.() -> Converter.Factory,
) {
    single<T> {
        val urlProvider = get<UrlProvider>()
        val client = get<OkHttpClient>(qualifier(headerSetMode))

        // factoryProvider runs inside the Koin scope when T is first resolved, so it can call get
        // for its own dependencies.
        return@single Retrofit.Builder()
            .addConverterFactory(factoryProvider())
            .baseUrl(urlProvider[apiUrl])
            .client(client)
            .build()
            .create()
    }
}
