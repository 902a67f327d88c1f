/*
 * The constants carry no address; only their names are declared here.
 */
package ru.valvario.core.network.config

/**
 * The base addresses the APIs are served from; UrlProvider gives the address of each.
 */
enum class ApiUrl {
    Base,
    Auth,
    RedirAdmin,
    RbcId,
}
