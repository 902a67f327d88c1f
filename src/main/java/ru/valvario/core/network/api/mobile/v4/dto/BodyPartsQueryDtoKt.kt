/*
 * A keyed map, so each field appears once; its values are untyped Any lists.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias BodyPartsQueryDto = Map<String/*field*/, List<Any>/*value*/>
