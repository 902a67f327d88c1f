/*
 * Empty marker interface that bounds which model types a renderer accepts.
 */
package ru.valvario.core.components.composer

interface UiModel
