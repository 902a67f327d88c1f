/*
 * A deeplink handler with a settable callback that receives an integer id.
 */
package ru.valvario.widget.api

import ru.valvario.core.navigation.deeplink.DeeplinkHandler

interface WidgetDeeplinkHandler : DeeplinkHandler {

    var listener: ((id: Int) -> Unit)?
}
