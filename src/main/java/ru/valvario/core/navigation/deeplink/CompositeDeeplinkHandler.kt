package ru.valvario.core.navigation.deeplink

import androidx.lifecycle.ViewModel

class CompositeDeeplinkHandler : ViewModel() {
    @PublishedApi
    internal var handlers: Set<DeeplinkHandler>? = null

    init {
        // The latest created instance replaces any earlier one in the static reference, and
        // clearing that same instance resets it to null.
        instance = this
        handlers = getRegisteredDeeplinkHandlers()
    }

    override fun onCleared() {
        if (instance === this) instance = null
        super.onCleared()
    }

    /**
     * Handlers are asked in set order and the first one returning true stops the search; false if
     * none matched or handlers is null.
     */
    fun handleUrl(url: String): Boolean = handlers?.any { handler ->
        handler.handleUrl(url = url)
    } ?: false

    inline fun <reified T : DeeplinkHandler> find(): T? = handlers?.find { handler ->
        handler is T
    } as? T

    inline fun <reified T : DeeplinkHandler> require(): T = requireNotNull(handlers?.find { handler ->
        handler is T
    } as? T)

    companion object {
        var instance: CompositeDeeplinkHandler? = null
            private set
    }
}
