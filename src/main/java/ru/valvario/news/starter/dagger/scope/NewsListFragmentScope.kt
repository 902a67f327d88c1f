/*
 * Dagger scope: one instance per component that carries this annotation.
 */
package ru.valvario.news.starter.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsListFragmentScope
