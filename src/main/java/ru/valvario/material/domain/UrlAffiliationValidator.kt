package ru.valvario.material.domain

import kotlin.text.Regex

import ru.valvario.core.utils.list.cartesianProduct
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * Класс для определения того, относится ли ссылка к проектам РБК
 */
class UrlAffiliationValidator(
    private val remoteConfig: RemoteConfig,
) {
    /**
     * The first prefix matches the pattern right after the scheme, the second after any subdomain
     * and a dot; each config pattern is tried with both.
     */
    private val regexPrefixes = listOf("^http(s)?://", "^http(s)?://.*\\.")

    /**
     * Built lazily on first check, so the remote config is read once and later config changes are
     * not picked up.
     */
    private val excludeRegexes: List<Regex> by lazy {
        regexPrefixes.cartesianProduct(
            other = remoteConfig.rbcProjectsExcludeRegexpArray,
        ) { prefix, rcRegex ->
            Regex("$prefix$rcRegex")
        }
    }

    private val includeRegexes: List<Regex> by lazy {
        regexPrefixes.cartesianProduct(
            other = remoteConfig.rbcProjectsRegexpArray,
        ) { prefix, rcRegex ->
            Regex("$prefix$rcRegex")
        }
    }

    /**
     * Ссылка не относится к проектам РБК, если подходит под одно из исключений.
     * Иначе она относится к проектам РБК, только если подходит под одно из
     * регулярных выражений, полученных из удалённой конфигурации.
     */
    fun isRbcProjectUrl(url: String): Boolean {
        // Exclusions are checked first and win over any include match.
        for (regex in excludeRegexes) {
            if (regex.containsMatchIn(url)) {
                return false
            }
        }

        for (regex in includeRegexes) {
            if (regex.containsMatchIn(url)) {
                return true
            }
        }

        // An empty include list from config makes every URL count as outside the projects.
        return false
    }
}
