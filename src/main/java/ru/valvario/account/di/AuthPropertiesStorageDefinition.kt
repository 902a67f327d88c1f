/*
 * Creates an AuthPropertiesStorage from the KeyValueStorageProvider found in the Koin scope; any
 * parameters supplied at injection time are ignored.
 */
package ru.valvario.account.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.valvario.account.data.storage.AuthPropertiesStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

internal class AuthPropertiesStorageDefinition : (Scope, ParametersHolder) -> AuthPropertiesStorage {
    @Suppress("MaxLineLength")
    override fun invoke(scope: Scope, params: ParametersHolder): AuthPropertiesStorage {
        // Resolved on every invocation, so the provider's own Koin definition decides whether
        // storages share one instance.
        val keyValueStorageProvider = scope.get<KeyValueStorageProvider>()
        return AuthPropertiesStorage(keyValueStorageProvider)
    }
}
