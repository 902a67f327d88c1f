/*
 * Assembles the testers feature's Koin bindings: the platform module first, then a single
 * TestersStorageImpl reachable under both its types, the view model and the TestersRoute
 * destination showing TestersScreen. Because binds shares one instance, switches written through
 * the implementation are seen by readers of TestersStorage.
 */
package ru.valvario.testers.di

import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.testers.api.TestersRoute
import ru.valvario.testers.api.TestersStorage
import ru.valvario.testers.data.storage.TestersStorageImpl
import ru.valvario.testers.ui.TestersScreen
import ru.valvario.testers.ui.TestersViewModel

/**
 * Koin module of the testers feature: the platform clipboard, the testers switches storage (read
 * by analytics and the article host as TestersStorage) and the testers screen.
 */
val testersModule = module {
    includes(getPlatformTestersModule())

    singleOf(::TestersStorageImpl) binds arrayOf(
        TestersStorage::class,
        TestersStorageImpl::class
    )

    viewModelOf(::TestersViewModel)

    navigation {
        route<TestersRoute> {
            TestersScreen()
        }
    }
}
