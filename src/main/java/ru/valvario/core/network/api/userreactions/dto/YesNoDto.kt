package ru.valvario.core.network.api.userreactions.dto
