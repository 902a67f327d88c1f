/*
 * Int alias; like PhotoHeightDto, it admits any Int value.
 */
package ru.valvario.core.network.api.mobile.v4.dto

internal typealias PhotoWidthDto = Int
