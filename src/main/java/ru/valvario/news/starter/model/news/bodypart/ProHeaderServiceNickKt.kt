@file:JvmName("ProHeaderServiceNickKt")

package ru.valvario.news.starter.model.news.bodypart

// Unknown or missing nicks fall back to BASIC
fun String?.getServiceNick(): ProHeaderServiceNick {
    if (this == null) return ProHeaderServiceNick.BASIC

    // Matching is exact and case-sensitive; "RBCPRO-TECH" falls back to BASIC.
    ProHeaderServiceNick.entries.forEach {
        if (it.serviceNick == this) return it
    }

    return ProHeaderServiceNick.BASIC
}
