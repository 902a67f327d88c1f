/*
 * Serializable station with required id and title; autoAssigned is nullable and has no default.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class Station(val id: String, val title: String, val autoAssigned: Boolean?)
