/*
 * Gives any EventAction a params map: its own when it implements Parameterized, otherwise an empty
 * map.
 */
package ru.valvario.analytics.extensions

import ru.valvario.analytics.api.model.EventAction
import ru.valvario.analytics.api.model.Parameterized

val EventAction.params: Map<String, Any?>
    get() {
        return if (this is Parameterized) {
            // After the smart cast this resolves to the member property, not to this extension, so
            // there is no recursion.
            params
        } else {
            emptyMap()
        }
    }
