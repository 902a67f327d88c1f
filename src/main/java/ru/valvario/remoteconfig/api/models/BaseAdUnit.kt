/*
 * Declares no members, so implementing it adds only a shared supertype.
 */
package ru.valvario.remoteconfig.api.models

interface BaseAdUnit {
}
