/*
 * Fixes the generic IntentCreator type parameter to WidgetMainRoute and adds no members of its
 * own.
 */
package ru.valvario.widget.api

import ru.valvario.core.navigation.IntentCreator

interface WidgetActivityIntentCreator : IntentCreator<WidgetMainRoute>
