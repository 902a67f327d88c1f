/*
 * Empty marker interface that declares no members, so implementers share one type.
 */
package ru.valvario.remoteconfig.api.model

interface BaseAdUnit
