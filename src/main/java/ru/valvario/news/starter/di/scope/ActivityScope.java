package ru.valvario.news.starter.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scopes:
 * Singleton использоватся для оьъектов жизненный цикл которых равен жизненному циклу приложения.
 * Subcomponent использоватся для оьъектов жизненный цикл которых равен жизненному циклу Активити
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
