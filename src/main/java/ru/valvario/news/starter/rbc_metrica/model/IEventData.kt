/*
 * Marker interface with no members, implemented by the types that can serve as event payloads.
 */
package ru.valvario.news.starter.rbc_metrica.model

interface IEventData
