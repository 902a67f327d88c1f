/*
 * The two states an event can be in: created, or being sent.
 */
package ru.valvario.news.starter.rbc_metrica

enum class EventStatus {
   CREATED, SENDING_IN_PROGRESS
}
