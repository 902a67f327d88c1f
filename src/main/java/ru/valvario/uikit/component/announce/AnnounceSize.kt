/*
 * Names the three layouts Announce picks between: small, medium and large.
 */
package ru.valvario.uikit.component.announce

enum class AnnounceSize {

    S,
    M,
    L,
}
