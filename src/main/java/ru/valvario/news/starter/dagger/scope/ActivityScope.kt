/*
 * Dagger scope: bindings annotated with it are created once per activity-level component.
 */
package ru.valvario.news.starter.dagger.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
