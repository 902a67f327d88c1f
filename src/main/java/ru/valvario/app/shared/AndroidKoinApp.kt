/*
 * Starts Koin with Android logging, the application context and the modules built from the
 * environment and interceptor, then runs app initializers with a Logger that can only be resolved
 * after startKoin completes.
 */
package ru.valvario.app.shared

import android.content.Context
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.mp.KoinPlatformTools
import ru.valvario.core.app.info.initializer.runAppInitializers
import ru.valvario.core.logs.Logger

fun initKoin(
    context: Context,
    environment: Environment,
    chucker: Interceptor,
) {
    startKoin {
        androidLogger()
        androidContext(context)
        modules(moduleList(environment, chucker))
    }

    runAppInitializers(context, logger = KoinPlatformTools.defaultContext().get().get<Logger>())
}
