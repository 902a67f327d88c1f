/*
 * Exposes the two form drafts as delegated properties, so each read and each assignment goes
 * straight to one key-value storage named feedback.
 */
package ru.valvario.feedback.data

import ru.valvario.core.keyvaluestorage.KeyValueStorage
import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider

/**
 * Drafts of the feedback form, kept until a message is sent; an empty string means no draft.
 */
class FeedbackStorage(provider: KeyValueStorageProvider) {

    private val storage: KeyValueStorage = provider.create("feedback")

    var emailDraft: String by storage.store(key = "email_draft", defaultValue = "")

    var messageDraft: String by storage.store(key = "message_draft", defaultValue = "")
}
