/*
 * Shape shared by CtrView and CtrClick: click flag, content and placement.
 */
package ru.valvario.metrics.model

sealed interface CtrData : EventData {
    val click: Boolean
    val content: Content
    val placement: Placement
}
