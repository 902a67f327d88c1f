/*
 * Koin module that wires the article feature: background work, the network API, repositories, view
 * models and navigation destinations. The WorkerFactory single feeds the WorkManager
 * Configuration. The API single combines the UrlProvider base URL, a qualified OkHttpClient and a
 * Gson set up with BodyPartDeserializer. Repositories and view models then take their dependencies
 * from the same container.
 */
package ru.valvario.article.di

import android.content.Context
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.article.api.ArticleReactionRepository
import ru.valvario.article.api.ArticleRepository
import ru.valvario.article.api.BodyPart
import ru.valvario.article.data.api.ArticleApi
import ru.valvario.article.data.repository.ArticleReactionRepositoryImpl
import ru.valvario.article.data.repository.ArticleRepositoryImpl
import ru.valvario.article.deserializer.BodyPartDeserializer
import ru.valvario.article.ui.host.ArticleHostScreen
import ru.valvario.article.ui.nativeview.NewsFragmentViewModel
import ru.valvario.images.ui.ImageScreen
import ru.valvario.images.ui.ImageScreenViewModel
import ru.valvario.article.utils.AdsAppInitializer
import ru.valvario.article.worker.ReactionsSyncWorker
import ru.valvario.images.api.ImageScreenRoute
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.navigation.navigation
import ru.valvario.core.network.config.ApiUrl
import ru.valvario.core.network.config.HeaderSetMode
import ru.valvario.core.network.providers.UrlProvider

@OptIn(ExperimentalUuidApi::class)
val articleModule = module {

    single<WorkerFactory> {
        DelegatingWorkerFactory().apply {
            // Added factories are asked in turn. Returning null for an unknown class name lets the
            // delegating factory try its next factory, and then WorkManager's default reflective
            // creation.
            addFactory(object : WorkerFactory() {
                override fun createWorker(
                    appContext: Context,
                    workerClassName: String,
                    workerParameters: WorkerParameters
                ): ListenableWorker? {
                    return when (workerClassName) {
                        ReactionsSyncWorker::class.java.name -> {
                            // Its dependencies are resolved from Koin each time WorkManager asks
                            // for this worker, not when the module loads.
                            ReactionsSyncWorker(
                                appContext,
                                get(),
                                workerParameters,
                                authInteractor = get()
                            )
                        }

                        else -> null
                    }
                }
            })
        }
    }


    // A random UUID in the qualifier gives this definition a unique name. It then cannot clash
    // with or override other AppInitializer singles that use a fixed name.
    single<AppInitializer>(named("AppInitializer_${Uuid.random()}")) { AdsAppInitializer(get()) }

    // The factory inside comes from the WorkerFactory single above, so ReactionsSyncWorker gets
    // its injected arguments only where WorkManager is set up with this Configuration.
    single<Configuration> {
        Configuration.Builder()
            .setWorkerFactory(get())
            .build()
    }

    single<WorkManager> {
        WorkManager.getInstance(androidContext())
    }

    singleOf(::BodyPartDeserializer)
    single<ArticleApi> {
        val urlProvider = get<UrlProvider>()
        // The HTTP client is picked by the header set mode it was registered with
        val client = get<OkHttpClient>(qualifier(HeaderSetMode.All))
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().apply {
                // The adapter is keyed on the full generic type. Only properties declared exactly
                // as List<BodyPart> go through BodyPartDeserializer.
                registerTypeAdapter(object : TypeToken<List<BodyPart>>() {}.type, get<BodyPartDeserializer>())
                // IDENTITY keeps JSON keys equal to the Kotlin property names, with no case
                // conversion.
                setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            }.create()))
            .baseUrl(urlProvider.get(ApiUrl.Base))
            .client(client)
            .build()
            .create(ArticleApi::class.java)
    }
    // binds makes one shared instance resolvable both as the implementation class and as its API
    // interface.
    singleOf(::ArticleRepositoryImpl) binds arrayOf(ArticleRepositoryImpl::class, ArticleRepository::class)
    singleOf(::ArticleReactionRepositoryImpl) binds arrayOf(
        ArticleReactionRepositoryImpl::class,
        ArticleReactionRepository::class
    )

    viewModelOf(::NewsFragmentViewModel)
    viewModelOf(::ImageScreenViewModel)

    navigation {
        // Each destination rebuilds its typed route, with its arguments, from the back stack entry
        // before passing it to the screen.
        composable<ArticleHostRoute> { ArticleHostScreen(it.toRoute<ArticleHostRoute>()) }
        composable<ImageScreenRoute> { ImageScreen(it.toRoute<ImageScreenRoute>()) }
    }
}
