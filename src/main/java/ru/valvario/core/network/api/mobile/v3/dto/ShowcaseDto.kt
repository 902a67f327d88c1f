package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

/** Описание интерфейса витрины */
@Serializable
sealed interface ShowcaseDto
