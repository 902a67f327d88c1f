/*
 * Carries a reflection Type, which can keep generic arguments, as one value.
 */
package ru.valvario.remoteconfig.api

import java.lang.reflect.Type

class PlatformType(val type: Type)
