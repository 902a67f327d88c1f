/*
 * Dagger scope for application-lifetime singletons such as the Retrofit clients and WorkManager.
 */
package ru.valvario.news.starter.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
