/*
 * Marker interface that bounds which model types a composer can render.
 */
package ru.valvario.core.utils.composer

public interface UiModel
