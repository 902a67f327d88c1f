/*
 * Binds ExternalRouter as a single that always returns the same referenced instance.
 */
package ru.valvario.core.navigation.di

import org.koin.dsl.module

import ru.valvario.core.navigation.ExternalRouter

val navigationModule = module {
    single<ExternalRouter> {
        ExternalRouter
    }
}
