/*
 * Keeps the account's email, names, session, tokens, auth flow, password flag and user UUID in the
 * "auth" key-value storage, each property bound to its own key with a default. Two values sit
 * behind wrappers over private string properties: groupToken mirrors its backing on every change,
 * and userUuid converts to and from text.
 */
package ru.valvario.account.data.storage

import kotlin.properties.Delegates
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.valvario.account.data.model.AuthFlowNative
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

class AuthPropertiesStorage(provider: KeyValueStorageProvider) {
    private val storage = provider
        .create("auth")

    /**
     * Empty string means no group token is saved; only groupToken reads and writes it.
     */
    private var storageGroupToken by storage.store("group_token", "")

    var email by storage.store("email", "")

    var accountName by storage.store("account_name", "")

    var profileName by storage.store("profile_name", "")

    var sessionId by storage.store("session_id", "")

    var ratToken by storage.store("auth_token", "")

    var profileProvider by storage.store("profile_provider", "")

    /**
     * Reads as the native flow until another identifier is written.
     */
    var usedAuthFlow by storage.store("used_auth_flow", AuthFlowNative)

    // Falls back to a fresh random UUID, persisted right away, when no token is stored yet;
    // every later change is written back to storage.
    @ExperimentalUuidApi
    var groupToken by Delegates.observable(
        storageGroupToken.takeIf { it.isNotEmpty() }
            ?: Uuid.random()
                .toString()
                .also { storageGroupToken = it }
    ) { _, _, newValue -> storageGroupToken = newValue }

    var hasPassword by storage.store("has_password", true)

    var vkUsername by storage.store("vk_username", "")

    private var userUuidString by storage.store("user_uuid", "")

    @ExperimentalUuidApi
    var userUuid: Uuid?
        get() = if (userUuidString.isBlank()) null else Uuid.parse(userUuidString)
        set(value) {
            // Null is saved as an empty string, which the getter reads back as null, so clearing
            // round-trips.
            userUuidString = value?.toString() ?: ""
        }
}
