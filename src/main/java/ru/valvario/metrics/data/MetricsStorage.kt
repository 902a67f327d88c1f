/*
 * Keeps the current session info and an events batch as nullable JSON values in one named
 * key-value store, created once per instance; each property passes every read and write to that
 * store.
 */
package ru.valvario.metrics.data

import ru.valvario.core.keyvaluestorage.KeyValueStorageProvider
import ru.valvario.metrics.domain.model.EventsBatch
import ru.valvario.metrics.domain.model.SessionInfo
import kotlin.reflect.typeOf

internal class MetricsStorage(keyValueStorageProvider: KeyValueStorageProvider) {

	private val storage = keyValueStorageProvider.create(SHARED_PREFS_FILENAME)

	var sessionInfo: SessionInfo? by storage.nullableJson(KEY__SESSION_INFO, typeOf<SessionInfo>())
	var eventsBatch: EventsBatch? by storage.nullableJson(KEY__EVENTS_BATCH, typeOf<EventsBatch>())


	/**
	 * These key names decide where stored values are found, so renaming one leaves its earlier
	 * value unread.
	 */
	private companion object {
		const val SHARED_PREFS_FILENAME = "rbc_metrics_shared_preferences"
		const val KEY__SESSION_INFO = "SESSION_INFO"
		const val KEY__EVENTS_BATCH = "SENDING_EVENTS_BATCH"
	}

}
