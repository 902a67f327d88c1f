/*
 * DSL marker that restricts implicit access to outer receivers of marked types.
 */
package ru.valvario.core.network.client

@DslMarker
annotation class ApiDslMarker
