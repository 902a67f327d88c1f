/*
 * Scope annotation, kept at runtime, for bindings sharing one instance per component marked with
 * it.
 */
package ru.valvario.news.starter.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiScope {
}
