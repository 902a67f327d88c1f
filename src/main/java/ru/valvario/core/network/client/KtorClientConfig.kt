/*
 * The shared type parameter T ties the setup block to the config type of the factory's engine.
 */
package ru.valvario.core.network.client

import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory

/**
 * The engine every HttpClient of the app is built on, and how that engine is set up; the platform
 * module provides it.
 */
interface KtorClientConfig<T : HttpClientEngineConfig> {
    val factory: HttpClientEngineFactory<T>
    val engine: T.() -> Unit
}
