/*
 * The root Dagger component of the app. It gathers the app-wide modules and the dagger.android
 * injector modules, then fills ReaderApp's injected fields.
 */
package ru.valvario.news.starter.dagger

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import java.util.UUID
import ru.valvario.news.starter.app.ReaderApp
import ru.valvario.news.starter.dagger.scope.AppScope

@AppScope
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        RetrofitModule::class,
        ActivityProviderModule::class,
        BroadcastReceiverProviderModule::class,
        FirebaseServiceProviderModule::class,
        WorkManagerModule::class
    ]
)
interface IAppComponent {

    @Component.Builder
    interface Builder {

        fun build(): IAppComponent

        /**
         * Both instances must be supplied before build(), or Dagger's builder throws. They become
         * Application and UUID bindings that can be injected anywhere in the graph.
         */
        @BindsInstance
        fun application(app: Application): Builder

        @BindsInstance
        fun appId(id: UUID): Builder
    }

    fun inject(app: ReaderApp)
}
