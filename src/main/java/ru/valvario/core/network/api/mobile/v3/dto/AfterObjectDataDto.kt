package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/**
 * The object an "after" link points to. No field of it is read yet, so none is modelled; its keys
 * are skipped.
 */
@Serializable
internal class AfterObjectDataDto
