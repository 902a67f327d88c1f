/*
 * Another String alias, assignable to and from any other String alias.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PathProjectDto = String
