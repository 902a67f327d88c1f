package ru.valvario.core.network.api.mobile.v4.dto
