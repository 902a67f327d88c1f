/*
 * Long alias, so any Long value is accepted, including negative ones.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias ModifiedDateMillisDto = Long
