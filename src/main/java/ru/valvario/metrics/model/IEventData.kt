/*
 * Marker interface with no members, used as the common type for event payloads.
 */
package ru.valvario.metrics.model

interface IEventData
