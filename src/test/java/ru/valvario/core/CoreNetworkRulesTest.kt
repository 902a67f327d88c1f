/*
 * Checks what MobileV3Api puts on the wire. The API is built over the real HttpClient, pointed at
 * a local NewsServer, with an OkHttp config whose interceptor passes every request through
 * unchanged. JUnit creates a new instance for each test, so each test gets its own started server,
 * and tearDown stops it.
 */
package ru.valvario.core

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.ktor.client.engine.HttpClientEngineConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.valvario.core.logs.Logger
import ru.valvario.core.network.api.client.OkHttpClientConfig
import ru.valvario.core.network.api.mobile.v3.MobileV3Api
import ru.valvario.core.network.client.HttpClient
import ru.valvario.core.network.client.HttpLogger
import ru.valvario.core.network.client.KtorClientConfig
import stubs.NewsServer

/** The rules of core's network layer that the screens rest on: what a request carries to the server. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CoreNetworkRulesTest {
    /**
     * The server is started while the field is set up, before the API is built from its port.
     */
    private val server = NewsServer().start()
    @Suppress("UNCHECKED_CAST")
    private val api = MobileV3Api(
        HttpClient(
            // As Koin hands it to the network module: the OkHttp config under its common type.
            clientConfig = OkHttpClientConfig(Interceptor { it.proceed(it.request()) }) as KtorClientConfig<HttpClientEngineConfig>,
            logger = HttpLogger(Logger.empty),
            baseUrl = "http://localhost:${server.port}",
        ),
    )

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun videoCategoryWithoutALimitSendsNoLimit() = runBlocking {
        api.getVideoCategory("economics", limit = null)

        // single() also fails if the call made more than one request. A null limit must add no
        // limit key to the query at all.
        assertNull(server.requests.single().query["limit"])
    }
}
