/*
 * Event payload shape with a placement, a content item and whether a click happened.
 */
package ru.valvario.metrics.model

interface ICtrData: IEventData {
    val placement: Placement
    val content: Content
    val click: Boolean
}
