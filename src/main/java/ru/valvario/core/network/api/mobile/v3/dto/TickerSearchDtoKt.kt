package ru.valvario.core.network.api.mobile.v3.dto
